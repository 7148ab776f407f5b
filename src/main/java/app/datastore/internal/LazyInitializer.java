/*
 * Builds one object on invoke() according to kind, reading what it needs from owner; the owner is
 * cast only inside the matching case.
 */
package app.datastore.internal;

import app.heartrate4.MeasurementSession;
import app.heartrate5.HeartRateStateHolder;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer (kind, owner); kind 23 builds the MeasurementSession that every frame of a
 * HeartRateStateHolder shares.
 */
public final class LazyInitializer implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 23: {
                HeartRateStateHolder holder = (HeartRateStateHolder) this.owner;
                return new MeasurementSession(holder.viewModel, holder.scope);
            }
            // Any kind other than 23 throws, so a wrong kind fails when invoked, not when the
            // initializer is constructed.
            default:
                throw new IllegalStateException("LazyInitializer has no case for kind " + this.kind);
        }
    }
}
