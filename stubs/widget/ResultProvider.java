// Stand-in for an RxJava-style supplier of a Disposable (RxJava is not on the classpath),
// implemented by the merged AppFactory.
package widget;

import async.Disposable;

public interface ResultProvider {
    Disposable provideResult();
}
