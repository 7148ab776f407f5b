// Stand-in for Firebase In-App Messaging display's task that shows a message on an activity (host =
// window manager and application).
package inapp;

import android.app.Activity;
import android.app.Application;

public final class InAppMessageTask {
    public final Host host;
    public final bindings.InAppView view;
    public final Activity activity;

    public InAppMessageTask(Host host, bindings.InAppView view, Activity activity) {
        this.host = host;
        this.view = view;
        this.activity = activity;
    }

    /** The display host (window manager, application). */
    public static final class Host {
        public final inappdisplay.InAppManager manager;
        public final Application app;

        public Host(inappdisplay.InAppManager manager, Application app) {
            this.manager = manager;
            this.app = app;
        }
    }
}
