package permission;

import android.app.Activity;

/**
 * Holds the activity whose runtime permissions are checked (activity recognition for the Google Fit
 * read in MainActivity).
 */
public class PermissionHelper {
    public final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }
}
