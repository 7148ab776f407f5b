package hn;

/**
 * Holder of kotlin.Unit under the name the shrunk sources use.
 */
public final class m_2 {

    private m_2() {
    }

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
