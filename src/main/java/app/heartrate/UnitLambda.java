/*
 * Click listener that accepts a HeartRateRecordWrapper and does nothing else; the shared instance
 * is built with arity 1.
 */
package app.heartrate;

import core.Unit;

import functions.ClickListener;

import app.util.collection.KotlinLambda;

import records.HeartRateRecordWrapper;

public final class UnitLambda extends KotlinLambda implements ClickListener {
    public static final UnitLambda instance = new UnitLambda(1);

    public UnitLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object heartRateRecordWrapper) {
        // The cast makes a non-wrapper argument fail with ClassCastException, while null passes
        // through.
        HeartRateRecordWrapper record = (HeartRateRecordWrapper) heartRateRecordWrapper;
        return Unit.INSTANCE;
    }
}
