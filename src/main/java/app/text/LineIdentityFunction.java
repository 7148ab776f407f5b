/*
 * One-argument lambda that returns its String argument unchanged after a null check; INSTANCE is a
 * shared copy built with arity 1.
 */
package app.text;

import app.bloodpressure.task.AppUtils;
import app.util.collection.KotlinLambda;

import callbacks.ClickListener;

public final class LineIdentityFunction extends KotlinLambda implements ClickListener {
    public static final LineIdentityFunction INSTANCE = new LineIdentityFunction(1);

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails here with ClassCastException.
        String line = (String) value;
        AppUtils.checkParameterNotNull(line, "line");
        return line;
    }

    public LineIdentityFunction(int arity) {
        super(arity);
    }
}
