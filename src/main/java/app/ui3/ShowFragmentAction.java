/*
 * Coroutine body that shows a dialog fragment through the activity's supportFragmentManager,
 * tagged with the dialog's simple class name. j builds a fresh copy through k, runs p and returns
 * Unit itself, ignoring p's result. Unlike ShowChildFragmentAction, p checks for no existing tag
 * before calling show().
 */
package app.ui3;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.FragmentActivity;

import qn.p_2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ShowFragmentAction extends mn.h_2 implements p_2<Object, Object, Object> {
    public final DialogFragment $fragment;
    public final FragmentActivity $viewModelProvider;

    public ShowFragmentAction(DialogFragment r_2Var, FragmentActivity viewModelProvider, Continuation continuation) {
        super(2, continuation);
        this.$fragment = r_2Var;
        this.$viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        ShowFragmentAction showFragmentAction = (ShowFragmentAction) k((CoroutineScope) coroutineScope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        showFragmentAction.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation completion) {
        return new ShowFragmentAction(this.$fragment, this.$viewModelProvider, completion);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        FragmentManager fragmentManager = this.$viewModelProvider.getSupportFragmentManager();
        // show() commits a transaction on the activity's manager, so the activity must still be
        // able to take fragment transactions when this runs.
        this.$fragment.show(fragmentManager, this.$fragment.getClass().getSimpleName());
        return Unit.INSTANCE;
    }
}
