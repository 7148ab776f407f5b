/*
 * Shows the permission request dialog for a list of denied permissions, from inside a coroutine. k
 * copies the player and the list with a new continuation, j runs k and then p. p rethrows any
 * failure result, then asks the player's requester to show the dialog on the player's host, with
 * flag true and a message explaining why the permissions are needed.
 */
package app.export.dialog;

import java.util.List;

import extensions.ViewExtensions;

import permissions.PermissionHost;
import permissions.PermissionRequester;

import sound.AlarmSoundPlayer;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDeniedCoroutine extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final /* synthetic */ List $deniedList;
    public final /* synthetic */ AlarmSoundPlayer this$0;

    public PermissionDeniedCoroutine(AlarmSoundPlayer alarmSoundPlayer, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = alarmSoundPlayer;
        this.$deniedList = list;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new PermissionDeniedCoroutine(this.this$0, this.$deniedList, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PermissionDeniedCoroutine) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        List list = this.$deniedList;
        // A null list fails here with an exception naming deniedList, before the requester is
        // reached.
        Intrinsics.checkNotNullExpressionValue(list, "deniedList");
        AlarmSoundPlayer alarmSoundPlayer = this.this$0;
        // Passes true as the second argument, whereas SettingsPermissionCoroutine calls the same
        // method with false and a message about Settings.
        alarmSoundPlayer.getClass();
        ((PermissionRequester) alarmSoundPlayer.requester).showPermissionDialog((PermissionHost) alarmSoundPlayer.host, true, list, "Core fundamental are based on these permissions");
        return Unit.INSTANCE;
    }
}
