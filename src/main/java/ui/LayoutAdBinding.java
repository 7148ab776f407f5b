package ui;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.ListItemBinding;

/**
 * The banner frame (a LinearLayout holding shimmer_frame_layout) bound under this name; the same
 * views as app.binding.ListItemBinding.bindShimmer, so it goes wherever a ListItemBinding banner
 * is expected.
 */
public final class LayoutAdBinding extends ListItemBinding {
  public LayoutAdBinding(@NonNull View rootView, @NonNull View shimmerFrameLayout) {
    super(rootView, shimmerFrameLayout, 7);
  }

  @NonNull
  public static LayoutAdBinding bind(@NonNull View rootView) {
    ListItemBinding banner = ListItemBinding.bindShimmer(rootView);
    return new LayoutAdBinding(banner.rootView, banner.tvHeader);
  }
}
