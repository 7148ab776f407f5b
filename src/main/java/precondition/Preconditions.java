package precondition;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * dagger.hilt.internal.Preconditions.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }
}
