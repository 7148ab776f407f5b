/*
 * Data holder for one reminder: its identity, kind, text, a list of times and three string-encoded
 * fields. startDateC and endDateC hold epoch milliseconds as text and are decoded on demand into
 * day, month and year. repeatTimesC holds a JSON array that Gson decodes into RepeatTime objects.
 * equals, hashCode and toString all cover the twelve fields.
 */
package app.reminder3;

import app.bloodpressure.task.AppUtils;
import app.text.StringNumbersKt;

import collectionutil.ListUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.torvozo.bloodsugarpro.reminder.model.Date;

import formatting.StringBuilderUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class Reminder {
    public final long id;
    public final String name;
    public final ReminderType type;
    public final String image;
    public String title;
    public String description;
    public final ArrayList times;
    /**
     * JSON text read by getRepeatTimes; malformed or empty text yields an empty list rather than
     * an error.
     */
    public String repeatTimesC;
    /**
     * Epoch milliseconds as a decimal string; any text that parseLongOrNull rejects makes the date
     * getters fall back to the current time.
     */
    public String startDateC;
    public String endDateC;
    public boolean isNeverEndDate;
    public boolean isEnableReminder;

    public Reminder(
            long id,
            String name,
            ReminderType type,
            String image,
            String title,
            String description,
            ArrayList times,
            String repeatTimesC,
            String startDateC,
            String endDateC,
            boolean isNeverEndDate,
            boolean isEnableReminder
    ) {
        // Every reference argument must be non-null; primitives are not checked.
        AppUtils.checkParameterNotNull(name, "name");
        AppUtils.checkParameterNotNull(type, "type");
        AppUtils.checkParameterNotNull(image, "image");
        AppUtils.checkParameterNotNull(title, "title");
        AppUtils.checkParameterNotNull(description, "description");
        AppUtils.checkParameterNotNull(times, "times");
        AppUtils.checkParameterNotNull(repeatTimesC, "repeatTimesC");
        AppUtils.checkParameterNotNull(startDateC, "startDateC");
        AppUtils.checkParameterNotNull(endDateC, "endDateC");

        this.id = id;
        this.name = name;
        this.type = type;
        this.image = image;
        this.title = title;
        this.description = description;
        this.times = times;
        this.repeatTimesC = repeatTimesC;
        this.startDateC = startDateC;
        this.endDateC = endDateC;
        this.isNeverEndDate = isNeverEndDate;
        this.isEnableReminder = isEnableReminder;
    }

    public final Date getStartDate() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // Example: for startDateC "" or "abc" this gives null, so the calendar is set to now and
        // today's date is returned.
        Long value = StringNumbersKt.parseLongOrNull(this.startDateC);
        calendar.setTimeInMillis(value != null ? value.longValue() : System.currentTimeMillis());
        // Calendar.MONTH is zero-based, so January arrives as 0; Date receives day, month and year
        // in that order.
        return new Date(
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.YEAR)
        );
    }

    public final Date getEndDate() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // Decodes exactly as getStartDate does, so an unreadable endDateC also reads as today;
        // isNeverEndDate is not consulted here.
        Long value = StringNumbersKt.parseLongOrNull(this.endDateC);
        calendar.setTimeInMillis(value != null ? value.longValue() : System.currentTimeMillis());
        return new Date(
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.YEAR)
        );
    }

    public final List getRepeatTimes() {
        String json = this.repeatTimesC;
        Object parsed = null;
        try {
            Gson gson = new Gson();
            Type listType = new RepeatTimeListType().getType();
            // The token tells Gson which element objects to build. Each call parses anew, so
            // changes to the returned list do not touch repeatTimesC.
            parsed = gson.fromJson(json, TypeToken.get(listType));
        } catch (JsonSyntaxException ignored) {
        }
        List list = (List) parsed;
        // A null result, which Gson returns for empty input, and a swallowed syntax error both
        // become a fresh empty list.
        return list == null ? new ArrayList() : list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Reminder)) return false;
        Reminder that = (Reminder) other;
        // Primitives and the enum type are compared with ==, since enum constants are singletons;
        // the other fields go through the null-safe helper.
        if (this.id != that.id) return false;
        if (!AppUtils.equalsNullSafe(this.name, that.name)) return false;
        if (this.type != that.type) return false;
        if (!AppUtils.equalsNullSafe(this.image, that.image)) return false;
        if (!AppUtils.equalsNullSafe(this.title, that.title)) return false;
        if (!AppUtils.equalsNullSafe(this.description, that.description)) return false;
        if (!AppUtils.equalsNullSafe(this.times, that.times)) return false;
        if (!AppUtils.equalsNullSafe(this.repeatTimesC, that.repeatTimesC)) return false;
        if (!AppUtils.equalsNullSafe(this.startDateC, that.startDateC)) return false;
        if (!AppUtils.equalsNullSafe(this.endDateC, that.endDateC)) return false;
        if (this.isNeverEndDate != that.isNeverEndDate) return false;
        return this.isEnableReminder == that.isEnableReminder;
    }

    @Override
    public final int hashCode() {
        // Chains the 31 multiplier over the same twelve fields that equals reads, so equal
        // reminders hash alike. The long id is folded to an int by XOR of its two halves, as
        // Long.hashCode does.
        long hi = id;
        int res = ListUtils.combineHash(name, (int) (hi ^ (hi >>> 32)) * 31, 31);
        res = (type.hashCode() + res) * 31;
        res = ListUtils.combineHash(image, res, 31);
        res = ListUtils.combineHash(title, res, 31);
        res = ListUtils.combineHash(description, res, 31);
        // title, description, the string fields, the flags and the contents of times can change
        // after construction, and the hash changes with them. Mutate a reminder only while it is
        // not a key in a hash-based collection.
        res = (times.hashCode() + res) * 31;
        res = ListUtils.combineHash(repeatTimesC, res, 31);
        res = ListUtils.combineHash(startDateC, res, 31);
        res = ListUtils.combineHash(endDateC, res, 31);
        res = (res + (isNeverEndDate ? 1 : 0)) * 31;
        return res + (isEnableReminder ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Produces Reminder(id=…, …, isEnableReminder=…) with every field in declaration order;
        // appendAll writes the in-between pieces.
        StringBuilder builder = new StringBuilder("Reminder(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", type=");
        builder.append(type);
        builder.append(", image=");
        StringBuilderUtils.appendAll(builder, image, ", title=", title, ", description=");
        builder.append(description);
        builder.append(", times=");
        builder.append(times);
        builder.append(", repeatTimesC=");
        builder.append(repeatTimesC);
        builder.append(", startDateC=");
        StringBuilderUtils.appendAll(builder, startDateC, ", endDateC=", endDateC, ", isNeverEndDate=");
        return builder.append(isNeverEndDate).append(", isEnableReminder=").append(isEnableReminder).append(")").toString();
    }
}
