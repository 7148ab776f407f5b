/*
 * Wraps the views of one layout so callers reach them as typed fields instead of looking them up
 * by id. inflate builds the view tree and hands its root to bind; bind finds each required child
 * by id, wraps the two included layouts in their own binding classes, and builds the object, or
 * throws a message naming the first id it could not find. The constructor also passes fourteen of
 * the views to the base binding type, so the base type and this class refer to the same view
 * instances.
 */
package com.blood.sugar.diabetes.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView32;

import app.binding.ActivityAddRecordBmiBinding;
import app.binding.EmptyStateBinding;
import app.binding.ListItemBinding;

/**
 * Holds the views of act_add_record_bmi: weight and height inputs in both unit systems, date and
 * time, age and gender, the BMI result card, the toolbar and the banner.
 */
public final class ActAddRecordBmiBinding extends ActivityAddRecordBmiBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView14Run btnChangeAge;

  @NonNull
  public final SizeTextView14Run btnChangeGender;

  @NonNull
  public final SizeTextView20 btnNext;

  @NonNull
  public final ConstraintLayout cslAgeGender;

  /**
   * Also passed to the base type, so a change made through either reference affects the same card.
   */
  @NonNull
  public final CardView cvBmiState;

  /**
   * edtFt and edtIn sit inside layoutInputFtIn, while edtHeight takes height as a single value;
   * this class sets no visibility, so which group shows is left to its callers.
   */
  @NonNull
  public final AppCompatEditText edtFt;

  @NonNull
  public final AppCompatEditText edtHeight;

  @NonNull
  public final AppCompatEditText edtIn;

  @NonNull
  public final AppCompatEditText edtWeight;

  /**
   * Holds the second weight input beside edtWeight; both are looked up unconditionally, so the
   * layout must contain both even when only one is shown.
   */
  @NonNull
  public final AppCompatEditText edtWeightLb;

  /**
   * A nested binding of the included banner layout, built by ListItemBinding.bindShimmer from the
   * view found under layout_ad_banner, not the raw view.
   */
  @NonNull
  public final ListItemBinding layoutAdBanner;

  @NonNull
  public final LinearLayout layoutInputFtIn;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout lnGroupTime;

  /**
   * A nested binding of the included toolbar layout, built by EmptyStateBinding.bind from the view
   * found under the toolbar id.
   */
  @NonNull
  public final EmptyStateBinding toolbar;

  /**
   * Like tvRule and tvBmiType, also handed to the base type, so text set through the base type
   * shows here too.
   */
  @NonNull
  public final SizeTextView32 tvBmi;

  @NonNull
  public final SizeTextView16 tvBmiType;

  @NonNull
  public final SizeTextView16 tvCategory;

  @NonNull
  public final SizeTextView16Run tvDate;

  @NonNull
  public final SizeTextView14 tvNormalWeight;

  @NonNull
  public final SizeTextView20Run tvQuestion;

  @NonNull
  public final SizeTextView14 tvRule;

  @NonNull
  public final SizeTextView16Run tvTime;

  @NonNull
  public final SizeTextView14 tvUnitHeight;

  @NonNull
  public final SizeTextView14Run tvUnitWeight;

  /**
   * Takes every view already resolved and only stores them; it looks nothing up, so a view from
   * another layout passed here would go unnoticed.
   */
  public ActAddRecordBmiBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView14Run btnChangeAge,
      @NonNull SizeTextView14Run btnChangeGender,
      @NonNull SizeTextView20 btnNext,
      @NonNull ConstraintLayout cslAgeGender,
      @NonNull CardView cvBmiState,
      @NonNull AppCompatEditText edtFt,
      @NonNull AppCompatEditText edtHeight,
      @NonNull AppCompatEditText edtIn,
      @NonNull AppCompatEditText edtWeight,
      @NonNull AppCompatEditText edtWeightLb,
      @NonNull ListItemBinding layoutAdBanner,
      @NonNull LinearLayout layoutInputFtIn,
      @NonNull LinearLayout llInput,
      @NonNull LinearLayout lnGroupTime,
      @NonNull EmptyStateBinding toolbar,
      @NonNull SizeTextView32 tvBmi,
      @NonNull SizeTextView16 tvBmiType,
      @NonNull SizeTextView16 tvCategory,
      @NonNull SizeTextView16Run tvDate,
      @NonNull SizeTextView14 tvNormalWeight,
      @NonNull SizeTextView20Run tvQuestion,
      @NonNull SizeTextView14 tvRule,
      @NonNull SizeTextView16Run tvTime,
      @NonNull SizeTextView14 tvUnitHeight,
      @NonNull SizeTextView14Run tvUnitWeight) {
    // Passes fourteen views in an order that differs from this parameter list; the order must
    // match the base constructor. Swapping two views of the same type, such as edtFt and edtIn,
    // would still compile and silently mix them up.
    super(tvBmi, btnChangeAge, tvNormalWeight, tvCategory, edtFt, edtIn, edtHeight, edtWeightLb,
        edtWeight, tvDate, tvTime, tvBmiType, cvBmiState, tvRule);
    // Every field is final and set once here, so a binding keeps pointing at the views of the tree
    // it was bound from.
    this.rootView = rootView;
    this.btnChangeAge = btnChangeAge;
    this.btnChangeGender = btnChangeGender;
    this.btnNext = btnNext;
    this.cslAgeGender = cslAgeGender;
    this.cvBmiState = cvBmiState;
    this.edtFt = edtFt;
    this.edtHeight = edtHeight;
    this.edtIn = edtIn;
    this.edtWeight = edtWeight;
    this.edtWeightLb = edtWeightLb;
    this.layoutAdBanner = layoutAdBanner;
    this.layoutInputFtIn = layoutInputFtIn;
    this.llInput = llInput;
    this.lnGroupTime = lnGroupTime;
    this.toolbar = toolbar;
    this.tvBmi = tvBmi;
    this.tvBmiType = tvBmiType;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvNormalWeight = tvNormalWeight;
    this.tvQuestion = tvQuestion;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.tvUnitHeight = tvUnitHeight;
    this.tvUnitWeight = tvUnitWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddRecordBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the root element are not resolved
    // against a parent, and the caller has to add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddRecordBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, so bind receives
    // the layout's root and not the parent. parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.act_add_record_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddRecordBmiBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception tells which one is missing.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, so control reaches
    // the exception below with id still holding the id that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if both tv_date and tv_rule were
      // absent, only tv_date would be reported.
      id = R.id.btn_change_age;
      // findChildViewById is generic, so this assignment casts its result; a view of another class
      // under this id throws ClassCastException instead of the missing-view exception.
      SizeTextView14Run btnChangeAge = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAge == null) {
        break missingId;
      }

      id = R.id.btn_change_gender;
      SizeTextView14Run btnChangeGender = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeGender == null) {
        break missingId;
      }

      id = R.id.btn_next;
      SizeTextView20 btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.csl_age_gender;
      ConstraintLayout cslAgeGender = ViewBindings.findChildViewById(rootView, id);
      if (cslAgeGender == null) {
        break missingId;
      }

      id = R.id.cv_bmi_state;
      CardView cvBmiState = ViewBindings.findChildViewById(rootView, id);
      if (cvBmiState == null) {
        break missingId;
      }

      id = R.id.edt_ft;
      AppCompatEditText edtFt = ViewBindings.findChildViewById(rootView, id);
      if (edtFt == null) {
        break missingId;
      }

      id = R.id.edt_height;
      AppCompatEditText edtHeight = ViewBindings.findChildViewById(rootView, id);
      if (edtHeight == null) {
        break missingId;
      }

      id = R.id.edt_in;
      AppCompatEditText edtIn = ViewBindings.findChildViewById(rootView, id);
      if (edtIn == null) {
        break missingId;
      }

      id = R.id.edt_weight;
      AppCompatEditText edtWeight = ViewBindings.findChildViewById(rootView, id);
      if (edtWeight == null) {
        break missingId;
      }

      id = R.id.edt_weight_lb;
      AppCompatEditText edtWeightLb = ViewBindings.findChildViewById(rootView, id);
      if (edtWeightLb == null) {
        break missingId;
      }

      id = R.id.layout_ad_banner;
      // Found as a plain View because only its own binding class knows the type of its root.
      View layoutAdBannerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdBannerView == null) {
        break missingId;
      }
      // Runs only after the null check, so bindShimmer never receives a null view.
      ListItemBinding layoutAdBanner = ListItemBinding.bindShimmer(layoutAdBannerView);

      id = R.id.layout_input_ft_in;
      LinearLayout layoutInputFtIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputFtIn == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ln_group_time;
      LinearLayout lnGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (lnGroupTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found; if a later lookup misses, this nested binding
      // is discarded along with everything else.
      EmptyStateBinding toolbar = EmptyStateBinding.bind(toolbarView);

      id = R.id.tv_bmi;
      SizeTextView32 tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_type;
      SizeTextView16 tvBmiType = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiType == null) {
        break missingId;
      }

      id = R.id.tv_category;
      SizeTextView16 tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      SizeTextView16Run tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_normal_weight;
      SizeTextView14 tvNormalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalWeight == null) {
        break missingId;
      }

      id = R.id.tv_question;
      SizeTextView20Run tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      SizeTextView14 tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SizeTextView16Run tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_height;
      SizeTextView14 tvUnitHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitHeight == null) {
        break missingId;
      }

      id = R.id.tv_unit_weight;
      SizeTextView14Run tvUnitWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitWeight == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; nothing returns a partial binding.
      return new ActAddRecordBmiBinding((ConstraintLayout) rootView, btnChangeAge, btnChangeGender, btnNext, cslAgeGender, cvBmiState, edtFt, edtHeight, edtIn, edtWeight, edtWeightLb, layoutAdBanner, layoutInputFtIn, llInput, lnGroupTime, toolbar, tvBmi, tvBmiType, tvCategory, tvDate, tvNormalWeight, tvQuestion, tvRule, tvTime, tvUnitHeight, tvUnitWeight);
    }
    // getResourceName turns the numeric id into its full resource name, one ending in id/tv_rule
    // when tv_rule is missing, so the message is readable. It can itself throw if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers learn that a layout lacks a required view through this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
