package app.heartrate4;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.r_2;

import hn.i_2;

public final class LifecycleHolder implements a0_2 {
    public final i_2 lazyRegistry = new i_2(new w1.a0_2(22, this));
    public final c0_2 lifecycleRegistry;

    public LifecycleHolder() {
        // Forces the lazy value in the constructor, so the registry exists before getLifecycle is
        // first called.
        this.lifecycleRegistry = (c0_2) this.lazyRegistry.getValue();
    }

    @Override // androidx.lifecycle.a0_2
    public final r_2 getLifecycle() {
        return this.lifecycleRegistry;
    }
}
