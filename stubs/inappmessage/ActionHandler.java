// Stand-in for Firebase In-App Messaging's display callbacks of a shown message.
package inappmessage;

public interface ActionHandler {
}
