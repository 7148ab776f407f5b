/*
 * Supplies a new adapter on each invoke, chosen by kind: 1 gives a RecommendAdapter and every
 * other value a BloodSugarTypeAdapter. Both shared instances, TYPE_ADAPTER (kind 0) and
 * DETAIL_ADAPTER (kind 2), therefore produce a BloodSugarTypeAdapter.
 */
package app.bloodsugar.ui;

import app.functions.Callable0;
import app.util.collection.KotlinLambda;
import bloodsugar.adapter.BloodSugarTypeAdapter;
import bloodsugar.adapter.RecommendAdapter;

public final class ServiceFactory extends KotlinLambda implements Callable0 {
    public static final ServiceFactory TYPE_ADAPTER = new ServiceFactory(0);
    public static final ServiceFactory DETAIL_ADAPTER = new ServiceFactory(2);
    public final int kind;

    public ServiceFactory(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return new BloodSugarTypeAdapter();
        }
        if (i != 1) {
            return new BloodSugarTypeAdapter();
        }
        return new RecommendAdapter();
    }
}
