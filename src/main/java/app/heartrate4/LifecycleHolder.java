/*
 * LifecycleOwner whose Lifecycle is the LifecycleRegistry obtained once in the constructor from an
 * i_2 built around w1.LazyInitializer(22, this); getLifecycle returns that same registry.
 */
package app.heartrate4;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;

import hn.i_2;

public final class LifecycleHolder implements LifecycleOwner {
    public final i_2 lazyRegistry = new i_2(new w1.LazyInitializer(22, this));
    public final LifecycleRegistry lifecycleRegistry;

    public LifecycleHolder() {
        this.lifecycleRegistry = (LifecycleRegistry) this.lazyRegistry.getValue();
    }

    @Override // LifecycleOwner
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
