package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The binding of dialog_information_of_heart_rate_new as ShowPageContinuation sees it: the
 * resting/exercise pages. bindings.HeartRateInfoBinding, which HeartRateInfoDialog builds,
 * extends it.
 */
public abstract class HeartRateTabsBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 viewPager;

  protected HeartRateTabsBinding(@NonNull ViewPager2 viewPager) {
    this.viewPager = viewPager;
  }
}
