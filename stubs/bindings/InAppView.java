// Stand-in for Firebase In-App Messaging display's BindingWrapper of a shown message (layout,
// config, touch target).
package bindings;

import android.view.View;
import android.view.ViewGroup;

import inappdisplay.InAppConfig;

public class InAppView {
    private final ViewGroup layout;
    private final InAppConfig config;

    public InAppView(ViewGroup layout, InAppConfig config) {
        this.layout = layout;
        this.config = config;
    }

    public ViewGroup getLayout() {
        return layout;
    }

    public InAppConfig getConfig() {
        return config;
    }

    public View getTouchTarget() {
        return layout;
    }
}
