/*
 * Holds the views of the blood pressure entry screen twice: once under the layout's own ids and
 * once under descriptive aliases. Both sets are public final and are filled in the single
 * constructor. The parent databinding.ActivityPlusAddRecordBinding receives only the tag view
 * through super, and getRoot returns the top ConstraintLayout. Each alias is the same reference as
 * its id-named field, so code may read either name. Changing what one constructor argument means
 * changes both names at once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.view.CustomScroll;

/**
 * Holds the views of act_add_record_plus: the blood pressure pickers, posture and arm choices,
 * tag, date and time, the result card, the toolbar and the banner. PlusAddRecordActivity builds
 * binding.AddRecordBinding, this class with its constructor.
 */
public class ActivityPlusAddRecordBinding extends databinding.ActivityPlusAddRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView20 btnNext;

  @NonNull
  public final ConstraintLayout cslLayoutAddRecord;

  @NonNull
  public final AppCompatImageView ivBad;

  @NonNull
  public final AppCompatImageView ivHandLeft;

  @NonNull
  public final AppCompatImageView ivHandRight;

  @NonNull
  public final AppCompatImageView ivSit;

  @NonNull
  public final AppCompatImageView ivStand;

  @NonNull
  public final ListItemBinding layoutAd;

  @NonNull
  public final LinearLayout lnGroupAssure;

  /**
   * The three pickers hold the systolic, diastolic and pulse readings. They are the com.shawnlin
   * NumberPicker, not the platform widget, so their value and range methods are that library's.
   */
  @NonNull
  public final NumberPicker numberPickDiastolic;

  @NonNull
  public final NumberPicker numberPickPulse;

  @NonNull
  public final NumberPicker numberPickSystolic;

  @NonNull
  public final CustomScroll scrollView;

  @NonNull
  public final SizeTextView12 spinnerTag;

  @NonNull
  public final EmptyStateBinding toolbar;

  @NonNull
  public final SizeTextView12 tvBodyPositionOutput;

  @NonNull
  public final SizeTextView14 tvCmt;

  @NonNull
  public final SizeTextView16Run tvDate;

  @NonNull
  public final SizeTextView12 tvMeasuredOutput;

  @NonNull
  public final SizeTextView20Run tvQuestion;

  @NonNull
  public final SizeTextView14 tvRule;

  @NonNull
  public final SizeTextView16Run tvTime;

  @NonNull
  public final LinearLayout vpPressureInput;

  /** The same view as tvQuestion. */
  @NonNull
  public final SizeTextView20Run titleText;

  /** The same view as tvRule. */
  @NonNull
  public final SizeTextView14 valueText;

  /** The same view as tvCmt. */
  @NonNull
  public final SizeTextView14 timeText;

  /** The same view as numberPickSystolic. */
  @NonNull
  public final NumberPicker systolicPicker;

  /** The same view as numberPickDiastolic. */
  @NonNull
  public final NumberPicker diastolicPicker;

  /** The same view as numberPickPulse. */
  @NonNull
  public final NumberPicker pulsePicker;

  /** The same view as ivHandLeft. */
  @NonNull
  public final AppCompatImageView leftButton;

  /** The same view as ivHandRight. */
  @NonNull
  public final AppCompatImageView rightButton;

  /** The same view as ivStand. */
  @NonNull
  public final AppCompatImageView standingButton;

  /** The same view as ivSit. */
  @NonNull
  public final AppCompatImageView sittingButton;

  /** The same view as ivBad. */
  @NonNull
  public final AppCompatImageView supineButton;

  /** The same view as tvDate. */
  @NonNull
  public final SizeTextView16Run dateText;

  /** The same view as tvTime. */
  @NonNull
  public final SizeTextView16Run timeTextView;

  /** The same view as spinnerTag. */
  @NonNull
  public final SizeTextView12 tagText;

  /** The same view as tvBodyPositionOutput. */
  @NonNull
  public final SizeTextView12 postureText;

  /** The same view as tvMeasuredOutput. */
  @NonNull
  public final SizeTextView12 sideText;

  /**
   * There are twenty-four positional arguments, and many types repeat: three NumberPickers, five
   * AppCompatImageViews, three SizeTextView12s, two SizeTextView14s, two SizeTextView16Runs, two
   * LinearLayouts and two ConstraintLayouts. A swapped pair of the same type compiles, yet it
   * binds both the id field and its alias to the wrong view. The caller must keep this exact
   * order.
   */
  public ActivityPlusAddRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView20 btnNext,
      @NonNull ConstraintLayout cslLayoutAddRecord,
      @NonNull AppCompatImageView ivBad,
      @NonNull AppCompatImageView ivHandLeft,
      @NonNull AppCompatImageView ivHandRight,
      @NonNull AppCompatImageView ivSit,
      @NonNull AppCompatImageView ivStand,
      @NonNull ListItemBinding layoutAd,
      @NonNull LinearLayout lnGroupAssure,
      @NonNull NumberPicker numberPickDiastolic,
      @NonNull NumberPicker numberPickPulse,
      @NonNull NumberPicker numberPickSystolic,
      @NonNull CustomScroll scrollView,
      @NonNull SizeTextView12 spinnerTag,
      @NonNull EmptyStateBinding toolbar,
      @NonNull SizeTextView12 tvBodyPositionOutput,
      @NonNull SizeTextView14 tvCmt,
      @NonNull SizeTextView16Run tvDate,
      @NonNull SizeTextView12 tvMeasuredOutput,
      @NonNull SizeTextView20Run tvQuestion,
      @NonNull SizeTextView14 tvRule,
      @NonNull SizeTextView16Run tvTime,
      @NonNull LinearLayout vpPressureInput) {
    // This call must stay first, as Java requires. The parent is built from spinnerTag before any
    // field below is assigned, so every field of this class is still null while the parent's
    // constructor runs.
    super(spinnerTag);
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cslLayoutAddRecord = cslLayoutAddRecord;
    this.ivBad = ivBad;
    this.ivHandLeft = ivHandLeft;
    this.ivHandRight = ivHandRight;
    this.ivSit = ivSit;
    this.ivStand = ivStand;
    this.layoutAd = layoutAd;
    this.lnGroupAssure = lnGroupAssure;
    this.numberPickDiastolic = numberPickDiastolic;
    this.numberPickPulse = numberPickPulse;
    this.numberPickSystolic = numberPickSystolic;
    this.scrollView = scrollView;
    this.spinnerTag = spinnerTag;
    this.toolbar = toolbar;
    this.tvBodyPositionOutput = tvBodyPositionOutput;
    this.tvCmt = tvCmt;
    this.tvDate = tvDate;
    this.tvMeasuredOutput = tvMeasuredOutput;
    this.tvQuestion = tvQuestion;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.vpPressureInput = vpPressureInput;
    // The aliases are assigned from the same parameters as the id-named fields, so each alias and
    // its field hold the same object. Because both are final, neither can later be pointed at
    // another view.
    this.titleText = tvQuestion;
    this.valueText = tvRule;
    // timeText takes tvCmt, whereas the tvTime view is aliased as timeTextView two fields below.
    // Code that wants the tvTime view must therefore use timeTextView or tvTime, not timeText.
    this.timeText = tvCmt;
    this.systolicPicker = numberPickSystolic;
    this.diastolicPicker = numberPickDiastolic;
    this.pulsePicker = numberPickPulse;
    this.leftButton = ivHandLeft;
    this.rightButton = ivHandRight;
    this.standingButton = ivStand;
    this.sittingButton = ivSit;
    this.supineButton = ivBad;
    this.dateText = tvDate;
    this.timeTextView = tvTime;
    this.tagText = spinnerTag;
    this.postureText = tvBodyPositionOutput;
    this.sideText = tvMeasuredOutput;
  }

  /**
   * Returns the rootView argument, not cslLayoutAddRecord, which is the other ConstraintLayout
   * held in this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
