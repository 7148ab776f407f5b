package app.util.collection;

/**
 * Stand-in name kept by the shrunk sources for kotlin.jvm.internal.FunctionAdapter.
 * Implemented by the app's observer adapters under the member name getFunction (getFunctionDelegate).
 */
public interface FunctionWrapper extends kotlin.jvm.internal.FunctionAdapter {

    kotlin.Function<?> getFunction();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return getFunction();
    }
}
