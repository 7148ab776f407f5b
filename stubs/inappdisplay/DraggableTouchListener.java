// Stand-in for Firebase In-App Messaging display's swipe listener of fixed-width message windows.
package inappdisplay;

import android.view.View;
import android.view.WindowManager;

/**
 * Keeps the window parameters and manager but never moves the window, unlike Firebase's listener,
 * which drags the window itself.
 */
public final class DraggableTouchListener extends SwipeTouchListener {
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final bindings.InAppView inAppView;

    public DraggableTouchListener(View view, personalization.PersonalizationStore callbacks, WindowManager.LayoutParams layoutParams,
            WindowManager windowManager, bindings.InAppView inAppView) {
        super(view, callbacks);
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.inAppView = inAppView;
    }
}
