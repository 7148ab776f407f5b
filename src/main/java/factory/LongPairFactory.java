package factory;

import app.util2.DateUtils;

import kotlin.Pair;

/**
 * The preset periods of the BMI analysis filter, as (start, end) millis: this week and this month.
 */
public final class LongPairFactory {
    private LongPairFactory() {
    }

    public static Pair createFirst() {
        return DateUtils.getCurrentWeekRange();
    }

    public static Pair createSecond() {
        return DateUtils.getCurrentMonthRange();
    }
}
