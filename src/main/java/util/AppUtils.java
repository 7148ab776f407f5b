/*
 * Static forwarders to Kotlin's Intrinsics null checks and equality, plus English-locale date
 * formatting, toasts, dialog showing and a Hilt fragment flag check, for Java callers.
 */
package util;

import android.content.Context;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * merged.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Throws NullPointerException when value is null; otherwise does nothing.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws NullPointerException naming the expression when value is null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullMessage(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Kotlin's parameter check, which throws naming paramName when the parameter is null.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * True when both are null, or when first.equals(second) holds.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Day, month and year of the time as dd/MM/yyyy, the form the date-range labels use.
     */
    public static String formatDate(long timeMillis) {
        // Each call makes a new formatter, so callers never share SimpleDateFormat state; the day
        // is read in the device's default time zone.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date(timeMillis));
    }

    public static String formatTimeEnglish(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(timeMillis));
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixEnabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * Shows the dialog over the fragment, in its child fragment manager.
     */
    public static void launchInLifecycleScope(Fragment fragment, DialogFragment dialog) {
        // The tag is the dialog's simple class name, so two dialogs of one class get the same tag.
        dialog.show(fragment.getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    public static void showToastResource(Fragment fragment, int resId) {
        Toast.makeText(fragment.requireContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Overload for callers that have a context but no fragment.
     */
    public static void showToastResource(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws, naming the lateinit property that was read before it was set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
