package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The binding of the manual heart rate record screen as BmiTabUpdate sees it: the
 * resting/exercise pages. FragmentNewHeartRateRecordBinding, which NewHeartRateRecordFragment
 * builds, extends it.
 */
public abstract class HeartRateManualBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 viewPager;

  protected HeartRateManualBinding(@NonNull ViewPager2 viewPager) {
    this.viewPager = viewPager;
  }
}
