package app.bloodsugar.ui;

import kotlin.Unit;

/**
 * Single shared instance. A non-Boolean argument fails the cast; null passes.
 */
public final class IgnoreBooleanFunction extends rn.j_2 implements qn.l_2 {
    public static final IgnoreBooleanFunction INSTANCE = new IgnoreBooleanFunction(1);

    @Override
    public final Object f(Object obj) {
        // The value is only cast; it is otherwise ignored.
        Boolean value = (Boolean) obj;
        return Unit.INSTANCE;
    }

    public IgnoreBooleanFunction(int i) {
        super(i);
    }
}
