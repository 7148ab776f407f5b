// Stand-in for Firebase In-App Messaging display's state (current message and its callbacks);
// hide removes the message from the screen (none is ever shown here).
package fiam;

import android.app.Activity;

public final class FiamDisplay {
    public Object currentMessage;
    public inappmessage.ActionHandler callbacks;

    public void hide(Activity activity) {
    }
}
