/*
 * Keeps nine views of the onboarding screen, root included, in public final fields set once by the
 * constructor, and returns the LinearLayout root from getRoot. It does no lookups or setup of its
 * own, so the caller finds each view and handles any link between viewPager and pageIndicator.
 * Arguments must be passed in the constructor's order, as tvDes and tvTitle share a type and can
 * be swapped without a compile error.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.LanguageNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;

/**
 * Holds the views of fragment_walk_thought_new: the onboarding pages with their indicator, title
 * and text, the skip/next/get-started buttons and the native ad. WalkThoughtActivity inflates the
 * layout and passes the views in.
 */
public final class WalkThroughBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LanguageNativeTemplate bigNativeTemplate;

  @NonNull
  public final SizeTextView14 btnGetStarted;

  /**
   * btnNextStep is an image view, not a text view, so it has no label to set, and only its image
   * and click handling apply.
   */
  @NonNull
  public final AppCompatImageView btnNextStep;

  @NonNull
  public final SizeTextView20Run btnSkip;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public WalkThroughBinding(@NonNull LinearLayout rootView,
      @NonNull LanguageNativeTemplate bigNativeTemplate,
      @NonNull SizeTextView14 btnGetStarted,
      @NonNull AppCompatImageView btnNextStep,
      @NonNull SizeTextView20Run btnSkip,
      @NonNull PageIndicatorView pageIndicator,
      @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bigNativeTemplate = bigNativeTemplate;
    this.btnGetStarted = btnGetStarted;
    this.btnNextStep = btnNextStep;
    this.btnSkip = btnSkip;
    this.pageIndicator = pageIndicator;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
