// Stand-in for an SDK callback R8 merged into EventRouter: handle(callback) stops a session client.
package handlers;

public interface Handler {
    void handle(background.Callback callback);
}
