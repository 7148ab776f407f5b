// RxJava is served by Maven Central, but the code uses its internals under shrunk names that no
// served build has, and nothing in the running app reaches them.
// Stand-in for RxJava's io.reactivex.disposables.Disposable.
package async;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
