/*
 * Builds the default reminders for blood sugar, blood pressure, medicine and heart rate, with ids
 * 1 to 4. Each follows the same recipe: a label, a ReminderType, a title and description from
 * string resources, the default times from ReminderTimes, a day string serialized from a fresh
 * RepeatDaysBuilder, and two timestamp strings taken from TimeProvider. The blood sugar, blood
 * pressure and heart rate reminders are kept in final fields for callers.
 */
package reminder;

import android.content.Context;

import app.bloodsugar.detail.CollectionUtils;
import app.converter.ListConverter;
import app.reminder3.Reminder;
import app.reminder3.ReminderType;
import time.TimeProvider;

import com.blood.sugar.diabetes.tracker.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderDefaults {

    /**
     * Id 1; its text is resolved in the context's locale at construction, so a later language
     * change is not reflected.
     */
    public final Reminder bloodSugarReminder;
    public final Reminder bloodPressureReminder;
    public final Reminder heartRateReminder;
    /**
     * Kept for callers; the constructor uses it for string lookups and the day builders.
     */
    public final Context context;

    public ReminderDefaults(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        String label1 = context.getString(R.string.label_str68_blood_sugar);
        // Each checkNotNullExpressionValue throws if getString returns null, which stops
        // construction.
        Intrinsics.checkNotNullExpressionValue(label1, "context.getString(R.stri\u2026.label_str68_blood_sugar)");
        ReminderType type1 = ReminderType.BLOOD_SUGAR;
        String title1 = context.getString(R.string.label_str68_blood_sugar_title);
        Intrinsics.checkNotNullExpressionValue(title1, "context.getString(R.stri\u2026_str68_blood_sugar_title)");
        String desc1 = context.getString(R.string.label_str68_blood_sugar_description);
        Intrinsics.checkNotNullExpressionValue(desc1, "context.getString(R.stri\u2026_blood_sugar_description)");

        // The same DEFAULT_TIMES list object is passed to all four reminder constructors.
        ArrayList times = ReminderTimes.DEFAULT_TIMES;
        // A new builder per reminder, each made with the context and 8; its string list is
        // serialized by ListConverter into the day string.
        android.support.v4.media.RepeatDaysBuilder dayOfWeek = new android.support.v4.media.RepeatDaysBuilder(context, 8);
        String daysCsv1 = ListConverter.serialize((List<String>) dayOfWeek.h);
        // now is read twice, so the two strings can differ when the clock ticks between calls;
        // both are the decimal text of toMilis.
        String now1 = String.valueOf(TimeProvider.now().toMilis());
        String now1b = String.valueOf(TimeProvider.now().toMilis());
        // Ids are fixed, so each new ReminderDefaults produces reminders with the same ids; the
        // last two flags are true then false for all four.
        Reminder bloodSugar = new Reminder(
            1L,
            label1,
            type1,
            "com.torvozo.p68bloodsugarpro.feature.remind.until.IMAGE_BLOOD_SUGAR",
            title1,
            desc1,
            times,
            daysCsv1,
            now1,
            now1b,
            true,
            false
        );
        this.bloodSugarReminder = bloodSugar;
        String label2 = context.getString(R.string.label_str68_blood_pressure);
        Intrinsics.checkNotNullExpressionValue(label2, "context.getString(R.stri\u2026bel_str68_blood_pressure)");
        ReminderType type2 = ReminderType.BLOOD_PRESSURE;
        String title2 = context.getString(R.string.label_str68_blood_pressure_title);
        Intrinsics.checkNotNullExpressionValue(title2, "context.getString(R.stri\u2026r68_blood_pressure_title)");
        String desc2 = context.getString(R.string.label_str68_blood_pressure_description);
        Intrinsics.checkNotNullExpressionValue(desc2, "context.getString(R.stri\u2026ood_pressure_description)");

        android.support.v4.media.RepeatDaysBuilder dayOfWeek2 = new android.support.v4.media.RepeatDaysBuilder(context, 8);
        String daysCsv2 = ListConverter.serialize((List<String>) dayOfWeek2.h);
        String now2 = String.valueOf(TimeProvider.now().toMilis());
        String now2b = String.valueOf(TimeProvider.now().toMilis());
        Reminder bloodPressure = new Reminder(
            2L,
            label2,
            type2,
            "com.torvozo.p68_bloodsugarpro.feature.remind.until.IMAGE_BLOOD_PRESSURE",
            title2,
            desc2,
            times,
            daysCsv2,
            now2,
            now2b,
            true,
            false
        );
        // Id 2 uses the blood-pressure strings and type, with the same times and day recipe.
        this.bloodPressureReminder = bloodPressure;
        String label3 = context.getString(R.string.label_str68_medicine);
        Intrinsics.checkNotNullExpressionValue(label3, "context.getString(R.string.label_str68_medicine)");
        ReminderType type3 = ReminderType.MEDICINE;
        String title3 = context.getString(R.string.label_str68_time_to_take_your_medicines);
        Intrinsics.checkNotNullExpressionValue(title3, "context.getString(R.stri\u2026e_to_take_your_medicines)");
        String desc3 = context.getString(R.string.label_str68_don_t_forget_to_take_your_medication);
        Intrinsics.checkNotNullExpressionValue(desc3, "context.getString(R.stri\u2026_to_take_your_medication)");

        android.support.v4.media.RepeatDaysBuilder dayOfWeek3 = new android.support.v4.media.RepeatDaysBuilder(context, 8);
        String daysCsv3 = ListConverter.serialize((List<String>) dayOfWeek3.h);
        String now3 = String.valueOf(TimeProvider.now().toMilis());
        String now3b = String.valueOf(TimeProvider.now().toMilis());
        // Id 3 takes the medicine strings and MEDICINE type; the remaining arguments follow the
        // same recipe as the others.
        Reminder medicine = new Reminder(
            3L,
            label3,
            type3,
            "com.torvozo.p68_bloodsugarpro.feature.remind.until.IMAGE_MEDICINE",
            title3,
            desc3,
            times,
            daysCsv3,
            now3,
            now3b,
            true,
            false
        );
        String label4 = context.getString(R.string.label_str68_heart_rate);
        Intrinsics.checkNotNullExpressionValue(label4, "context.getString(R.string.label_str68_heart_rate)");
        ReminderType type4 = ReminderType.HEART_RATE;
        String title4 = context.getString(R.string.label_str68_label_str68_heart_rate_title);
        Intrinsics.checkNotNullExpressionValue(title4, "context.getString(R.stri\u2026l_str68_heart_rate_title)");
        String desc4 = context.getString(R.string.label_str68_label_str68_heart_rate_description);
        Intrinsics.checkNotNullExpressionValue(desc4, "context.getString(R.stri\u20268_heart_rate_description)");

        android.support.v4.media.RepeatDaysBuilder dayOfWeek4 = new android.support.v4.media.RepeatDaysBuilder(context, 8);
        String daysCsv4 = ListConverter.serialize((List<String>) dayOfWeek4.h);
        String now4 = String.valueOf(TimeProvider.now().toMilis());
        String now4b = String.valueOf(TimeProvider.now().toMilis());
        // Id 4 uses the heart-rate strings and HEART_RATE type.
        Reminder heartRate = new Reminder(
            4L,
            label4,
            type4,
            "com.torvozo.p68_bloodsugarpro.feature.remind.until.IMAGE_HEART_RATE",
            title4,
            desc4,
            times,
            daysCsv4,
            now4,
            now4b,
            true,
            false
        );

        this.heartRateReminder = heartRate;

        CollectionUtils.listOf(new Reminder[]{bloodPressure, heartRate, bloodSugar, medicine});
    }
}
