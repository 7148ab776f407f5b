/*
 * Builds static content for a heart rate information section: eight lists of InfoCategory entries,
 * eight InfoKnowledge cards, and a selector that picks a subset of cards. Each InfoCategory pairs
 * a heading string resource with a list of body message resources, and each card points at a
 * title, a color, a drawable and the first body message of its matching section list. Everything
 * is created once, when the class is initialized, and shared by every caller. getHeartRateCards
 * reads only the card fields, never the section lists, and builds a fresh list on each call.
 */
package app.heartrate3;

import app.bloodsugar.detail.CollectionUtils;

import app.info.model.InfoCategory;
import app.info.model.InfoKnowledge;

import com.blood.sugar.diabetes.tracker.R;

import java.util.ArrayList;

/**
 * Abstract and with no constructor or instance members, so it is used only through its static
 * fields and method. The fields are final, but the ArrayList objects they hold are mutable, so
 * adding to or removing from one changes it for every other reader.
 */
public abstract class HeartRateInfo {
    /**
     * Raw ArrayList of InfoCategory. Every entry in all eight lists passes null first and 3 last,
     * and the middle values follow one numbering rule: heading head_1_2 is paired with messages
     * msg_1_2_1 through msg_1_2_4, so the digits give the section, the category and the paragraph.
     */
    public static final ArrayList heartRateSections1 = CollectionUtils.toArrayList(
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_1_1, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_1_1_1, R.string.label_str68_info_heart_rate_msg_1_1_2), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_1_2, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_1_2_1, R.string.label_str68_info_heart_rate_msg_1_2_2, R.string.label_str68_info_heart_rate_msg_1_2_3, R.string.label_str68_info_heart_rate_msg_1_2_4), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_1_3, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_1_3_1, R.string.label_str68_info_heart_rate_msg_1_3_2, R.string.label_str68_info_heart_rate_msg_1_3_3, R.string.label_str68_info_heart_rate_msg_1_3_4, R.string.label_str68_info_heart_rate_msg_1_3_5), 3)
    );
    /**
     * Two categories; the second holds eight body messages, the longest run in the file alongside
     * the last category of section 8.
     */
    public static final ArrayList heartRateSections2 = CollectionUtils.toArrayList(
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_2_1, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_2_1_1, R.string.label_str68_info_heart_rate_msg_2_1_2), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_2_2, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_2_2_1, R.string.label_str68_info_heart_rate_msg_2_2_2, R.string.label_str68_info_heart_rate_msg_2_2_3, R.string.label_str68_info_heart_rate_msg_2_2_4, R.string.label_str68_info_heart_rate_msg_2_2_5, R.string.label_str68_info_heart_rate_msg_2_2_6, R.string.label_str68_info_heart_rate_msg_2_2_7, R.string.label_str68_info_heart_rate_msg_2_2_8), 3)
    );
    /**
     * Ten categories, each with exactly one body message, so every heading here maps to a single
     * paragraph.
     */
    public static final ArrayList heartRateSections3 = CollectionUtils.toArrayList(
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_3_1, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_3_1_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_3_2, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_3_2_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_3_3, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_3_3_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_3_4, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_3_4_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_3_5, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_3_5_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_3_6, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_3_6_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_3_7, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_3_7_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_3_8, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_3_8_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_3_9, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_3_9_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_3_10, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_3_10_1), 3)
    );
    /**
     * Five categories holding 3, 4, 3, 5 and 1 body messages, in that order.
     */
    public static final ArrayList heartRateSections4 = CollectionUtils.toArrayList(
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_4_1, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_4_1_1, R.string.label_str68_info_heart_rate_msg_4_1_2, R.string.label_str68_info_heart_rate_msg_4_1_3), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_4_2, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_4_2_1, R.string.label_str68_info_heart_rate_msg_4_2_2, R.string.label_str68_info_heart_rate_msg_4_2_3, R.string.label_str68_info_heart_rate_msg_4_2_4), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_4_3, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_4_3_1, R.string.label_str68_info_heart_rate_msg_4_3_2, R.string.label_str68_info_heart_rate_msg_4_3_3), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_4_4, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_4_4_1, R.string.label_str68_info_heart_rate_msg_4_4_2, R.string.label_str68_info_heart_rate_msg_4_4_3, R.string.label_str68_info_heart_rate_msg_4_4_4, R.string.label_str68_info_heart_rate_msg_4_4_5), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_4_5, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_4_5_1), 3)
    );
    /**
     * Four categories, one body message each.
     */
    public static final ArrayList heartRateSections5 = CollectionUtils.toArrayList(
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_5_1, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_5_1_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_5_2, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_5_2_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_5_3, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_5_3_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_5_4, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_5_4_1), 3)
    );
    /**
     * The first and last entries pass 0 as the heading and put a head_ resource, not a msg_
     * resource, into the body list. Since 0 is Android's null resource id, these two entries have
     * no heading id and carry their text only in the message list. That is also why there is no
     * msg_6_1_1 for card 6 to point at.
     */
    public static final ArrayList heartRateSections6 = CollectionUtils.toArrayList(
            new InfoCategory(null, 0, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_head_6_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_6_2, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_6_2_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_6_3, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_6_3_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_6_4, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_6_4_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_6_5, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_6_5_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_6_6, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_6_6_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_6_7, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_6_7_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_6_8, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_6_8_1), 3),
            new InfoCategory(null, 0, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_head_6_9), 3)
    );
    /**
     * Three categories; only the third has more than one body message (four).
     */
    public static final ArrayList heartRateSections7 = CollectionUtils.toArrayList(
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_7_1, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_7_1_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_7_2, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_7_2_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_7_3, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_7_3_1, R.string.label_str68_info_heart_rate_msg_7_3_2, R.string.label_str68_info_heart_rate_msg_7_3_3, R.string.label_str68_info_heart_rate_msg_7_3_4), 3)
    );
    /**
     * Three categories; the third holds eight body messages.
     */
    public static final ArrayList heartRateSections8 = CollectionUtils.toArrayList(
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_8_1, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_8_1_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_8_2, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_8_2_1), 3),
            new InfoCategory(null, R.string.label_str68_info_heart_rate_head_8_3, CollectionUtils.toArrayList(R.string.label_str68_info_heart_rate_msg_8_3_1, R.string.label_str68_info_heart_rate_msg_8_3_2, R.string.label_str68_info_heart_rate_msg_8_3_3, R.string.label_str68_info_heart_rate_msg_8_3_4, R.string.label_str68_info_heart_rate_msg_8_3_5, R.string.label_str68_info_heart_rate_msg_8_3_6, R.string.label_str68_info_heart_rate_msg_8_3_7, R.string.label_str68_info_heart_rate_msg_8_3_8), 3)
    );
    /**
     * Arguments are title string, color, drawable, a body message resource and false. Card n uses
     * title_n, drawable info_hrn and the first message of the first category in section list n, so
     * card 1 shows msg_1_1_1. All eight cards share the color info_hr_1.
     */
    public static final InfoKnowledge heartRateCard1 = new InfoKnowledge(R.string.label_str68_info_heart_rate_title_1, R.color.info_hr_1, R.drawable.info_hr1, R.string.label_str68_info_heart_rate_msg_1_1_1, false);
    public static final InfoKnowledge heartRateCard2 = new InfoKnowledge(R.string.label_str68_info_heart_rate_title_2, R.color.info_hr_1, R.drawable.info_hr2, R.string.label_str68_info_heart_rate_msg_2_1_1, false);
    public static final InfoKnowledge heartRateCard3 = new InfoKnowledge(R.string.label_str68_info_heart_rate_title_3, R.color.info_hr_1, R.drawable.info_hr3, R.string.label_str68_info_heart_rate_msg_3_1_1, false);
    public static final InfoKnowledge heartRateCard4 = new InfoKnowledge(R.string.label_str68_info_heart_rate_title_4, R.color.info_hr_1, R.drawable.info_hr4, R.string.label_str68_info_heart_rate_msg_4_1_1, false);
    public static final InfoKnowledge heartRateCard5 = new InfoKnowledge(R.string.label_str68_info_heart_rate_title_5, R.color.info_hr_1, R.drawable.info_hr5, R.string.label_str68_info_heart_rate_msg_5_1_1, false);

    /**
     * Breaks the first-category pattern: it uses msg_6_2_1 because the first category of
     * heartRateSections6 has a heading of 0 and no msg_6_1_x resource.
     */
    public static final InfoKnowledge heartRateCard6 = new InfoKnowledge(R.string.label_str68_info_heart_rate_title_6, R.color.info_hr_1, R.drawable.info_hr6, R.string.label_str68_info_heart_rate_msg_6_2_1, false);

    /**
     * Follows the usual pattern again, using the first message of section 7's first category.
     */
    public static final InfoKnowledge heartRateCard7 = new InfoKnowledge(R.string.label_str68_info_heart_rate_title_7, R.color.info_hr_1, R.drawable.info_hr7, R.string.label_str68_info_heart_rate_msg_7_1_1, false);

    /**
     * The last card, pointing at section 8's first message.
     */
    public static final InfoKnowledge heartRateCard8 = new InfoKnowledge(R.string.label_str68_info_heart_rate_title_8, R.color.info_hr_1, R.drawable.info_hr8, R.string.label_str68_info_heart_rate_msg_8_1_1, false);


    /**
     * Holds all eight cards in order 1 to 8. getHeartRateCards does not read this list, so
     * changing it does not change what that method returns.
     */
    public static final ArrayList heartRateCards = CollectionUtils.toArrayList(heartRateCard1, heartRateCard2, heartRateCard3, heartRateCard4, heartRateCard5,heartRateCard6,heartRateCard7,heartRateCard8);

    /**
     * levelValue is compared against string resource ids, so the caller must pass the id of a
     * level label such as R.string.label_str68_normal, not a measured rate. When isBeforeMeal is
     * false, levelValue is ignored. Each call returns a new list, but the card objects in it are
     * the shared static instances.
     */
    public static ArrayList getHeartRateCards(int levelValue, boolean isBeforeMeal) {
        if (isBeforeMeal) {
            // A low label gives cards 1 and 2.
            if (levelValue == R.string.label_str68_low) {
                return CollectionUtils.toArrayList(heartRateCard1,heartRateCard2);
            } else if (levelValue == R.string.label_str68_normal) {
                // A normal label gives cards 1, 3 and 4, the only branch that includes card 3.
                return CollectionUtils.toArrayList(heartRateCard1, heartRateCard3,heartRateCard4);
            } else if (levelValue == R.string.label_str68_fast) {
                // A fast label gives cards 2, 5 and 6, the only branch that includes cards 5 and
                // 6. For example, passing R.string.label_str68_fast with true returns titles 2, 5
                // and 6.
                return CollectionUtils.toArrayList(heartRateCard2, heartRateCard5,heartRateCard6);
            } else {
                // Any other value, including 0 or an unrelated resource id, gets the same two
                // cards as the low case.
                return CollectionUtils.toArrayList(heartRateCard1, heartRateCard2);
            }
        }
        // Reached only when isBeforeMeal is false, whatever levelValue is. Cards 7 and 8 appear
        // only here, and cards 1 to 6 never appear on this path.
        return CollectionUtils.toArrayList(heartRateCard7,heartRateCard8);
    }
}
