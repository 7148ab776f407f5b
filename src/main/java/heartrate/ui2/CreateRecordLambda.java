/*
 * Singleton zero-argument factory whose a returns a new LifecycleHolder on each call, never a
 * cached one.
 */
package heartrate.ui2;

import app.heartrate4.LifecycleHolder;

import qn.a_2;

import app.util.collection.j_2;

public final class CreateRecordLambda extends j_2 implements a_2 {

    public static final CreateRecordLambda INSTANCE = new CreateRecordLambda(0);

    @Override
    public final Object a() {
        return new LifecycleHolder();
    }

    public CreateRecordLambda(int arity) {
        super(arity);
    }
}
