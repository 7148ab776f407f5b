/*
 * Stateless static helpers: Kotlin null checks, Room FTS trigger removal, English or device-locale
 * date texts, toasts, showing a dialog and guarded text setting. No method depends on another or
 * on call order. Each date formatter builds a new SimpleDateFormat per call, so no formatter
 * instance is shared between threads.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import dagger.hilt.android.flags.FragmentGetContextFix;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class AppUtils {

    /**
     * The private constructor means this class is only used through its static methods.
     */
    private AppUtils() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullMessage(Object value, String expression) {
        // Throws when value is null, naming expression in the message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        // Throws when value is null, naming paramName in the message.
        Intrinsics.checkNotNullParameter(value, paramName);
    }


    /**
     * Removes the triggers Room creates to keep FTS tables in sync.
     */
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        // True when both are null, or when first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Day, month and year of the time as dd/MM/yyyy, the form the date-range labels use.
     */
    public static String formatDate(long timeMillis) {
        // Day and month are padded to two digits and the year to four, and the time zone is the
        // device default.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date(timeMillis));
    }

    public static String formatTime(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(timeMillis));
    }

    public static String formatTimeEnglish(long timeMillis, String pattern) {
        // Locale.ENGLISH keeps digits and month or day names English whatever the device language,
        // and the result is the same as formatTime.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(timeMillis));
    }

    /**
     * The time in the given pattern, with the device's own locale.
     */
    public static String formatTimeLocal(long timeMillis, String pattern) {
        // Month and day names and digits follow the device language here, unlike
        // formatTimeEnglish.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    public static boolean isGetContextFixEnabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }


    /**
     * Shows the dialog over the fragment, in its child fragment manager.
     */
    public static void launchInLifecycleScope(Fragment fragment, DialogFragment dialog) {
        // The dialog lives in the fragment's child manager, tagged with its class's simple name.
        dialog.show(fragment.getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Sets the text only when it differs from what the view shows, as data binding does.
     */
    public static void setTextIfChanged(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Three cases skip the update: the same reference, a null text when the view is empty, or
        // equal content. For example, null over an empty view sets nothing, while "5" over "4"
        // calls setText.
        if (text == old || (text == null && old.length() == 0) || (text != null && TextUtils.equals(text, old))) {
            return;
        }
        view.setText(text);
    }

    public static void showToast(Fragment fragment, int resId) {
        // requireContext throws if the fragment is not attached.
        Toast.makeText(fragment.requireContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastResource(Fragment fragment, int resId) {
        Toast.makeText(fragment.requireContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastResource(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastText(Fragment fragment, String text) {
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws, reporting propertyName as an uninitialized lateinit property.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
