package app.util;

import dagger.hilt.internal.Preconditions;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlinx.coroutines.BuildersKt.
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }
}
