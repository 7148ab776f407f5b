package app.callback;

/**
 * Stand-in name kept by the shrunk sources for kotlin.jvm.functions.Function3.
 * Implemented by the app's own classes; it adds nothing to the library interface.
 */
public interface ItemClickCallback<P1,P2,P3,R> extends kotlin.jvm.functions.Function3<P1,P2,P3,R> {
}
