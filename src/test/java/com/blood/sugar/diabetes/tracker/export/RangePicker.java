package com.blood.sugar.diabetes.tracker.export;

import static com.blood.sugar.diabetes.tracker.Settle.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.lang.reflect.Field;

/** The app's date-range picker (the export's and the trackers' custom range), answered as a user would. */
public final class RangePicker {
    private RangePicker() {
    }

    /**
     * Chooses the days from first to last in the shown picker and saves. Days are counted as the
     * picker counts them: MaterialDatePicker.todayInUtcMilliseconds() is today.
     */
    public static void pickDays(FragmentManager manager, long first, long last) throws Exception {
        waitUntil(() -> manager.findFragmentByTag("date_range_picker") != null);
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) manager.findFragmentByTag("date_range_picker");
        // A tap on a day of the calendar hands the day to the picker's selector.
        DateSelector<?> selector = (DateSelector<?>) field(picker, "dateSelector");
        selector.select(first);
        selector.select(last);
        ((Button) field(picker, "confirmButton")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object field(MaterialDatePicker<?> picker, String name) throws Exception {
        Field field = MaterialDatePicker.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(picker);
    }
}
