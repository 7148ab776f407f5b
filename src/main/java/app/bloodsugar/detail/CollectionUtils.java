/*
 * Static helpers that pass straight through to the Kotlin standard library or Android. Most
 * helpers have several names that all reach one implementation, so changing getDimensionPx,
 * dpToPx, showToast or showDateRangePicker changes every alias. The date-range path builds a
 * MaterialDatePicker and shows it in the given FragmentManager. On confirm it converts the picked
 * UTC days into local epoch-millisecond bounds before calling the three-argument callback. No
 * state is kept between calls, and each picker call builds a new dialog.
 */
package app.bloodsugar.detail;

import android.content.Context;
import android.widget.Toast;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.datepicker.MaterialDatePicker;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * Holder of kotlin.collections.CollectionsKt under the name the shrunk sources use
 * (arrayListOf/toArrayList/newArrayList, listOf/asList/singletonList, toList, throwIndexOverflow,
 * throwCountOverflow), merged with the app's own small helpers: toasts, dimension sizes and the
 * date-range picker.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * These five names give the same result: a new mutable ArrayList holding the varargs in order.
     */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> asList(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /**
     * Unlike the varargs helpers, this returns Kotlin's read-only one-element list, not an
     * ArrayList.
     */
    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singletonListOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * Arrays.asList is only a view, so the list is copied into a new ArrayList and later writes to
     * the array do not show in the result.
     */
    public static <T> ArrayList<T> toList(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /**
     * This overload takes an Iterable and returns Kotlin's read-only copy rather than an
     * ArrayList.
     */
    public static <T> List<T> toList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /**
     * The Kotlin helper always throws, so this never returns normally.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /**
     * getDimensionPixelSize rounds to whole pixels and keeps a nonzero size at least 1px. The
     * three names below return exactly this.
     */
    public static int getDimensionPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int dimenToPx(Context context, int dimenRes) {
        return getDimensionPx(context, dimenRes);
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        return getDimensionPx(context, dimenRes);
    }

    public static int dimenPixelSize(Context context, int dimenRes) {
        return getDimensionPx(context, dimenRes);
    }

    /**
     * The tab margin in pixels: 4dp at the screen's density (as app.common's Context.dpToPx).
     */
    public static int dpToPx(Context context) {
        // The int cast truncates rather than rounds. At density 2.75 the result is 11. At density
        // 1.33 it is 5, from 5.32.
        return (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Both names return dpToPx, so they always give the 4dp margin.
     */
    public static int getMargin(Context context) {
        return dpToPx(context);
    }

    public static int getMarginPx(Context context) {
        return dpToPx(context);
    }

    /**
     * The toast always uses the short duration. The two names below return the same as this.
     */
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastResource(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showMessage(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showToastText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the date-range picker. A confirmed range goes to the callback as (start of the first
     * day, end of the last day, the picker's header text), in local time: the picker gives the
     * days as UTC midnights.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void showDateRangePicker(FragmentManager fragmentManager, Function3 callback) {
        // A fresh picker with default settings is built on every call, so no earlier selection
        // carries over.
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker().build();
        // The listener fires only on confirm. Cancelling or dismissing never calls the callback.
        picker.addOnPositiveButtonClickListener(selection -> {
            if (selection == null || selection.first == null || selection.second == null) {
                return;
            }
            TimeZone zone = TimeZone.getDefault();
            // Each offset is taken at its own instant, so a daylight-saving change between the two
            // days is handled per day. In a UTC+2 zone, the start S becomes S − 7,200,000 (local
            // midnight). The end E becomes E − 7,200,000 + 86,399,999, which is 23:59:59.999 local
            // on the last day.
            callback.invoke(selection.first - zone.getOffset(selection.first), selection.second - zone.getOffset(selection.second) + 86400000L - 1, picker.getHeaderText());
        });
        picker.show(fragmentManager, "date_range_picker");
    }

    /**
     * Shows the dialog over the activity, in its support fragment manager.
     */
    public static void showDialog(androidx.fragment.app.FragmentActivity activity, androidx.fragment.app.DialogFragment dialog) {
        // The tag is the dialog's simple class name, so two dialogs of the same class share one
        // tag.
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * This and the six names below all open the same date-range picker.
     */
    @SuppressWarnings("rawtypes")
    public static void showDialog(FragmentManager fragmentManager, Function3 callback) {
        showDateRangePicker(fragmentManager, callback);
    }

    @SuppressWarnings("rawtypes")
    public static void showRangePicker(FragmentManager fragmentManager, Function3 callback) {
        showDateRangePicker(fragmentManager, callback);
    }

    @SuppressWarnings("rawtypes")
    public static void showRangeDialog(FragmentManager fragmentManager, Function3 callback) {
        showDateRangePicker(fragmentManager, callback);
    }

    @SuppressWarnings("rawtypes")
    public static void showRangeSelectDialog(FragmentManager fragmentManager, Function3 callback) {
        showDateRangePicker(fragmentManager, callback);
    }

    @SuppressWarnings("rawtypes")
    public static void showDateRangeDialog(FragmentManager fragmentManager, Function3 callback) {
        showDateRangePicker(fragmentManager, callback);
    }

    @SuppressWarnings("rawtypes")
    public static void showDatePicker(FragmentManager fragmentManager, Function3 callback) {
        showDateRangePicker(fragmentManager, callback);
    }

    @SuppressWarnings("rawtypes")
    public static void showPicker(FragmentManager fragmentManager, Function3 callback) {
        showDateRangePicker(fragmentManager, callback);
    }
}
