package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.BaseBindingDialogFragment;

/**
 * The binding of dialog_export_file_new as ReportRangeObserver sees it: the label of the picked
 * time range.
 */
public abstract class ExportFileBinding extends BaseBindingDialogFragment {
  @NonNull
  public final TextView rangeLabel;

  protected ExportFileBinding(@NonNull View filterView, @NonNull TextView rangeLabel) {
    super(filterView);
    this.rangeLabel = rangeLabel;
  }
}
