/*
 * Adds no field or method. Its one constructor takes the root and the twenty-three views and
 * nested bindings of the add-record screen and passes them all, in the same order, to
 * ActivityPlusAddRecordBinding, where the state lives.
 */
package binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.view.CustomScroll;

import app.binding.ActivityPlusAddRecordBinding;
import app.binding.EmptyStateBinding;
import app.binding.ListItemBinding;

/**
 * The binding PlusAddRecordActivity builds; the same views as ActivityPlusAddRecordBinding, whose name other code casts to.
 */
public final class AddRecordBinding extends ActivityPlusAddRecordBinding {
  /**
   * The argument order must match the superclass constructor exactly. Many arguments share a type
   * (five AppCompatImageViews, three NumberPickers, several SizeTextView12 and SizeTextView14
   * views), so a swap still compiles but binds the wrong view. layoutAd and toolbar are nested
   * bindings rather than views.
   */
  public AddRecordBinding(@NonNull ConstraintLayout rootView,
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
    // Each argument goes straight to super, and nothing is checked or changed here. The @NonNull
    // marks are not enforced at runtime.
    super(rootView, btnNext, cslLayoutAddRecord, ivBad, ivHandLeft, ivHandRight, ivSit, ivStand, layoutAd, lnGroupAssure, numberPickDiastolic, numberPickPulse, numberPickSystolic, scrollView, spinnerTag, toolbar, tvBodyPositionOutput, tvCmt, tvDate, tvMeasuredOutput, tvQuestion, tvRule, tvTime, vpPressureInput);
  }
}
