package app.holder;

import android.app.Activity;

import permission.PermissionHelper;

/**
 * The PermissionHelper the activity component builds for MainActivity from its activity module.
 */
public final class HolderModule extends PermissionHelper {
    public HolderModule(Activity activity) {
        super(activity);
    }
}
