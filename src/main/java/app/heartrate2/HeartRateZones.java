/*
 * Defines two ordered ChartData tables for heart-rate guidance and looks up an entry in each.
 * exerciseZones holds six entries built from contiguous float pairs running from 0 through 1 and
 * then up to 999, all with first argument 999. restingZones holds eight entries built from integer
 * pairs running 1–40 up to 101–999, all with first argument 998. Both lookups scan their table in
 * order, return the first entry whose range holds the input, and fall back to a fixed entry
 * instead of null.
 */
package app.heartrate2;

import app.bloodsugar.detail.CollectionUtils;

import app.stress.model.ChartData;

import com.blood.sugar.diabetes.tracker.R;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class HeartRateZones {

    /**
     * The fallback for findExerciseZone, and also the third entry of exerciseZones.
     */
    public static final ChartData zone70To50Percent;

    /**
     * Ordered from the lowest float pair to the highest, with adjacent pairs sharing an endpoint.
     */
    public static final ArrayList exerciseZones;

    /**
     * The fallback for findRestingZone, and also the fourth entry of restingZones.
     */
    public static final ChartData defaultRestingZone;

    /**
     * Eight entries whose integer pairs follow each other without gaps or overlaps.
     */
    public static final ArrayList restingZones;

    static {
        // The top exercise entry spans 1.0 to 999, so fractions at or above 1 still find an entry
        // instead of the fallback.
        ChartData chartData = new ChartData(999, 0, 0, 1.0F, 999.0F, CollectionUtils.arrayListOf(new Integer[]{
                R.string.label_str68_ehr_general_label,
                R.string.label_str68_ehr_higher_maximum_label_1, R.string.label_str68_ehr_higher_maximum_label_2,
                R.string.label_str68_ehr_higher_maximum_label_3, R.string.label_str68_ehr_higher_maximum_label_4
        }), 6);

        ChartData chartData2 = new ChartData(999, 0, 0, 0.85F, 1.0F, CollectionUtils.listOf(new Integer[]{
                R.string.label_str68_ehr_general_label,
                R.string.label_str68_ehr_maximum_to_85percent_label_1, R.string.label_str68_ehr_maximum_to_85percent_label_2,
                R.string.label_str68_ehr_maximum_to_85percent_label_3
        }), 6);

        ChartData chartData3 = new ChartData(999, 0, 0, 0.7F, 0.85F, CollectionUtils.listOf(new Integer[]{
                R.string.label_str68_ehr_general_label,
                R.string.label_str68_ehr_85percent_to_70percent_label_1, R.string.label_str68_ehr_85percent_to_70percent_label_2,
                R.string.label_str68_ehr_85percent_to_70percent_label_3
        }), 6);

        zone70To50Percent = new ChartData(999, 0, 0, 0.5F, 0.7F, CollectionUtils.listOf(new Integer[]{
                R.string.label_str68_ehr_general_label,
                R.string.label_str68_ehr_70percent_to_50percent_label_1, R.string.label_str68_ehr_70percent_to_50percent_label_2,
                R.string.label_str68_ehr_70percent_to_50percent_label_3, R.string.label_str68_ehr_70percent_to_50percent_label_4
        }), 6);

        ChartData chartData5 = new ChartData(999, 0, 0, 0.3F, 0.5F, CollectionUtils.listOf(new Integer[]{
                R.string.label_str68_ehr_general_label,
                R.string.label_str68_ehr_50percent_to_30percent_label_1, R.string.label_str68_ehr_50percent_to_30percent_label_2,
                R.string.label_str68_ehr_50percent_to_30percent_label_3
        }), 6);

        ChartData chartData6 = new ChartData(999, 0, 0, 0.0F, 0.3F, CollectionUtils.listOf(new Integer[]{
                R.string.label_str68_ehr_general_label,
                R.string.label_str68_ehr_lower_30percent_label_1, R.string.label_str68_ehr_lower_30percent_label_2,
                R.string.label_str68_ehr_lower_30percent_label_3
        }), 6);
        // Listed lowest first rather than in creation order, so the scan meets the ranges in
        // ascending order.
        exerciseZones = CollectionUtils.listOf(new ChartData[]{chartData6, chartData5, zone70To50Percent, chartData3, chartData2,chartData});


        // Resting entries leave both floats at 0 and carry their bounds in the two integer
        // arguments.
        ChartData chartData32 = new ChartData(998, 1, 40, 0.0F, 0.0F, CollectionUtils.listOf(new Integer[]{
                R.string.label_str68_rhr_lower_40_bpm_label_1, R.string.label_str68_rhr_lower_40_bpm_label_2
        }), 24);
        ChartData chartData22 = new ChartData(998, 41, 50, 0.0F, 0.0F, CollectionUtils.listOf(new Integer[]{
                R.string.label_str68_rhr_41_50_bpm_label_1, R.string.label_str68_rhr_41_50_bpm_label_2,
                R.string.label_str68_rhr_41_50_bpm_label_3
        }), 24);

        ChartData chartData42 = new ChartData(998, 51, 60, 0.0F, 0.0F, CollectionUtils.listOf(new Integer[]{
                R.string.label_str68_rhr_51_60_bpm_label_1, R.string.label_str68_rhr_51_60_bpm_label_2,
                R.string.label_str68_rhr_51_60_bpm_label_3, R.string.label_str68_rhr_51_60_bpm_label_4
        }), 24);
        defaultRestingZone = new ChartData(998, 61, 70, 0.0F, 0.0F, CollectionUtils.listOf(new Integer[]{
                R.string.label_str68_rhr_61_70_bpm_label_1, R.string.label_str68_rhr_61_70_bpm_label_2
        }), 24);
        ChartData chartData52 = new ChartData(998, 71, 80, 0.0F, 0.0F, CollectionUtils.listOf(new Integer[]{
                R.string.label_str68_rhr_71_80_bpm_label_1,
                R.string.label_str68_rhr_71_80_bpm_label_2
        }), 24);
        ChartData chartData62 = new ChartData(998, 81, 90, 0.0F, 0.0F, CollectionUtils.listOf(new Integer[]{
                R.string.label_str68_rhr_81_90_bpm_label_1,
                R.string.label_str68_rhr_81_90_bpm_label_2
        }), 24);
        ChartData chartData7 = new ChartData(998, 91, 100, 0.0F, 0.0F, CollectionUtils.listOf(new Integer[]{
                R.string.label_str68_rhr_91_100_bpm_label_1,
                R.string.label_str68_rhr_91_100_bpm_label_2
        }), 24);
        ChartData chartData8 = new ChartData(998, 101, 999, 0.0F, 0.0F, CollectionUtils.listOf(new Integer[]{
                R.string.label_str68_rhr_higher_100_bpm_label_1,
                R.string.label_str68_rhr_higher_100_bpm_label_2
        }), 24);
        restingZones = CollectionUtils.listOf(new ChartData[]{
                chartData32, chartData22, chartData42,
                defaultRestingZone, chartData52, chartData62,
                chartData7, chartData8
        });
    }

    /**
     * 外部访问可获取运动时心率状态类型
     */
    public static ChartData findExerciseZone(float zoneRatio) {
        Object zone = null;
        Iterator iter = exerciseZones.iterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            ChartData it = (ChartData) next;
            // width is the inclusive lower end and height the exclusive upper end, so a ratio on a
            // shared endpoint, such as 0.85, goes to the entry whose width equals it.
            if (zoneRatio >= it.width && zoneRatio < it.height) {
                zone = next;
                break;
            }
        }
        ChartData matched = (ChartData) zone;
        // A ratio that fits no entry, including NaN because every comparison with NaN is false,
        // falls back to zone70To50Percent.
        return matched == null ? zone70To50Percent : matched;
    }

    /**
     * 外部访问可获取静止时心率状态类型
     * @param hb 静止时心率
     */
    public static ChartData findRestingZone(int hb) {
        Object zone = null;
        Iterator iter = restingZones.iterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            ChartData it = (ChartData) next;
            // As the comparison shows, rangeMax acts as the inclusive lower bound and count as the
            // inclusive upper bound, so both ends of each pair match.
            if (hb <= it.count && it.rangeMax <= hb) {
                zone = next;
                break;
            }
        }
        ChartData matched = (ChartData) zone;
        // A rate outside every entry falls back to defaultRestingZone.
        return matched == null ? defaultRestingZone : matched;
    }
}
