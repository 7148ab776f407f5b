/*
 * Holds the views of one of three ad layouts, chosen by which constructor runs: the
 * FrameLayout-rooted one sets $type 2, the LinearLayout-rooted one 1 and the NativeAdView-rooted
 * one 0. Fields keep the same names across all three but hold different kinds of view, so their
 * contents depend on $type, and getRoot uses $type to return the matching root. Every field is
 * assigned in every constructor, with frame last because it copies adView.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BigNativeNoMediaTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;

// One class serving three layouts; $type selects which constructor filled the fields.
public final class NativeAdBinding implements ViewBinding {
  /**
   * Fixed by the constructor as 2, 1 or 0; a cast of any View field is only correct for the $type
   * it was written for.
   */
  public final int $type;

  /**
   * For type 1 this is a CheckBox rather than the root, so frame, which copies it, is not
   * getRoot's result there.
   */
  public final View adView;

  public final View tvAdIcon;

  /**
   * Typed FrameLayout in every case; type 0 passes a NativeAdView here, which fits because
   * NativeAdView extends FrameLayout.
   */
  public final FrameLayout container;

  public final View tagGuidline;

  /**
   * One name holds different classes per $type: guidelineStart is a Guideline for type 2, a
   * BigNativeNoMediaTemplate for type 1 and a TextView for type 0.
   */
  public final View guidelineStart;

  public final View guidelineEnd;

  public final View guidelineBottom;

  public final View priceView;

  /**
   * getRoot returns this field for type 1 only.
   */
  public final LinearLayout linearContent;

  public final View tvTitle;

  public final View tvTitleTop;

  public final View tvMoltenHeader;

  public final View adFrame;

  public final View shimmerContainerNative;

  /** The same view as adView, under the name the callers use. */
  public final View frame;

  public NativeAdBinding(@NonNull FrameLayout adView, @NonNull AppCompatImageView tvAdIcon,
      @NonNull FrameLayout container, @NonNull Guideline tagGuidline,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineBottom, @NonNull AppCompatImageView priceView,
      @NonNull LinearLayout linearContent, @NonNull SizeTextView14 tvTitle,
      @NonNull SizeTextView14 tvTitleTop, @NonNull SizeTextView20 tvMoltenHeader,
      @NonNull SizeTextView14 adFrame, @NonNull SizeTextView14 shimmerContainerNative) {
    this.$type = 2;
    this.adView = adView;
    this.tvAdIcon = tvAdIcon;
    this.container = container;
    this.tagGuidline = tagGuidline;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.priceView = priceView;
    this.linearContent = linearContent;
    this.tvTitle = tvTitle;
    this.tvTitleTop = tvTitleTop;
    this.tvMoltenHeader = tvMoltenHeader;
    this.adFrame = adFrame;
    this.shimmerContainerNative = shimmerContainerNative;
    this.frame = this.adView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Each case casts back to the root its constructor took: $type 0 gives the NativeAdView in
    // adView, 1 returns linearContent directly, and any other value, here 2, gives adView as a
    // FrameLayout.
    switch ($type) {
      case 0:
        return (NativeAdView) adView;
      case 1:
        return linearContent;
      default:
        return (FrameLayout) adView;
    }
  }

  /**
   * Type 1: the LinearLayout root goes to linearContent, and adView receives a CheckBox.
   */
  public NativeAdBinding(@NonNull LinearLayout linearContent, @NonNull CheckBox adView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout adFrame,
      @NonNull CardView tvTitle, @NonNull CardView tvTitleTop,
      @NonNull BigNativeNoMediaTemplate guidelineStart, @NonNull ConstraintLayout guidelineEnd,
      @NonNull SizeTextView24 guidelineBottom, @NonNull SizeTextView16 priceView,
      @NonNull SizeTextView20Run tvMoltenHeader, @NonNull SizeTextView24 tagGuidline,
      @NonNull SizeTextView14Run tvAdIcon, @NonNull View shimmerContainerNative) {
    this.$type = 1;
    this.linearContent = linearContent;
    this.adView = adView;
    this.container = container;
    this.adFrame = adFrame;
    this.tvTitle = tvTitle;
    this.tvTitleTop = tvTitleTop;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.priceView = priceView;
    this.tvMoltenHeader = tvMoltenHeader;
    this.tagGuidline = tagGuidline;
    this.tvAdIcon = tvAdIcon;
    this.shimmerContainerNative = shimmerContainerNative;
    this.frame = this.adView;
  }

  /**
   * Type 0: two NativeAdView arguments arrive, one as adView, which getRoot returns, and one
   * stored in container.
   */
  public NativeAdBinding(@NonNull NativeAdView adView, @NonNull TextView guidelineStart,
      @NonNull TextView guidelineEnd, @NonNull TextView guidelineBottom,
      @NonNull CardView tvTitle, @NonNull CardView tvTitleTop, @NonNull CardView tvMoltenHeader,
      @NonNull Guideline tagGuidline, @NonNull AppCompatImageView tvAdIcon,
      @NonNull LinearLayout linearContent, @NonNull ConstraintLayout adFrame,
      @NonNull NativeAdView container, @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull TextView priceView) {
    this.$type = 0;
    this.adView = adView;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.tvTitle = tvTitle;
    this.tvTitleTop = tvTitleTop;
    this.tvMoltenHeader = tvMoltenHeader;
    this.tagGuidline = tagGuidline;
    this.tvAdIcon = tvAdIcon;
    this.linearContent = linearContent;
    this.adFrame = adFrame;
    this.container = container;
    this.shimmerContainerNative = shimmerContainerNative;
    this.priceView = priceView;
    // frame copies adView only after adView is assigned above; for type 0 it is the NativeAdView
    // root.
    this.frame = this.adView;
  }
}
