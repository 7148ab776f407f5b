package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

/**
 * Holds the views of dialog_add_record_heart_rate: measure with the camera or enter a heart rate
 * by hand, and the close button. AddRecordHeartRateDialog inflates the layout and passes the
 * views in.
 */
public final class AddRecordHeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView20 btnAddManual;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final SizeTextView20 btnMeasure;

  public AddRecordHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView20 btnAddManual,
      @NonNull ImageView btnClose,
      @NonNull SizeTextView20 btnMeasure) {
    this.rootView = rootView;
    this.btnAddManual = btnAddManual;
    this.btnClose = btnClose;
    this.btnMeasure = btnMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
