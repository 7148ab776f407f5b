package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;

/**
 * Holds the views of item_type_bmi, one BMI category in the BMI table: its tinted group, name and
 * range. MultiTypeAdapter inflates the layout and passes the views in.
 */
public final class BmiTypeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnGroup;

  @NonNull
  public final SizeTextView14Run tvName;

  @NonNull
  public final SizeTextView14 tvRuleBmi;

  /** The same view as tvRuleBmi. */
  @NonNull
  public final SizeTextView14 ruleText;

  /** The same view as tvName. */
  @NonNull
  public final SizeTextView14Run nameText;

  /** The same view as lnGroup. */
  @NonNull
  public final LinearLayout groupLayout;

  public BmiTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnGroup,
      @NonNull SizeTextView14Run tvName,
      @NonNull SizeTextView14 tvRuleBmi) {
    this.rootView = rootView;
    this.lnGroup = lnGroup;
    this.tvName = tvName;
    this.tvRuleBmi = tvRuleBmi;
    this.ruleText = tvRuleBmi;
    this.nameText = tvName;
    this.groupLayout = lnGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
