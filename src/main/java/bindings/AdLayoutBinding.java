package bindings;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.ListItemBinding;

/**
 * The banner frame (a LinearLayout holding shimmer_frame_layout) bound under this name; the same
 * views as app.binding.ListItemBinding.bindShimmer, so it goes wherever a ListItemBinding banner
 * is expected.
 */
public final class AdLayoutBinding extends ListItemBinding {
  public AdLayoutBinding(@NonNull View rootView, @NonNull View shimmerFrameLayout) {
    super(rootView, shimmerFrameLayout, 7);
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    ListItemBinding banner = ListItemBinding.bindShimmer(rootView);
    return new AdLayoutBinding(banner.rootView, banner.tvHeader);
  }
}
