/*
 * A no-argument function that returns Unit and does nothing else; ZERO and ONE are shared
 * instances, and the constructor ignores its argument.
 */
package heartrate.ui;

import app.util.collection.KotlinLambda;

import functions.Function0;

import lang.Unit;

public final class UnitLambda extends KotlinLambda implements Function0 {
    public static final UnitLambda ZERO = new UnitLambda(0);
    public static final UnitLambda ONE = new UnitLambda(1);

    public UnitLambda(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
