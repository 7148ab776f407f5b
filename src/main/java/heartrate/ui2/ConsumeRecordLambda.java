/*
 * Singleton one-argument function object that accepts a heart-rate record and does nothing with
 * it.
 */
package heartrate.ui2;

import records.HeartRateRecordWrapper;

import qn.l_2;

import app.util.collection.j_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument callback that ignores the record and always returns Unit.INSTANCE.
 */
public final class ConsumeRecordLambda extends j_2 implements l_2 {

    /**
     * Shared stateless instance; arity 1 matches f's single argument.
     */
    public static final ConsumeRecordLambda INSTANCE = new ConsumeRecordLambda(1);

    @Override
    public final Object f(Object obj) {
        HeartRateRecordWrapper it = (HeartRateRecordWrapper) obj;
        // A null argument still fails the Kotlin parameter check and throws.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public ConsumeRecordLambda(int arity) {
        super(arity);
    }
}
