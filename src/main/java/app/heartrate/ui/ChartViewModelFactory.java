/*
 * Singleton no-argument function whose invoke builds a new LifecycleHolder on every call; the
 * shared instance is created once in the static initializer, with 0 passed to the superclass.
 */
package app.heartrate.ui;

import functions.Function0;
import app.heartrate4.LifecycleHolder;
import app.util.collection.KotlinLambda;

public final class ChartViewModelFactory extends KotlinLambda implements Function0 {
    public static final ChartViewModelFactory instance;

    static {
        instance = new ChartViewModelFactory(0);
    }

    @Override
    public final Object invoke() {
        return new LifecycleHolder();
    }

    public ChartViewModelFactory(int i) {
        super(i);
    }
}
