package qn;

/**
 * Stand-in name kept by the shrunk sources for kotlin.jvm.functions.Function3.
 * Implemented by the app's own classes under the shrunk member name e; invoke hands on to it.
 */
public interface q_2<P1,P2,P3,R> extends kotlin.jvm.functions.Function3<P1,P2,P3,R> {

    Object e(Object p1, Object p2, Object p3);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return (R) e(p1, p2, p3);
    }
}
