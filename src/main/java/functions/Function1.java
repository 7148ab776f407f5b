package functions;

/**
 * Stand-in name kept by the shrunk sources for kotlin.jvm.functions.Function1.
 * Implemented by the app's own classes; it adds nothing to the library interface.
 */
public interface Function1<P1,R> extends kotlin.jvm.functions.Function1<P1,R> {
}
