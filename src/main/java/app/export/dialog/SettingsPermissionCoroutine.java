/*
 * Asks a PermissionController's requester to show the permission dialog for denied permissions,
 * with a message saying they must be allowed in Settings. k copies the controller and the list
 * with a new continuation, and j runs k and then p. p rethrows a failure result, then shows the
 * dialog on the controller's host with flag false.
 */
package app.export.dialog;

import java.util.List;

import control.PermissionController;

import extensions.ViewExtensions;

import permissions.PermissionHost;
import permissions.PermissionRequester;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPermissionCoroutine extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final /* synthetic */ List $deniedList;
    public final /* synthetic */ PermissionController this$0;

    public SettingsPermissionCoroutine(PermissionController permissionController, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = permissionController;
        this.$deniedList = list;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new SettingsPermissionCoroutine(this.this$0, this.$deniedList, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((SettingsPermissionCoroutine) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        List list = this.$deniedList;
        // The list is checked for null before the requester is looked up, so a null list never
        // reaches showPermissionDialog.
        Intrinsics.checkNotNullExpressionValue(list, "deniedList");
        PermissionController permissionController = this.this$0;
        // Passes false as the flag, the opposite of PermissionDeniedCoroutine, which calls the
        // same method with true and a different message.
        permissionController.getClass();
        ((PermissionRequester) permissionController.requester).showPermissionDialog((PermissionHost) permissionController.host, false, list, "You need to allow necessary permissions in Settings manually");
        return Unit.INSTANCE;
    }
}
