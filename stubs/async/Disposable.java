// Stand-in for RxJava's io.reactivex.disposables.Disposable (RxJava is not on the classpath).
package async;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
