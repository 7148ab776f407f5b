/*
 * Stores sixteen views of the new heart rate record screen. Only the input pager goes up to
 * HeartRateManualBinding through super, and every other view is kept here. vpPressureInput is also
 * assigned here from the same argument, so the superclass and this class refer to one ViewPager2.
 * getRoot returns the FrameLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;

/**
 * Holds the views of fragment_new_heart_rate_record_new: the measured heart rate with its state,
 * the resting/exercise tabs and pages, date and time, age and gender, the explanation and the
 * save button. NewHeartRateRecordFragment inflates the layout and passes the views in.
 */
public final class FragmentNewHeartRateRecordBinding extends HeartRateManualBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final LinearLayout btnDay;

  @NonNull
  public final SizeTextView20 btnSave;

  @NonNull
  public final LinearLayout btnTime;

  /**
   * line1 is typed as plain View, so only View methods such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TabLayout tabSelector;

  @NonNull
  public final SizeTextView16 tvAge;

  @NonNull
  public final SizeTextView16 tvCmt;

  @NonNull
  public final SizeTextView16 tvDay;

  @NonNull
  public final SizeTextView16 tvGender;

  @NonNull
  public final SizeTextView20Run tvQuestion;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final SizeTextView14 tvRule;

  @NonNull
  public final SizeTextView16 tvTime;

  /**
   * The same pager object that was handed to super.
   */
  @NonNull
  public final ViewPager2 vpPressureInput;

  /**
   * tvAge, tvCmt, tvDay, tvGender and tvTime are all SizeTextView16, and btnDay and btnTime are
   * both LinearLayout. A caller that swaps any two of them still compiles but shows the text in
   * the wrong place.
   */
  public FragmentNewHeartRateRecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull LinearLayout btnDay,
      @NonNull SizeTextView20 btnSave,
      @NonNull LinearLayout btnTime,
      @NonNull View line1,
      @NonNull TabLayout tabSelector,
      @NonNull SizeTextView16 tvAge,
      @NonNull SizeTextView16 tvCmt,
      @NonNull SizeTextView16 tvDay,
      @NonNull SizeTextView16 tvGender,
      @NonNull SizeTextView20Run tvQuestion,
      @NonNull TextView tvResult,
      @NonNull SizeTextView14 tvRule,
      @NonNull SizeTextView16 tvTime,
      @NonNull ViewPager2 vpPressureInput) {
    // The superclass call must come first, and it receives only the pager, before any field of
    // this class is set.
    super(vpPressureInput);
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDay = btnDay;
    this.btnSave = btnSave;
    this.btnTime = btnTime;
    this.line1 = line1;
    this.tabSelector = tabSelector;
    this.tvAge = tvAge;
    this.tvCmt = tvCmt;
    this.tvDay = tvDay;
    this.tvGender = tvGender;
    this.tvQuestion = tvQuestion;
    this.tvResult = tvResult;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    // Assigned from the same argument as the super call, not a second pager.
    this.vpPressureInput = vpPressureInput;
  }

  /**
   * A covariant override that returns the FrameLayout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
