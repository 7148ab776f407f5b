package qn;

/**
 * Stand-in name kept by the shrunk sources for kotlin.jvm.functions.Function2.
 * Implemented by the app's own classes under the shrunk member name j; invoke hands on to it.
 */
public interface p_2<P1,P2,R> extends kotlin.jvm.functions.Function2<P1,P2,R> {

    Object j(Object p1, Object p2);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        return (R) j(p1, p2);
    }
}
