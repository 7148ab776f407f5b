// RxJava is served by Maven Central, but the code uses its internals under shrunk names that no
// served build has, and nothing in the running app reaches them.
// Stand-in for RxJava's Disposables.empty(): a disposable that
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
