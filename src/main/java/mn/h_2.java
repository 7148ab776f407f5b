package mn;

import kotlin.coroutines.Continuation;

/**
 * Stand-in name kept by the shrunk sources for kotlin.coroutines.jvm.internal.SuspendLambda.
 * Extended by the app's coroutine bodies under the shrunk member names k (create) and p (invokeSuspend).
 */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {

    @SuppressWarnings("unchecked")
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation k(Object value, Continuation completion);

    public abstract Object p(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return k(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return p(result);
    }
}
