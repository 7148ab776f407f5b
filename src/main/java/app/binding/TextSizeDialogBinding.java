package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of dialog_text_size_new as RadioSelectionListener sees it: the small, medium and
 * large choices. layout.DialogTextSizeNewBinding, which TextSizeDialog inflates, extends it.
 */
public abstract class TextSizeDialogBinding implements ViewBinding {
  @NonNull
  public final AppCompatRadioButton radSmall;

  @NonNull
  public final AppCompatRadioButton radMedium;

  @NonNull
  public final AppCompatRadioButton radLarge;

  protected TextSizeDialogBinding(@NonNull AppCompatRadioButton radSmall,
      @NonNull AppCompatRadioButton radMedium,
      @NonNull AppCompatRadioButton radLarge) {
    this.radSmall = radSmall;
    this.radMedium = radMedium;
    this.radLarge = radLarge;
  }
}
