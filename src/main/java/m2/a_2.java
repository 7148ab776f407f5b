package m2;

/**
 * The action type ActionHolder wraps: a Kotlin Function1 under the shrunk interface qn.l_2.
 */
public interface a_2 extends qn.l_2 {
}
