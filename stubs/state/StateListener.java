// Stand-in for CameraX's Observable.Observer (camera-core internal) as TaskRunnable kind 0
// registers it with its executor.
package state;

public interface StateListener {
    void onNewData(Object value);

    void onError(Throwable error);
}
