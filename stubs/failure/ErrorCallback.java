// Stand-in for an SDK error callback (onError).
package failure;

public interface ErrorCallback {
    void onError(profile.RequestException error);
}
