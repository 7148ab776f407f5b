/*
 * A shared no-argument function that returns a new BloodSugarTypeAdapter on every call; the
 * dialog's adapterLazy is built from INSTANCE.
 */
package app.common;

import bloodsugar.adapter.BloodSugarTypeAdapter;
import functions.Function0;
import app.util.collection.KotlinLambda;

public final class TypeAdapterFactory extends KotlinLambda implements Function0 {
    public static final TypeAdapterFactory INSTANCE = new TypeAdapterFactory(0);

    @Override
    public final java.lang.Object invoke() {
        return new BloodSugarTypeAdapter();
    }

    public TypeAdapterFactory(int i) {
        super(i);
    }
}
