// RxJava is served by Maven Central, but the code uses its internals under shrunk names that no
// served build has, and nothing in the running app reaches them.
// Stand-in for an RxJava-style supplier of a Disposable,
// implemented by the merged AppFactory.
package widget;

import async.Disposable;

public interface ResultProvider {
    Disposable provideResult();
}
