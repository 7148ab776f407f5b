/*
 * Shows a PermissionDialogFragment from the home fragment when the coroutine runs. invoke builds a
 * new instance for the same fragment and runs invokeSuspend with Unit, which does the work without
 * suspending and returns Unit.
 */
package app.home2;

import androidx.fragment.app.FragmentManager;

import app.ui.base.ViewBindingDialogFragment;

import app.binding.FrameTwoTextBinding;

import app.dialog.PermissionDialogFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PermissionFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment homeFragment;


    public PermissionFragmentCoroutine(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PermissionFragmentCoroutine permissionFragmentCoroutine = (PermissionFragmentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        permissionFragmentCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionFragmentCoroutine(this.homeFragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown and no dialog is shown.
        ResultKt.throwOnFailure(obj);

        int i = PermissionDialogFragment.DEFAULT_VALUE3;
        ViewBindingDialogFragment<FrameTwoTextBinding> dialog = new PermissionDialogFragment();
        // The child fragment manager ties the dialog to the home fragment, so it is dismissed and
        // restored with that fragment rather than with the activity.
        FragmentManager fragmentManager = this.homeFragment.getChildFragmentManager();
        // The tag "PERMISSION" identifies this dialog in the manager, so it can be looked up later
        // with findFragmentByTag.
        dialog.show(fragmentManager, "PERMISSION");
        return Unit.INSTANCE;
    }
}
