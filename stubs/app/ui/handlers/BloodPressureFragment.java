// Stand-in for an SDK progress callback (start, progress, result, code), implemented no-op by
// AppFactory. (The shrinker left it this name.)
package app.ui.handlers;

public interface BloodPressureFragment {
    void onStart();

    void onProgress(int progress);

    void onResult(int resultCode, Object result);

    void onCode(int code);
}
