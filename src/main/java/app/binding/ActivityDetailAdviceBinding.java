package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of activity_detail_advice: the toolbar, the advice text and its scrolling
 * content, the coloured header and the banner. DetailAdviceActivity inflates the layout and
 * passes the views in.
 */
public final class ActivityDetailAdviceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListItemBinding layoutAd;

  @NonNull
  public final AdviceStateBinding layoutAdvice;

  @NonNull
  public final EmptyStateBinding toolbar;

  @NonNull
  public final TextView tvDataAdvice;

  @NonNull
  public final View viewBg;

  /** The same view as layoutAdvice. */
  @NonNull
  public final AdviceStateBinding content;

  public ActivityDetailAdviceBinding(@NonNull FrameLayout rootView,
      @NonNull ListItemBinding layoutAd,
      @NonNull AdviceStateBinding layoutAdvice,
      @NonNull EmptyStateBinding toolbar,
      @NonNull TextView tvDataAdvice,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.layoutAd = layoutAd;
    this.layoutAdvice = layoutAdvice;
    this.toolbar = toolbar;
    this.tvDataAdvice = tvDataAdvice;
    this.viewBg = viewBg;
    this.content = layoutAdvice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
