/*
 * Handles the notification dialog's clicks and the permission result by type: 0 is Yes, 1 is No, 2
 * receives the result. Yes records acceptance and, on API 33 and later, requests
 * POST_NOTIFICATIONS through Dexter with a type 2 handler behind both the result listener and the
 * error listener; earlier APIs call dialog.y directly.
 */
package app.ui.dialog;

import android.os.Build;
import android.view.View;

import com.karumi.dexter.Dexter;

import appcontext.ContextProvider;
import permission.PermissionRequest;
import app.permission.PermissionsListener;
import kotlin.Unit;

public final class NotificationClickHandler extends rn.j_2 implements qn.l_2 {

    public final int type;

    public final NotificationDialogFragment dialog;

    public NotificationClickHandler(NotificationDialogFragment dialog, int type) {
        super(1);
        this.type = type;
        this.dialog = dialog;
    }

    public final void onPermissionClick(View it) {
        switch (type) {
            case 0:
                // Set before the request, so it stays true even if the permission is then denied.
                dialog.notificationAccepted = true;
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // skip the request.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Stored in a static field, shared by every reader of
                    // PermissionRequest.permissions.
                    PermissionRequest.permissions = ci.a0_2.b(new String[]{"android.permission.POST_NOTIFICATIONS"});
                    // Dismisses the dialog once the permission result arrives.
                    NotificationClickHandler resultHandler = new NotificationClickHandler(dialog, 2);
                    // Uses the application context from ContextProvider, not the dialog's.
                    Dexter.withContext(ContextProvider.getContext()).withPermissions(PermissionRequest.permissions)
                            .withListener(new PermissionsListener(resultHandler))
                            .withErrorListener(new n6.PermissionErrorListener(2, resultHandler)).check();
                } else {
                    dialog.y(false, false);
                }
                return;
            // Reached by type 1 from the No button; refusal is recorded before y is called.
            default:
                dialog.notificationAccepted = false;
                dialog.y(false, false);
                return;
        }
    }

    @Override
    public final Object f(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                onPermissionClick((View) obj);
                return unit;
            case 1:
                onPermissionClick((View) obj);
                return unit;
            default:
                // Only the value 1 calls y; any other result leaves the dialog as it is.
                if (((Number) obj).intValue() == 1) {
                    dialog.y(false, false);
                }
                return unit;
        }
    }
}
