/*
 * Holds the fixed content of a six-topic blood sugar information area as static data: six
 * InfoKnowledge cards, a cards list that gathers them in order, and six lists of InfoCategory
 * entries named sections1 to sections6. No method runs here. Every value is built once when the
 * class is initialised, in declaration order, and is read afterwards through the public fields.
 * Each card and its same-numbered sections list share a message string id, which is the only link
 * between them in this data: card1 and sections1 both use msg_1_1, and card4 and the first entry
 * of sections4 both use msg_4_1_1. Text, colour and icon are all referenced by resource id, so the
 * wording lives in resources rather than in this class.
 */
package app.heartrate3;

import app.bloodsugar.detail.CollectionUtils;

import app.info.model.InfoCategory;
import app.info.model.InfoKnowledge;

import com.blood.sugar.diabetes.tracker.R;

import java.util.ArrayList;

/**
 * Declared abstract so it cannot be created with new; it has no instance members, so all of its
 * content is reached through the static fields.
 */
public abstract
class BloodSugarInfo
{
   // card icons are referenced by their raw drawable resource ids
   public static final
   InfoKnowledge card1 = new InfoKnowledge( R.string.label_str68_info_blood_sugar_title_1, R.color.info_bmi_2, 2131231084 , R.string.label_str68_info_blood_sugar_msg_1_1, false );
   /**
    * Cards two to six follow card1's layout: a title id, the shared info_bmi_2 colour, an icon id
    * one higher than the previous card's, the topic's first message id, and false. Changing one
    * card's colour or flag leaves the other cards unchanged.
    */
   public static final
   InfoKnowledge card2 = new InfoKnowledge( R.string.label_str68_info_blood_sugar_title_2, R.color.info_bmi_2, 2131231085 , R.string.label_str68_info_blood_sugar_msg_2_1, false );
   /**
    * Its message msg_3_1 is also the only text in the heading-less first entry of sections3.
    */
   public static final
   InfoKnowledge card3 = new InfoKnowledge( R.string.label_str68_info_blood_sugar_title_3, R.color.info_bmi_2, 2131231086 , R.string.label_str68_info_blood_sugar_msg_3_1, false );
   /**
    * Unlike the other cards, its message id has three parts, msg_4_1_1, matching the first message
    * of sections4, whose first entry carries a heading rather than 0.
    */
   public static final
   InfoKnowledge card4 = new InfoKnowledge( R.string.label_str68_info_blood_sugar_title_4, R.color.info_bmi_2, 2131231087 , R.string.label_str68_info_blood_sugar_msg_4_1_1, false );
   /**
    * Its message msg_5_1 reappears as the single text of the first entry in sections5.
    */
   public static final
   InfoKnowledge card5 = new InfoKnowledge( R.string.label_str68_info_blood_sugar_title_5, R.color.info_bmi_2, 2131231088 , R.string.label_str68_info_blood_sugar_msg_5_1, false );
   /**
    * Its message msg_6_1 reappears as the single text of the first entry in sections6.
    */
   public static final
   InfoKnowledge card6 = new InfoKnowledge( R.string.label_str68_info_blood_sugar_title_6, R.color.info_bmi_2, 2131231089 , R.string.label_str68_info_blood_sugar_msg_6_1, false );
   
   /**
    * Must stay below the six card fields: static initialisers run in textual order, so the list
    * captures the card objects already built above it. Its order, card1 to card6, is the list
    * order readers get. Because the list is declared without a type argument, its elements come
    * out as Object and must be cast to InfoKnowledge. final fixes only the reference, so any code
    * that adds or removes entries changes the list for every reader in the process.
    */
   public static final
   ArrayList cards = CollectionUtils.arrayListOf( card1, card2, card3, card4, card5, card6 );
   
   /**
    * Every InfoCategory in this class is built as null, a heading id or 0, a list of message ids,
    * and 3; the 0 stands where later entries pass a head_ string id. sections1 has three entries
    * holding 1, 4 and 2 message ids. Its lead entry repeats card1's msg_1_1, so editing that id
    * means editing both places.
    */
   public static final
   ArrayList< InfoCategory > sections1 = CollectionUtils.arrayListOf( new InfoCategory( null, 0, CollectionUtils.arrayListOf( R.string.label_str68_info_blood_sugar_msg_1_1 ), 3 ) ,
                                        new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_1_2, CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_1_2_1,
   R.string.label_str68_info_blood_sugar_msg_1_2_2,
   R.string.label_str68_info_blood_sugar_msg_1_2_3,
   R.string.label_str68_info_blood_sugar_msg_1_2_4), 3 ) ,
                                        new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_1_3, CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_1_3_1,
   R.string.label_str68_info_blood_sugar_msg_1_3_2), 3 ) );
   
   /**
    * Three entries: a heading-less lead with msg_2_1, then head_2_2 with thirteen messages and
    * head_2_3 with twelve, each list in ascending number order.
    */
   public static final
   ArrayList< InfoCategory > sections2 = CollectionUtils.arrayListOf( new InfoCategory( null, 0 , CollectionUtils.arrayListOf( R.string.label_str68_info_blood_sugar_msg_2_1 ), 3 ) ,
                                        new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_2_2 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_2_2_1  ,
   R.string.label_str68_info_blood_sugar_msg_2_2_2  ,
   R.string.label_str68_info_blood_sugar_msg_2_2_3  ,
   R.string.label_str68_info_blood_sugar_msg_2_2_4  ,
   R.string.label_str68_info_blood_sugar_msg_2_2_5  ,
   R.string.label_str68_info_blood_sugar_msg_2_2_6  ,
   R.string.label_str68_info_blood_sugar_msg_2_2_7  ,
   R.string.label_str68_info_blood_sugar_msg_2_2_8  ,
   R.string.label_str68_info_blood_sugar_msg_2_2_9  ,
   R.string.label_str68_info_blood_sugar_msg_2_2_10 ,
   R.string.label_str68_info_blood_sugar_msg_2_2_11 ,
   R.string.label_str68_info_blood_sugar_msg_2_2_12 ,
   R.string.label_str68_info_blood_sugar_msg_2_2_13), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_2_3 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_2_3_1  ,
   R.string.label_str68_info_blood_sugar_msg_2_3_2  ,
   R.string.label_str68_info_blood_sugar_msg_2_3_3  ,
   R.string.label_str68_info_blood_sugar_msg_2_3_4  ,
   R.string.label_str68_info_blood_sugar_msg_2_3_5  ,
   R.string.label_str68_info_blood_sugar_msg_2_3_6  ,
   R.string.label_str68_info_blood_sugar_msg_2_3_7  ,
   R.string.label_str68_info_blood_sugar_msg_2_3_8  ,
   R.string.label_str68_info_blood_sugar_msg_2_3_9  ,
   R.string.label_str68_info_blood_sugar_msg_2_3_10 ,
   R.string.label_str68_info_blood_sugar_msg_2_3_11 ,
   R.string.label_str68_info_blood_sugar_msg_2_3_12), 3 ));
   
   /**
    * Three entries holding 1, 2 and 8 message ids; the head_3_3 group lists msg_3_3_9 through
    * msg_3_3_16 in that order.
    */
   public static final
   ArrayList< InfoCategory > sections3 = CollectionUtils.arrayListOf( new InfoCategory( null, 0 , CollectionUtils.arrayListOf( R.string.label_str68_info_blood_sugar_msg_3_1 ), 3 ) ,
                                        new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_3_2 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_3_2_1 ,
   R.string.label_str68_info_blood_sugar_msg_3_2_2), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_3_3 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_3_3_9  ,
   R.string.label_str68_info_blood_sugar_msg_3_3_10 ,
   R.string.label_str68_info_blood_sugar_msg_3_3_11 ,
   R.string.label_str68_info_blood_sugar_msg_3_3_12 ,
   R.string.label_str68_info_blood_sugar_msg_3_3_13 ,
   R.string.label_str68_info_blood_sugar_msg_3_3_14 ,
   R.string.label_str68_info_blood_sugar_msg_3_3_15 ,
   R.string.label_str68_info_blood_sugar_msg_3_3_16), 3 ));
   
   /**
    * The only sections list without a heading-less lead entry: all four entries carry a head_4_ id
    * and hold 5, 6, 7 and 23 message ids. Its first message, msg_4_1_1, is the same id card4 uses.
    */
   public static final
   ArrayList< InfoCategory > sections4 = CollectionUtils.arrayListOf( new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_4_1 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_4_1_1 ,
   R.string.label_str68_info_blood_sugar_msg_4_1_2 ,
   R.string.label_str68_info_blood_sugar_msg_4_1_3 ,
   R.string.label_str68_info_blood_sugar_msg_4_1_4 ,
   R.string.label_str68_info_blood_sugar_msg_4_1_5), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_4_2 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_4_2_1 ,
   R.string.label_str68_info_blood_sugar_msg_4_2_2 ,
   R.string.label_str68_info_blood_sugar_msg_4_2_3 ,
   R.string.label_str68_info_blood_sugar_msg_4_2_4 ,
   R.string.label_str68_info_blood_sugar_msg_4_2_5 ,
   R.string.label_str68_info_blood_sugar_msg_4_2_6), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_4_3 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_4_3_1 ,
   R.string.label_str68_info_blood_sugar_msg_4_3_2 ,
   R.string.label_str68_info_blood_sugar_msg_4_3_3 ,
   R.string.label_str68_info_blood_sugar_msg_4_3_4 ,
   R.string.label_str68_info_blood_sugar_msg_4_3_5 ,
   R.string.label_str68_info_blood_sugar_msg_4_3_6 ,
   R.string.label_str68_info_blood_sugar_msg_4_3_7), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_4_4 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_4_4_1  ,
   R.string.label_str68_info_blood_sugar_msg_4_4_2  ,
   R.string.label_str68_info_blood_sugar_msg_4_4_3  ,
   R.string.label_str68_info_blood_sugar_msg_4_4_4  ,
   R.string.label_str68_info_blood_sugar_msg_4_4_5  ,
   R.string.label_str68_info_blood_sugar_msg_4_4_6  ,
   R.string.label_str68_info_blood_sugar_msg_4_4_7  ,
   R.string.label_str68_info_blood_sugar_msg_4_4_8  ,
   R.string.label_str68_info_blood_sugar_msg_4_4_9  ,
   R.string.label_str68_info_blood_sugar_msg_4_4_10 ,
   R.string.label_str68_info_blood_sugar_msg_4_4_11 ,
   R.string.label_str68_info_blood_sugar_msg_4_4_12 ,
   R.string.label_str68_info_blood_sugar_msg_4_4_13 ,
   R.string.label_str68_info_blood_sugar_msg_4_4_14 ,
   R.string.label_str68_info_blood_sugar_msg_4_4_15 ,
   R.string.label_str68_info_blood_sugar_msg_4_4_16 ,
   R.string.label_str68_info_blood_sugar_msg_4_4_17 ,
   R.string.label_str68_info_blood_sugar_msg_4_4_18 ,
   R.string.label_str68_info_blood_sugar_msg_4_4_19 ,
   R.string.label_str68_info_blood_sugar_msg_4_4_20 ,
   R.string.label_str68_info_blood_sugar_msg_4_4_21 ,
   R.string.label_str68_info_blood_sugar_msg_4_4_22 ,
   R.string.label_str68_info_blood_sugar_msg_4_4_23), 3 ));
   
   /**
    * Five entries: the lead with msg_5_1, then head_5_2 to head_5_5 holding 2, 1, 1 and 4 message
    * ids.
    */
   public static final
   ArrayList< InfoCategory > sections5 = CollectionUtils.arrayListOf( new InfoCategory( null, 0 , CollectionUtils.arrayListOf( R.string.label_str68_info_blood_sugar_msg_5_1 ), 3 ) ,
                                        new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_5_2 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_5_2_1 ,
   R.string.label_str68_info_blood_sugar_msg_5_2_2), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_5_3 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_5_3_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_5_4 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_5_4_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_5_5 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_5_5_1 ,
   R.string.label_str68_info_blood_sugar_msg_5_5_2 ,
   R.string.label_str68_info_blood_sugar_msg_5_5_3 ,
   R.string.label_str68_info_blood_sugar_msg_5_5_4), 3 ));
   
   /**
    * Six entries, the most of any list here: the lead with msg_6_1, then head_6_2 to head_6_6
    * holding 1, 1, 2, 1 and 2 message ids.
    */
   public static final
   ArrayList< InfoCategory > sections6 = CollectionUtils.arrayListOf( new InfoCategory( null, 0 , CollectionUtils.arrayListOf( R.string.label_str68_info_blood_sugar_msg_6_1 ), 3 ) ,
                                        new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_6_2 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_6_2_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_6_3 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_6_3_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_6_4 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_6_4_1 ,
   R.string.label_str68_info_blood_sugar_msg_6_4_2), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_6_5 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_6_5_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_blood_sugar_head_6_6 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_blood_sugar_msg_6_6_1 ,
   R.string.label_str68_info_blood_sugar_msg_6_6_2), 3 ));
}
