package mn;

import kotlin.coroutines.Continuation;

/**
 * Stand-in name kept by the shrunk sources for kotlin.coroutines.jvm.internal.ContinuationImpl.
 * Extended by the app's suspend-function state machines under the shrunk member name p (invokeSuspend).
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @SuppressWarnings("unchecked")
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return p(result);
    }
}
