// Stand-in for Firebase In-App Messaging display's dismiss callback of a shown message: dismissing
// removes the message view from its window manager state.
package personalization;

public final class PersonalizationStore {
    public final inappdisplay.InAppManager manager;
    public final bindings.InAppView view;
    public final int kind;

    public PersonalizationStore(inappdisplay.InAppManager manager, bindings.InAppView view, int kind) {
        this.manager = manager;
        this.view = view;
        this.kind = kind;
    }

    public void onDismiss() {
        if (manager.activeView == view) {
            manager.activeView = null;
        }
    }
}
