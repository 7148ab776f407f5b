/*
 * A single shared one-argument handler that casts its argument to HeartRateRecordWrapper, checks
 * it is non-null and returns Unit without other effect. The history screen installs it as the
 * adapter's item-update handler, so row updates change nothing.
 */
package app.heartrate.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import records.HeartRateRecordWrapper;

import util.AppUtils;

public final class EmptyUpdateLambda extends Lambda implements Function1 {
    public static final EmptyUpdateLambda INSTANCE;

    @Override
    public final java.lang.Object invoke(final java.lang.Object p0) {
        AppUtils.checkParameterNotNull((HeartRateRecordWrapper)p0, "it");
        return Unit.INSTANCE;
    }

    public EmptyUpdateLambda(int i) {
        super(i);
    }

    static {
        // Arity 1 matches Function1; INSTANCE is the only instance built here.
        INSTANCE = new EmptyUpdateLambda(1);
    }
}
