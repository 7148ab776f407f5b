package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of act_add_record_plus as DateRangeCallback sees it: the label of the picked tag.
 * app.binding.ActivityPlusAddRecordBinding extends it.
 */
public abstract class ActivityPlusAddRecordBinding implements ViewBinding {
  @NonNull
  public final TextView tvSelected;

  protected ActivityPlusAddRecordBinding(@NonNull TextView tvSelected) {
    this.tvSelected = tvSelected;
  }
}
