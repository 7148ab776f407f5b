// Stand-in for an SDK-internal state listener (state get/set, change, release, done), implemented
// no-op by AppFactory.
package state;

public interface StateListener {
    StateHolder getState();

    void setState(StateHolder holder);

    void onStateChanged(StateChange change);

    void onRelease();

    void onDone();
}
