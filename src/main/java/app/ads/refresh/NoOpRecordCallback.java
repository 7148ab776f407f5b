/*
 * Shared record callback that only checks that its argument is not null and then returns Unit. It
 * can be supplied wherever a record listener is required but nothing should happen.
 */
package app.ads.refresh;

import app.bloodpressure.task.AppUtils;
import app.functions.ClickListener;
import app.lang.Unit;
import records.HeartRateRecordWrapper;
import app.util.collection.KotlinLambda;

public final class NoOpRecordCallback extends KotlinLambda implements ClickListener {
    /**
     * Single shared instance. Arity 1 matches the one record argument that invoke takes.
     */
    public static final NoOpRecordCallback INSTANCE = new NoOpRecordCallback(1);

    @Override
    public final Object invoke(Object p1) {
        AppUtils.checkParameterNotNull((HeartRateRecordWrapper) p1, "it");
        return Unit.INSTANCE;
    }

    public NoOpRecordCallback(int arity) {
        super(arity);
    }
}
