package app.functions;

/**
 * Stand-in name kept by the shrunk sources for kotlin.jvm.functions.Function0.
 * Implemented by the app's own classes; it adds nothing to the library interface.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
