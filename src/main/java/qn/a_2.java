package qn;

/**
 * Stand-in name kept by the shrunk sources for kotlin.jvm.functions.Function0.
 * Implemented by the app's own classes under the shrunk member name a; invoke hands on to it.
 */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {

    Object a();

    @Override
    @SuppressWarnings("unchecked")
    default R invoke() {
        return (R) a();
    }
}
