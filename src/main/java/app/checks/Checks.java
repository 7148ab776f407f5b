package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * dagger.internal.Preconditions.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
