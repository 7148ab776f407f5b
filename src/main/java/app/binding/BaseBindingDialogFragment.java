package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of dialog_export_file_new as DismissCallback sees it: the time-range button it
 * turns off when the range popup closes. ExportFileDialog's layout.DialogExportFileNewBinding
 * extends it (through binding.ExportFileBinding and app.binding.ExportFileDialogBinding).
 */
public abstract class BaseBindingDialogFragment implements ViewBinding {
  @NonNull
  public final View filterView;

  protected BaseBindingDialogFragment(@NonNull View filterView) {
    this.filterView = filterView;
  }
}
