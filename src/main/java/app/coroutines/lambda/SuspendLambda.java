package app.coroutines.lambda;

import kotlin.coroutines.Continuation;

/**
 * Stand-in name kept by the shrunk sources for kotlin.coroutines.jvm.internal.SuspendLambda.
 * Extended by the app's own coroutine bodies; it adds nothing to the library class.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
