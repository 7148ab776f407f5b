/*
 * Holds the seven shared AdviceStyle constants, each pairing a heart-rate category with its label,
 * color, description and background drawable resources. HeartRateRepository puts the first three
 * into its typeRanges table and the last four into its ageZones list, and it uses the instances
 * directly, so every row with the same category shares one object.
 */
package app.heartrate2;

import com.blood.sugar.diabetes.tracker.R;

import app.stress.model.AdviceStyle;

public abstract class HeartRateType {

    /**
     * The first argument runs from 1 to 7 across the seven styles, a distinct value for each.
     */
    public static final AdviceStyle slow = new AdviceStyle(1, R.string.label_str68_slow, R.color.heart_rest_slow, R.color.heart_rest_slow_second, R.string.label_str68_label_rest_slow, R.string.label_str68_des_rest_slow, R.drawable.bg_type_blue);
    public static final AdviceStyle normal = new AdviceStyle(2, R.string.label_str68_normal, R.color.heart_rest_normal, R.color.heart_rest_normal_second, R.string.label_str68_label_rest_normal, R.string.label_str68_des_rest_normal, R.drawable.bg_type_green);
    public static final AdviceStyle fast = new AdviceStyle(3, R.string.label_str68_fast, R.color.heart_rest_fast, R.color.heart_rest_fast_second, R.string.label_str68_label_rest_fast, R.string.label_str68_des_rest_fast, R.drawable.bg_type_red);

    /**
     * warmUp through extreme are the four styles given to the ageZones entries, in this order.
     */
    public static final AdviceStyle warmUp = new AdviceStyle(4, R.string.label_str68_warm_up, R.color.heart_warm_up, R.color.heart_warm_up_second, R.string.label_str68_label_warm_up, R.string.label_str68_des_warm_up, R.drawable.bg_type_purple);

    public static final AdviceStyle targetTraining = new AdviceStyle(5, R.string.label_str68_target_hr_training, R.color.heart_target_hr_training, R.color.heart_target_hr_training_second, R.string.label_str68_label_target_hr_training, R.string.label_str68_des_target_hr_training, R.drawable.bg_type_pink);

    public static final AdviceStyle highIntensity = new AdviceStyle(6, R.string.label_str68_high_intensity, R.color.heart_high_intensity, R.color.heart_high_intensity_second, R.string.label_str68_label_high_intensity, R.string.label_str68_des_high_intensity, R.drawable.bg_type_orange);
    /**
     * extreme reuses the bg_type_red drawable also used by fast, but it has its own colors and
     * strings.
     */
    public static final AdviceStyle extreme = new AdviceStyle(7, R.string.label_str68_extreme, R.color.heart_extreme, R.color.heart_extreme_second, R.string.label_str68_label_extreme, R.string.label_str68_des_extreme, R.drawable.bg_type_red);

}
