// Stand-in for Firebase In-App Messaging display's FiamWindowManager (activeView; insetsOf = the
// window insets of an activity).
package inappdisplay;

import android.app.Activity;
import android.graphics.Rect;

public final class InAppManager {
    public bindings.InAppView activeView;

    public static Rect insetsOf(Activity activity) {
        Rect visible = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visible);
        Rect insets = new Rect();
        insets.top = visible.top;
        return insets;
    }
}
