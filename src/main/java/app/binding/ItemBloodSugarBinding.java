package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView28;

/**
 * Holds the views of item_blood_sugar, one blood sugar record in a list: value, unit, state,
 * measuring type, time, the check box and the more button. RecordAdapter inflates the layout and
 * passes the views in. ItemWeightBmiBinding extends it for the weight/BMI rows. root is the same
 * view as rootView; deleteButton is the check box, editButton and addButton the more button.
 */
public class ItemBloodSugarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox btnCheck;

  @NonNull
  public final FrameLayout btnMore;

  @NonNull
  public final SizeTextView20 tvState;

  @NonNull
  public final SizeTextView14Run tvTime;

  @NonNull
  public final SizeTextView14 tvTypeValue;

  @NonNull
  public final SizeTextView16 tvUnitSugar;

  @NonNull
  public final SizeTextView28 tvValue;

  @NonNull
  public final View viewState;

  /** The same view as rootView. */
  @NonNull
  public final LinearLayout root;

  /** The same view as btnCheck. */
  @NonNull
  public final CheckBox deleteButton;

  /** The same view as btnMore. */
  @NonNull
  public final FrameLayout editButton;

  /** The same view as btnMore. */
  @NonNull
  public final FrameLayout addButton;

  public ItemBloodSugarBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox btnCheck,
      @NonNull FrameLayout btnMore,
      @NonNull SizeTextView20 tvState,
      @NonNull SizeTextView14Run tvTime,
      @NonNull SizeTextView14 tvTypeValue,
      @NonNull SizeTextView16 tvUnitSugar,
      @NonNull SizeTextView28 tvValue,
      @NonNull View viewState) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnMore = btnMore;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTypeValue = tvTypeValue;
    this.tvUnitSugar = tvUnitSugar;
    this.tvValue = tvValue;
    this.viewState = viewState;
    this.root = rootView;
    this.deleteButton = btnCheck;
    this.editButton = btnMore;
    this.addButton = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
