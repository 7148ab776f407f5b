/*
 * Turns the outcome of a Dexter multiple-permission request into one int passed to the callback
 * given at construction. A rationale request just continues the request without showing anything.
 * A finished check maps the report to 1, 2 or 3 and then invokes the callback.
 */
package app.permission;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.ui.dialog.NotificationClickHandler;

import kotlin.Unit;

import java.util.List;

import app.callback.ClickListener;

public final class PermissionsListener implements MultiplePermissionsListener {

    public final kotlin.jvm.functions.Function1 callback;

    public PermissionsListener(NotificationClickHandler handler) {
        this.callback = handler;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // Continuing lets the request go on with no rationale UI, and a null token is ignored.
        if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // A null report never reaches the callback.
        if (multiplePermissionsReport != null) {
            // 3: permanently denied, 2: some denied, otherwise 1
            int i; int i2;
            // Permanent denial outranks ordinary denial: two denied, one permanently, gives 3. A
            // report that is not all granted yet lists no denied responses gives 1, the same as
            // full success.
            if (!multiplePermissionsReport.areAllPermissionsGranted()) {
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    i2 = 3;
                } else {
                    i2 = multiplePermissionsReport.getDeniedPermissionResponses().size() == 0 ? 1 : 2;
                }
                i = i2;
            } else {
                i = 1;
            }
            // The result is cast to Unit, so a callback that returns anything other than Unit or
            // null throws ClassCastException.
            Unit unit = (Unit) this.callback.invoke(i);
        }
    }
}
