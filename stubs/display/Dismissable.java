// Stand-in for Firebase In-App Messaging's display callbacks (messageDismissed).
package display;

public interface Dismissable {
    void onDismissed(inappmessage.DismissType type);
}
