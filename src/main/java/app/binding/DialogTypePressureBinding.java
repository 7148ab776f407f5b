package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;

/**
 * Holds the views of dialog_type_pressure: the list of blood pressure categories and the close
 * button. TypePressureDialogFragment inflates the layout and passes the views in.
 */
public final class DialogTypePressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView18 btnNext;

  @NonNull
  public final RecyclerView rcvData;

  public DialogTypePressureBinding(@NonNull ConstraintLayout rootView, @NonNull SizeTextView18 btnNext,
      @NonNull RecyclerView rcvData) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rcvData = rcvData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
