/*
 * One listener class serves several buttons of NotifyPermissionDialog, each instance bound to a
 * single button by the type passed at construction. Clicks never change the listener's state.
 * Every path ends with dialog.y(false, false), so the dialog reference must stay valid for as long
 * as the listener can fire.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Type 0 opens this app's system details screen, then calls y. Every other type only calls y.
 */
public final class NotifyPermissionClickListener implements View.OnClickListener {
    public final int type;
    public final NotifyPermissionDialog dialog;

    public NotifyPermissionClickListener(NotifyPermissionDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // requireContext throws if the dialog is no longer attached, and because it sits
                // outside the try, that failure skips y as well.
                Context context = dialog.requireContext();
                try {
                    Intent action = new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    action.addCategory("android.intent.category.DEFAULT");
                    // The package: URI points the settings screen at this app's own details.
                    action.setData(Uri.parse("package:" + context.getPackageName()));
                    // NEW_TASK, NO_HISTORY, EXCLUDE_FROM_RECENTS
                    action.addFlags(268435456);
                    action.addFlags(1073741824);
                    action.addFlags(8388608);
                    context.startActivity(action);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.y(false, false);
                return;
            }
            // Cases 1 and default do the same as each other.
            case 1: {
                dialog.y(false, false);
                return;
            }
            default: {
                dialog.y(false, false);
                return;
            }
        }
    }
}
