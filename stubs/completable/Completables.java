// Stand-in for RxJava's Disposables.empty() (RxJava is not on the classpath): a disposable that
// holds nothing and only remembers that it was disposed.
package completable;

import async.Disposable;

public final class Completables {

    private Completables() {
    }

    public static Disposable empty(Object unused) {
        return new Disposable() {
            private volatile boolean disposed;

            @Override
            public void dispose() {
                disposed = true;
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        };
    }
}
