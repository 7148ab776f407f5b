/*
 * Default item-click callback. invoke casts its second argument to ViewBinding and its third to
 * Number, checks that the binding is non-null and returns Unit, and it ignores the first argument.
 * One shared instance is created with arity 3.
 */
package app.home;

import app.bloodpressure.task.AppUtils;

import app.util.collection.KotlinLambda;

import androidx.viewbinding.ViewBinding;

import app.core.Unit;

import app.callback.ItemClickCallback;

public final class BindItemAction extends KotlinLambda implements ItemClickCallback {

    public static final BindItemAction instance =
            new BindItemAction(3);

    public BindItemAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ViewBinding binding = (ViewBinding) p2;
        ((Number) p3).intValue();
        AppUtils.checkParameterNotNull(binding, "v");
        return Unit.INSTANCE;
    }
}
