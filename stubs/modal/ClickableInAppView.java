// Stand-in for Firebase In-App Messaging display's banner BindingWrapper (can be swiped away).
package modal;

import android.view.ViewGroup;

public final class ClickableInAppView extends bindings.InAppView {
    public ClickableInAppView(ViewGroup layout, inappdisplay.InAppConfig config) {
        super(layout, config);
    }
}
