package qn;

/**
 * Stand-in name kept by the shrunk sources for kotlin.jvm.functions.Function1.
 * Implemented by the app's own classes under the shrunk member name f; invoke hands on to it.
 */
public interface l_2<P1,R> extends kotlin.jvm.functions.Function1<P1,R> {

    Object f(Object p1);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1) {
        return (R) f(p1);
    }
}
