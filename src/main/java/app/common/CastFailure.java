package app.common;

import androidx.fragment.app.Fragment;

/**
 * Where the shrinker removed a listener type, a dialog's cast of its parent fragment to that
 * listener became this call: the cast can never succeed, so it always throws.
 */
public final class CastFailure {
    private CastFailure() {
    }

    public static void throwFor(Fragment fragment) {
        throw new ClassCastException(fragment.getClass().getName() + " cannot be cast to the dialog's listener");
    }
}
