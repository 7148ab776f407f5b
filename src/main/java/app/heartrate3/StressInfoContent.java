/*
 * Builds stress information content in static field initializers: three InfoKnowledge cards in the
 * stress colour and three lists of InfoCategory sections, all as resource ids. Each card's message
 * id is the first message of the matching section, so cards 1 to 3 line up with section1 to
 * section3.
 */
package app.heartrate3;

import app.info.model.InfoCategory;
import app.info.model.InfoKnowledge;
import app.bloodsugar.detail.CollectionUtils;

import com.blood.sugar.diabetes.tracker.R;

import java.util.ArrayList;

/**
 * Abstract and static-only, so it holds shared content and is not created with new. Its field
 * initializers run in textual order when the class is first initialized.
 */
public abstract class StressInfoContent {
    /**
     * Unlike InfoContent, these cards have no named fields of their own and are reached only
     * through this list, at positions 0 to 2.
     */
    public static final ArrayList cards = CollectionUtils.arrayListOf((new InfoKnowledge[]{new InfoKnowledge(R.string.label_str68_info_stress_title_1, R.color.color_stress, 2131231100, R.string.label_str68_info_stress_msg_1_1_1, false), new InfoKnowledge(R.string.label_str68_info_stress_title_2, R.color.color_stress, 2131231101, R.string.label_str68_info_stress_msg_2_1_1, false), new InfoKnowledge(R.string.label_str68_info_stress_title_3, R.color.color_stress, 2131231102, R.string.label_str68_info_stress_msg_3_1_1, false)}));
    public static final ArrayList section1 = CollectionUtils.arrayListOf((new InfoCategory[]{new InfoCategory(null, R.string.label_str68_info_stress_head_1_1, CollectionUtils.arrayListOf(new Integer[]{R.string.label_str68_info_stress_msg_1_1_1}), 3), new InfoCategory(null, R.string.label_str68_info_stress_head_1_2, CollectionUtils.arrayListOf(new Integer[]{R.string.label_str68_info_stress_msg_1_2_1}), 3)}));
    public static final ArrayList section2 = CollectionUtils.arrayListOf((new InfoCategory[]{new InfoCategory(null, R.string.label_str68_info_stress_head_2_1, CollectionUtils.arrayListOf(new Integer[]{R.string.label_str68_info_stress_msg_2_1_1}), 3), new InfoCategory(null, R.string.label_str68_info_stress_head_2_2, CollectionUtils.arrayListOf(new Integer[]{R.string.label_str68_info_stress_msg_2_2_1}), 3)}));
    /**
     * The eighth entry passes 0 as its heading and puts the head_3_8 id in its message list, so
     * that id is carried as the body of an entry that has no heading.
     */
    public static final ArrayList section3 = CollectionUtils.arrayListOf((new InfoCategory[]{new InfoCategory(null, R.string.label_str68_info_stress_head_3_1, CollectionUtils.arrayListOf(new Integer[]{R.string.label_str68_info_stress_msg_3_1_1}), 3), new InfoCategory(null, R.string.label_str68_info_stress_head_3_2, CollectionUtils.arrayListOf(new Integer[]{R.string.label_str68_info_stress_msg_3_2_1}), 3), new InfoCategory(null, R.string.label_str68_info_stress_head_3_3, CollectionUtils.arrayListOf(new Integer[]{R.string.label_str68_info_stress_msg_3_3_1}), 3), new InfoCategory(null, R.string.label_str68_info_stress_head_3_4, CollectionUtils.arrayListOf(new Integer[]{R.string.label_str68_info_stress_msg_3_4_1}), 3), new InfoCategory(null, R.string.label_str68_info_stress_head_3_5, CollectionUtils.arrayListOf(new Integer[]{R.string.label_str68_info_stress_msg_3_5_1}), 3), new InfoCategory(null, R.string.label_str68_info_stress_head_3_6, CollectionUtils.arrayListOf(new Integer[]{R.string.label_str68_info_stress_msg_3_6_1}), 3), new InfoCategory(null, R.string.label_str68_info_stress_head_3_7, CollectionUtils.arrayListOf(new Integer[]{R.string.label_str68_info_stress_msg_3_7_1}), 3), new InfoCategory(null, 0, CollectionUtils.arrayListOf(new Integer[]{R.string.label_str68_info_stress_head_3_8}), 3)}));
}
