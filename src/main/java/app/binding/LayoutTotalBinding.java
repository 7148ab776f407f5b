package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The record-count panel (a ConstraintLayout holding tvTotalRecord) bound under this name; the
 * same views as ListItemBinding.bindTotalRecord, so it goes wherever that panel is expected.
 */
public final class LayoutTotalBinding extends ListItemBinding {
  public LayoutTotalBinding(@NonNull View rootView, @NonNull View tvTotalRecord) {
    super(rootView, tvTotalRecord, 9);
  }

  @NonNull
  public static LayoutTotalBinding bind(@NonNull View rootView) {
    ListItemBinding total = ListItemBinding.bindTotalRecord(rootView);
    return new LayoutTotalBinding(total.rootView, total.tvHeader);
  }
}
