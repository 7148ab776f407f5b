package app.helpers;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * Small helpers shared by screens and models.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Shows or hides the root view of a binding; the message names the binding for a null check. */
    public static void setVisibility(ViewBinding binding, String message, int visibility) {
        Objects.requireNonNull(binding.getRoot(), message).setVisibility(visibility);
    }

    public static void setRootVisibility(ViewBinding binding, String message, int visibility) {
        setVisibility(binding, message, visibility);
    }

    /** Checks that a value is given; name names it in the message. */
    public static void validateType(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** One step of a field-by-field hash: (hash + hashCode(value)) * multiplier. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }
}
