/*
 * Builds, once at class initialization, the fixed content for a set of information screens: four
 * AboutInfo entries, seven InfoKnowledge cards and seven lists of InfoCategory sections, all made
 * of Android resource ids rather than text. A single static block fills every public static final
 * field, so the lists exist before any caller can read them and are shared by every caller. The
 * cards line up with the sections by resource: card N carries as its message the first message id
 * of section N, with bpTypeSections standing in as section 2. indexOfPressureType is the one
 * lookup, scanning bpTypeSections for a section whose rule has the same name as the given
 * TypePressure.
 */
package app.heartrate3;

import app.bloodpressure.task.AppUtils;
import app.info.model.AboutInfo;
import app.info.model.InfoCategory;
import app.info.model.InfoKnowledge;
import app.info.model.TypePressure;
import app.pressure.BloodPressureRepository;
import app.bloodsugar.detail.CollectionUtils;

import com.blood.sugar.diabetes.tracker.R;

import java.util.ArrayList;

/**
 * Declared abstract and holding only static members, so it cannot be created with new and serves
 * only as a holder for the constant content below.
 */
public abstract class InfoContent {
    /**
     * Each card field is assigned inside the array initializer of pressureInfoCards, so the named
     * field and the matching list element are the same object, and changing how a card is built
     * there changes both.
     */
    public static final InfoKnowledge pressureInfoCard1;
    public static final InfoKnowledge pressureInfoCard2;
    public static final InfoKnowledge pressureInfoCard3;
    public static final InfoKnowledge pressureInfoCard4;
    public static final InfoKnowledge pressureInfoCard5;
    public static final InfoKnowledge pressureInfoCard6;
    public static final InfoKnowledge pressureInfoCard7;
    /**
     * Raw ArrayList fields: the compiler checks no element types, so readers cast elements
     * themselves (indexOfPressureType casts to InfoCategory), and an element of another type would
     * fail only at that cast. The final modifier fixes the reference, not the contents.
     */
    public static final ArrayList aboutItems;
    public static final ArrayList pressureInfoCards;
    public static final ArrayList bpSection1;
    public static final ArrayList bpTypeSections;
    public static final ArrayList bpSection3;
    public static final ArrayList bpSection4;
    public static final ArrayList bpSection5;
    public static final ArrayList bpSection6;
    public static final ArrayList bpSection7;

    static {
        // The pressure and heart-rate entries are built into locals first and then placed into the
        // list. By first argument the list order is 3, 1, 0, 4, so list position and that first
        // value differ: position 0 holds the entry whose first argument is 3.
        AboutInfo aboutPressure = new AboutInfo(0, R.string.label_str68_about_blood_pressure, R.color.info_pressure_1, R.drawable.bg_info_bp, 7);
        AboutInfo aboutHeartRate = new AboutInfo(1, R.string.label_str68_about_heart_rate, R.color.info_hr_1, R.drawable.bg_info_hr, 8);
        aboutItems = CollectionUtils.arrayListOf(new AboutInfo[]{
                new AboutInfo(3, R.string.label_str68_about_blood_sugar, R.color.info_bmi_2, R.drawable.bg_info_bs, 6),
                aboutHeartRate,
                aboutPressure,
                new AboutInfo(4, R.string.label_str68_about_weight_bmi, R.color.info_blood_sugar_1, R.drawable.bg_info_bmi, 6)
        });
        // Cards go into the list in order 1 to 7, all with the same colour and a false last
        // argument. Each card's message id repeats the first message id of its section: card1 uses
        // msg_1_1 like bpSection1, card2 uses msg_2_1 like bpTypeSections, and card5 uses
        // msg_5_1_1 like the first entry of bpSection5, which has no heading.
        pressureInfoCards = CollectionUtils.arrayListOf(new InfoKnowledge[]{
                pressureInfoCard1 = new InfoKnowledge(
                        R.string.label_str68_info_title_1,
                        R.color.info_pressure_1,
                        2131231076,
                        R.string.label_str68_info_msg_1_1,
                        false
                ),
                pressureInfoCard2 = new InfoKnowledge(
                        R.string.label_str68_info_title_2,
                        R.color.info_pressure_1,
                        2131231077,
                        R.string.label_str68_info_msg_2_1,
                        false
                ),
                pressureInfoCard3 = new InfoKnowledge(
                        R.string.label_str68_info_title_3,
                        R.color.info_pressure_1,
                        2131231078,
                        R.string.label_str68_info_msg_3_1,
                        false
                ),
                pressureInfoCard4 = new InfoKnowledge(
                        R.string.label_str68_info_title_4,
                        R.color.info_pressure_1,
                        2131231079,
                        R.string.label_str68_info_msg_4_1,
                        false
                ),
                pressureInfoCard5 = new InfoKnowledge(
                        R.string.label_str68_info_title_5,
                        R.color.info_pressure_1,
                        2131231080,
                        R.string.label_str68_info_msg_5_1_1,
                        false
                ),
                pressureInfoCard6 = new InfoKnowledge(
                        R.string.label_str68_info_title_6,
                        R.color.info_pressure_1,
                        2131231081,
                        R.string.label_str68_info_msg_6_1,
                        false
                ),
                pressureInfoCard7 = new InfoKnowledge(
                        R.string.label_str68_info_title_7,
                        R.color.info_pressure_1,
                        2131231082,
                        R.string.label_str68_info_msg_7_1,
                        false
                )
        });
        // Sections other than bpTypeSections pass null as the first argument and 3 as the last,
        // and each heading id is paired with a one-element list holding its message id.
        bpSection1 = CollectionUtils.arrayListOf(new InfoCategory[]{
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_1_1,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_1_1}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_1_2,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_1_2}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_1_3,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_1_3}),
                        3
                )
        });
        // In this list, each entry after the first passes a level from BloodPressureRepository
        // where other sections pass null, and 1 instead of 3 as the last argument. The first entry
        // uses a different constructor with a leading 1 and its own TypePressure built mostly from
        // zeros. The positions are first entry 0, then hypotension 1, normal 2, elevated 3, stage
        // 1 at 4, stage 2 at 5 and crisis at 6, and these are the positions indexOfPressureType
        // reports.
        bpTypeSections = CollectionUtils.arrayListOf(new InfoCategory[]{
                new InfoCategory(
                        1,
                        new TypePressure(0, 0, 0, R.color.primary1, 0, 0, null, true, 119),
                        R.string.label_str68_info_head_2_1,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_2_1})
                ),
                new InfoCategory(
                        BloodPressureRepository.hypotensionLevel,
                        R.string.label_str68_info_head_2_2,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_2_2}),
                        1
                ),
                new InfoCategory(
                        BloodPressureRepository.normalLevel,
                        R.string.label_str68_info_head_2_3,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_2_3}),
                        1
                ),
                new InfoCategory(
                        BloodPressureRepository.elevatedLevel,
                        R.string.label_str68_info_head_2_4,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_2_4}),
                        1
                ),
                new InfoCategory(
                        BloodPressureRepository.stage1Level,
                        R.string.label_str68_info_head_2_5,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_2_5}),
                        1
                ),
                new InfoCategory(
                        BloodPressureRepository.stage2Level,
                        R.string.label_str68_info_head_2_6,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_2_6}),
                        1
                ),
                new InfoCategory(
                        BloodPressureRepository.crisisLevel,
                        R.string.label_str68_info_head_2_7,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_2_7}),
                        1
                )
        });
        // Six single-message sections, each built the same way as the entries of bpSection1.
        bpSection3 = CollectionUtils.arrayListOf(new InfoCategory[]{
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_3_1,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_3_1}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_3_2,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_3_2}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_3_3,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_3_3}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_3_4,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_3_4}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_3_5,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_3_5}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_3_6,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_3_6}),
                        3
                )
        });
        // Seven entries of the same single-message form, where each heading id head_4_k is paired
        // with msg_4_k.
        bpSection4 = CollectionUtils.arrayListOf(new InfoCategory[]{
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_4_1,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_4_1}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_4_2,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_4_2}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_4_3,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_4_3}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_4_4,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_4_4}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_4_5,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_4_5}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_4_6,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_4_6}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_4_7,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_4_7}),
                        3
                )
        });
        // The first entry has 0 in place of a heading id and 7 as its last argument, and its only
        // message is the one card5 also carries. The later entries hold longer id lists with
        // heading ids mixed in among message ids, so one entry carries several sub-headed blocks:
        // the second holds 6 ids, the third 19 and the fourth 6.
        bpSection5 = CollectionUtils.arrayListOf(new InfoCategory[]{
                new InfoCategory(
                        null,
                        0,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_5_1_1}),
                        7
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_5_3,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_5_3,
                                R.string.label_str68_info_head_5_4,
                                R.string.label_str68_info_msg_5_4_1,
                                R.string.label_str68_info_msg_5_4_2,
                                R.string.label_str68_info_head_5_5,
                                R.string.label_str68_info_msg_5_5_1}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_5_6,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_5_6,
                                R.string.label_str68_info_head_5_7,
                                R.string.label_str68_info_msg_5_7_1,
                                R.string.label_str68_info_msg_5_7_2,
                                R.string.label_str68_info_msg_5_7_3,
                                R.string.label_str68_info_msg_5_7_4,
                                R.string.label_str68_info_msg_5_7_5,
                                R.string.label_str68_info_head_5_8,
                                R.string.label_str68_info_msg_5_8,
                                R.string.label_str68_info_head_5_9,
                                R.string.label_str68_info_msg_5_9_1,
                                R.string.label_str68_info_msg_5_9_2,
                                R.string.label_str68_info_msg_5_9_3,
                                R.string.label_str68_info_msg_5_9_4,
                                R.string.label_str68_info_msg_5_9_5,
                                R.string.label_str68_info_msg_5_9_6,
                                R.string.label_str68_info_msg_5_9_7,
                                R.string.label_str68_info_msg_5_9_8,
                                R.string.label_str68_info_msg_5_9_9}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_5_10,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_5_10,
                                R.string.label_str68_info_head_5_11,
                                R.string.label_str68_info_msg_5_11,
                                R.string.label_str68_info_head_5_12,
                                R.string.label_str68_info_msg_5_12_1,
                                R.string.label_str68_info_msg_5_12_2}),
                        3
                )
        });
        // Four single-message sections following the bpSection1 pattern.
        bpSection6 = CollectionUtils.arrayListOf(new InfoCategory[]{
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_6_1,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_6_1}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_6_2,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_6_2}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_6_3,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_6_3}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_6_4,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_6_4}),
                        3
                )
        });
        // The second entry lists five messages, msg_7_2_1 to msg_7_2_5, under one heading rather
        // than a single msg_7_2.
        bpSection7 = CollectionUtils.arrayListOf(new InfoCategory[]{
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_7_1,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_7_1}),
                        3
                ),
                new InfoCategory(
                        null,
                        R.string.label_str68_info_head_7_2,
                        CollectionUtils.arrayListOf(new Integer[]{
                                R.string.label_str68_info_msg_7_2_1,
                                R.string.label_str68_info_msg_7_2_2,
                                R.string.label_str68_info_msg_7_2_3,
                                R.string.label_str68_info_msg_7_2_4,
                                R.string.label_str68_info_msg_7_2_5}),
                        3
                )
        });
    }

    // Index of the last section in bpTypeSections whose pressure type matches, or 0 if none does.
    public static int indexOfPressureType(TypePressure typePressure) {
        // The argument is handed to checkParameterNotNull before the loop, which reads
        // typePressure.name for every section whose rule is non-null.
        AppUtils.checkParameterNotNull(typePressure, "typePressure");
        // res counts the position of the current item, and index keeps the last matching position.
        // Because index starts at 0, a match on the first section and no match at all both return
        // 0, so the result alone cannot tell them apart.
        int res = 0;
        int index = 0;
        for (Object item : bpTypeSections){
            int index2 = res + 1;
            TypePressure icon;
            // res turns negative only if the counter wrapped past Integer.MAX_VALUE. In that case
            // the overflow helper is called, and the throw after it leaves the compiler no path
            // that carries on.
            if (res < 0){
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            // The cast assumes every element of bpTypeSections is an InfoCategory, and sections
            // whose rule is null are passed over by the null check below.
            icon = ((InfoCategory) item).rule;
            // Names are compared with ==, and a later match overwrites an earlier one: with
            // matches at positions 2 and 5, index becomes 2, then 5, and 5 is returned.
            if (icon != null && icon.name == typePressure.name) index = res;
            res = index2;
        }
        return index;
    }
}
