// Stand-in for an SDK-internal callback (not served) that EventRouter's handle(callback) posts
// after stopping a session client.
package background;

public interface Callback {
    void onStopped();
}
