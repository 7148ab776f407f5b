// Stand-in for Firebase In-App Messaging display's controller (display, activity shown on).
package fiam;

import android.app.Activity;

public final class FiamHost {
    public final FiamDisplay display = new FiamDisplay();
    public Activity activity;
}
