package functions;

/**
 * Stand-in name kept by the shrunk sources for kotlin.jvm.functions.Function2.
 * Implemented by the app's own classes; it adds nothing to the library interface.
 */
public interface Function2<P1,P2,R> extends kotlin.jvm.functions.Function2<P1,P2,R> {
}
