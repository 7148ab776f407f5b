/*
 * Keeps typed references to the language screen's views so callers use fields instead of lookups;
 * getRoot returns the ConstraintLayout given first to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.LanguageNativeTemplate;

import app.binding.ListItemBinding;

/**
 * Holds the views of activity_language_new: the language list, the done button, the native ad and
 * the banner. LanguageActivity inflates the layout and passes the views in.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnDone;

  /**
   * Not a view but the binding of an included layout; the native ad sits in layoutAds, a different
   * field one letter longer.
   */
  @NonNull
  public final ListItemBinding layoutAd;

  @NonNull
  public final LanguageNativeTemplate layoutAds;

  /**
   * Shows nothing until an adapter is attached; this binding sets none.
   */
  @NonNull
  public final RecyclerView recStart;

  /**
   * Only stores the arguments; btnBack and btnDone are both FrameLayouts, so a swapped pair would
   * compile unnoticed.
   */
  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull FrameLayout btnDone,
      @NonNull ListItemBinding layoutAd,
      @NonNull LanguageNativeTemplate layoutAds,
      @NonNull RecyclerView recStart) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.layoutAd = layoutAd;
    this.layoutAds = layoutAds;
    this.recStart = recStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
