/*
 * Coroutine body that shows a dialog fragment in a parent fragment's child FragmentManager, tagged
 * with the dialog's simple class name. j creates a fresh copy through k and runs p with Unit. p
 * skips the show when a fragment with that tag is already registered, so a second request for the
 * same type while the first is attached does nothing.
 */
package app.ui3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import kotlinx.coroutines.CoroutineScope;

import qn.p_2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Reflection;

public final class ShowChildFragmentAction extends mn.h_2 implements p_2<Object, Object, Object> {
    public final Fragment $parentFragment;
    public final DialogFragment $childFragment;

    public ShowChildFragmentAction(Fragment fragment, DialogFragment r_2Var, Continuation continuation) {
        super(2, continuation);
        this.$parentFragment = fragment;
        this.$childFragment = r_2Var;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        return ((ShowChildFragmentAction) k((CoroutineScope) coroutineScope, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation completion) {
        return new ShowChildFragmentAction(this.$parentFragment, this.$childFragment, completion);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        Class<?> cls = this.$childFragment.getClass();
        // Only show the dialog if one of the same type is not already attached
        if (this.$parentFragment.getChildFragmentManager().findFragmentByTag(Reflection.getOrCreateKotlinClass(cls).getSimpleName()) == null) {
            // The tag checked above comes from the Kotlin class's simpleName, while show() writes
            // Java's getSimpleName; the check only finds an earlier dialog while both give the
            // same text.
            this.$childFragment.show(this.$parentFragment.getChildFragmentManager(), this.$childFragment.getClass().getSimpleName());
        }
        return Unit.INSTANCE;
    }
}
