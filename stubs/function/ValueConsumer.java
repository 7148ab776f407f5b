// Stand-in for RxJava's io.reactivex.functions.Consumer (RxJava is not on the classpath),
// implemented by the merged AppFactory.
package function;

public interface ValueConsumer {
    void accept(Object value);
}
