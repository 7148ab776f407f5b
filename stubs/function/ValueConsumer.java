// RxJava is served by Maven Central, but the code uses its internals under shrunk names that no
// served build has, and nothing in the running app reaches them.
// Stand-in for RxJava's io.reactivex.functions.Consumer,
// implemented by the merged AppFactory.
package function;

public interface ValueConsumer {
    void accept(Object value);
}
