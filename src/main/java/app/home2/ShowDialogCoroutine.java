/*
 * Shows a GotItDialog from the home fragment when the coroutine runs. invoke creates a fresh
 * instance for the same fragment and runs invokeSuspend with Unit; the body shows the dialog
 * immediately without suspending and finishes with Unit.
 */
package app.home2;

import androidx.fragment.app.FragmentManager;

import app.ui.base.ViewBindingDialogFragment;

import app.binding.HeartRateInfoDialogBinding;

import app.dialog.GotItDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment homeFragment;


    public ShowDialogCoroutine(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowDialogCoroutine showDialogCoroutine = (ShowDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDialogCoroutine(this.homeFragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any dialog is created.
        ResultKt.throwOnFailure(obj);


        int i = GotItDialog.DEFAULT_MODE;
        ViewBindingDialogFragment<HeartRateInfoDialogBinding> gotItDialog = new GotItDialog();
        // Using the child fragment manager scopes the dialog to the home fragment's lifecycle
        // rather than the activity's.
        FragmentManager childFragmentManager = this.homeFragment.getChildFragmentManager();
        // The tag is the class's simple name, "GotItDialog", so a lookup by that name finds the
        // dialog shown here.
        gotItDialog.show(childFragmentManager, GotItDialog.class.getSimpleName());
        return Unit.INSTANCE;
    }
}
