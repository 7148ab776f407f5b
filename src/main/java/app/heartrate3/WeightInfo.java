/*
 * Holds the fixed content of a six-topic weight information area, in the same shape as the blood
 * sugar data: six InfoKnowledge cards, an ordered cards list, and sections1 to sections6 lists of
 * InfoCategory entries. Everything is built once at class initialisation, in declaration order,
 * and read through public static fields, with no methods involved. Each card's message id
 * reappears as the first message of its same-numbered sections list; for example, msg_1_1 appears
 * in both card1 and sections1. All six cards pass the info_blood_sugar_1 colour id.
 */
package app.heartrate3;

import app.bloodsugar.detail.CollectionUtils;

import app.info.model.InfoCategory;
import app.info.model.InfoKnowledge;

import com.blood.sugar.diabetes.tracker.R;

import java.util.ArrayList;

/**
 * Abstract with no instance members, so it cannot be created with new and its data is reached only
 * through the static fields.
 */
public abstract
class WeightInfo
{
   // card icons are referenced by their raw drawable resource ids
   public static final
   InfoKnowledge card1 = new InfoKnowledge( R.string.label_str68_info_weight_title_1, R.color.info_blood_sugar_1, 2131231069 , R.string.label_str68_info_weight_msg_1_1, false );
   /**
    * Follows card1's layout: a title id, the shared colour, an icon id one higher than the
    * previous card's, the topic's first message id, and false.
    */
   public static final
   InfoKnowledge card2 = new InfoKnowledge( R.string.label_str68_info_weight_title_2, R.color.info_blood_sugar_1, 2131231070 , R.string.label_str68_info_weight_msg_2_1, false );
   /**
    * Icon ids keep rising by one per card, reaching 2131231074 on card6.
    */
   public static final
   InfoKnowledge card3 = new InfoKnowledge( R.string.label_str68_info_weight_title_3, R.color.info_blood_sugar_1, 2131231071 , R.string.label_str68_info_weight_msg_3_1, false );
   /**
    * Its message msg_4_1 is also the lead text of sections4.
    */
   public static final
   InfoKnowledge card4 = new InfoKnowledge( R.string.label_str68_info_weight_title_4, R.color.info_blood_sugar_1, 2131231072 , R.string.label_str68_info_weight_msg_4_1, false );
   /**
    * Its message msg_5_1 is also the lead text of sections5.
    */
   public static final
   InfoKnowledge card5 = new InfoKnowledge( R.string.label_str68_info_weight_title_5, R.color.info_blood_sugar_1, 2131231073 , R.string.label_str68_info_weight_msg_5_1, false );
   /**
    * Its message msg_6_1 is also the lead text of sections6.
    */
   public static final
   InfoKnowledge card6 = new InfoKnowledge( R.string.label_str68_info_weight_title_6, R.color.info_blood_sugar_1, 2131231074 , R.string.label_str68_info_weight_msg_6_1, false );
   
   /**
    * Must stay below the card fields, because static initialisers run top to bottom and the list
    * captures the objects built above it. It is declared without a type argument, so elements must
    * be cast to InfoKnowledge when read. final fixes only the reference; the list contents can
    * still be changed by any caller.
    */
   public static final
   ArrayList cards = CollectionUtils.arrayListOf( card1, card2, card3, card4, card5, card6 );
   
   /**
    * A single heading-less entry, built as null, 0, the message ids, and 3, holding three
    * messages. The other lists instead start with a one-message lead.
    */
   public static final
   ArrayList< InfoCategory > sections1 = CollectionUtils.arrayListOf( new InfoCategory( null, 0 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_1_1,
   R.string.label_str68_info_weight_msg_1_2,
   R.string.label_str68_info_weight_msg_1_3), 3 ));
   
   /**
    * A single heading-less entry whose five ids are msg_2_1, msg_2_2, msg_2_3, msg_2_6 and
    * msg_2_7, in that order.
    */
   public static final
   ArrayList< InfoCategory > sections2 = CollectionUtils.arrayListOf( new InfoCategory( null, 0 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_2_1 ,
   R.string.label_str68_info_weight_msg_2_2 ,
   R.string.label_str68_info_weight_msg_2_3 ,
   R.string.label_str68_info_weight_msg_2_6 ,
   R.string.label_str68_info_weight_msg_2_7), 3 ));
   
   /**
    * Seven entries: the lead with msg_3_1, then six headed groups, head_3_2 to head_3_7, each
    * holding exactly one message id.
    */
   public static final
   ArrayList< InfoCategory > sections3 = CollectionUtils.arrayListOf( new InfoCategory( null, 0 , CollectionUtils.arrayListOf( R.string.label_str68_info_weight_msg_3_1 ), 3 ) ,
                                        new InfoCategory( null, R.string.label_str68_info_weight_head_3_2 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_3_2_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_3_3 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_3_3_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_3_4 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_3_4_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_3_5 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_3_5_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_3_6 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_3_6_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_3_7 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_3_7_1), 3 ));
   
   /**
    * Five entries: the lead with msg_4_1, then head_4_2 to head_4_5, each with one message id.
    */
   public static final
   ArrayList< InfoCategory > sections4 = CollectionUtils.arrayListOf( new InfoCategory( null, 0 , CollectionUtils.arrayListOf( R.string.label_str68_info_weight_msg_4_1 ), 3 ) ,
                                        new InfoCategory( null, R.string.label_str68_info_weight_head_4_2 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_4_2_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_4_3 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_4_3_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_4_4 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_4_4_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_4_5 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_4_5_1), 3 ));
   
   /**
    * Four entries: the lead with msg_5_1, then head_5_2 to head_5_4, each with one message id.
    */
   public static final
   ArrayList< InfoCategory > sections5 = CollectionUtils.arrayListOf( new InfoCategory( null, 0 , CollectionUtils.arrayListOf( R.string.label_str68_info_weight_msg_5_1 ), 3 ) ,
                                        new InfoCategory( null, R.string.label_str68_info_weight_head_5_2 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_5_2_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_5_3 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_5_3_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_5_4 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_5_4_1), 3 ));
   
   /**
    * Seven entries: the lead with msg_6_1, then head_6_2 to head_6_7, each with one message id.
    */
   public static final
   ArrayList< InfoCategory > sections6 = CollectionUtils.arrayListOf( new InfoCategory( null, 0 , CollectionUtils.arrayListOf( R.string.label_str68_info_weight_msg_6_1 ), 3 ) ,
                                        new InfoCategory( null, R.string.label_str68_info_weight_head_6_2 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_6_2_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_6_3 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_6_3_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_6_4 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_6_4_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_6_5 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_6_5_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_6_6 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_6_6_1), 3 ) ,
   new InfoCategory( null, R.string.label_str68_info_weight_head_6_7 , CollectionUtils.arrayListOf(
   R.string.label_str68_info_weight_msg_6_7_1), 3 ));
}
