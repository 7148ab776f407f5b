package hn;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in name kept by the shrunk sources for kotlin.SynchronizedLazyImpl, made with the
 * initializer alone: a kotlin.Lazy from LazyKt.lazy (synchronized).
 */
public final class i_2<T> implements Lazy<T> {

    private final Lazy<T> lazy;

    public i_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
