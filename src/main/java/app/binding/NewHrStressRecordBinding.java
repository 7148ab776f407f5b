/*
 * Keeps references to the seventeen views of the new heart rate and stress record screen, so a
 * fragment can fill in values and hook up clicks without finding views again. Every field is final
 * and set once in the constructor. The class has no lookups, checks or logic of its own, so each
 * @NonNull field is only as good as the view the caller passes.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;

/**
 * Holds the views of fragment_new_hr_stress_record_new: the measured heart rate and stress with
 * their states, date and time, age and gender, the explanation and the save button.
 * NewHrStressRecordFragment inflates the layout and passes the views in.
 */
public final class NewHrStressRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  /**
   * btnDay and btnTime are typed as LinearLayout rather than a text view, so the date and time
   * they stand for are written through tvDay and tvTime.
   */
  @NonNull
  public final LinearLayout btnDay;

  @NonNull
  public final SizeTextView20 btnSave;

  @NonNull
  public final LinearLayout btnTime;

  @NonNull
  public final View line1;

  @NonNull
  public final TabLayout tabSelector;

  @NonNull
  public final SizeTextView16 tvAge;

  @NonNull
  public final SizeTextView16 tvCmtStress;

  @NonNull
  public final SizeTextView16 tvDay;

  @NonNull
  public final SizeTextView16 tvGender;

  @NonNull
  public final TextView tvHRValue;

  @NonNull
  public final SizeTextView14 tvHeartRateState;

  @NonNull
  public final SizeTextView14 tvStressLabel;

  @NonNull
  public final SizeTextView20Run tvStressState;

  @NonNull
  public final TextView tvStressValue;

  @NonNull
  public final SizeTextView16 tvTime;

  /**
   * Parameters follow the field order after rootView. Neighbouring arguments of the same type,
   * such as tvAge, tvCmtStress, tvDay and tvGender, can be swapped without any compile error.
   */
  public NewHrStressRecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull LinearLayout btnDay,
      @NonNull SizeTextView20 btnSave,
      @NonNull LinearLayout btnTime,
      @NonNull View line1,
      @NonNull TabLayout tabSelector,
      @NonNull SizeTextView16 tvAge,
      @NonNull SizeTextView16 tvCmtStress,
      @NonNull SizeTextView16 tvDay,
      @NonNull SizeTextView16 tvGender,
      @NonNull TextView tvHRValue,
      @NonNull SizeTextView14 tvHeartRateState,
      @NonNull SizeTextView14 tvStressLabel,
      @NonNull SizeTextView20Run tvStressState,
      @NonNull TextView tvStressValue,
      @NonNull SizeTextView16 tvTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDay = btnDay;
    this.btnSave = btnSave;
    this.btnTime = btnTime;
    this.line1 = line1;
    this.tabSelector = tabSelector;
    this.tvAge = tvAge;
    this.tvCmtStress = tvCmtStress;
    this.tvDay = tvDay;
    this.tvGender = tvGender;
    this.tvHRValue = tvHRValue;
    this.tvHeartRateState = tvHeartRateState;
    this.tvStressLabel = tvStressLabel;
    this.tvStressState = tvStressState;
    this.tvStressValue = tvStressValue;
    this.tvTime = tvTime;
  }

  /**
   * getRoot returns rootView as a FrameLayout, so callers can use it as that type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
