package qn;

/**
 * Stand-in name kept by the shrunk sources for kotlin.jvm.functions.Function5.
 * Implemented by the app's own classes; it adds nothing to the library interface.
 */
public interface r_2<P1,P2,P3,P4,P5,R> extends kotlin.jvm.functions.Function5<P1,P2,P3,P4,P5,R> {
}
