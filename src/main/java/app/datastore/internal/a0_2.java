package app.datastore.internal;

import app.heartrate4.MeasurementSession;
import app.heartrate5.HeartRateStateHolder;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer (kind, owner); kind 23 builds the MeasurementSession that every frame of a
 * HeartRateStateHolder shares.
 */
public final class a0_2 implements Function0 {
    public final int kind;
    public final Object owner;

    public a0_2(int kind, Object owner) {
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
            default:
                throw new IllegalStateException("a0_2 has no case for kind " + this.kind);
        }
    }
}
