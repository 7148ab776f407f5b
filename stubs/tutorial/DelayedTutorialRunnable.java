// Stand-in for Firebase In-App Messaging's RenewableTimer.Callback (not served): onFinish when the
// display timer ends.
package tutorial;

public interface DelayedTutorialRunnable {
    void onFinish();
}
