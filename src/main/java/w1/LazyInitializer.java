package w1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer (kind, target); kind 22 builds the LifecycleRegistry of the LifecycleOwner
 * target (LifecycleHolder).
 */
public final class LazyInitializer implements Function0 {
    public final int kind;
    public final Object target;

    public LazyInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return new LifecycleRegistry((LifecycleOwner) this.target);
    }
}
