/*
 * Inflates the dialog_heartrate_info_new layout and confirms five children by id in a fixed order,
 * stopping at the first one absent with a NullPointerException that names it. Only the
 * LinearLayout root, btnGotIt and layoutTri are handed to the constructor, so they are the views
 * callers can reach through the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import util.ViewUtils;

public final class HeartRateInfoDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SizeTextView20 btnGotIt;

  @NonNull
  public final FrameLayout layoutTri;

  public HeartRateInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SizeTextView20 btnGotIt, @NonNull FrameLayout layoutTri) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.layoutTri = layoutTri;
  }

  @NonNull
  public static HeartRateInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_heartrate_info_new, null, false);
    int id;
    missingId: {
      id = R.id.btnGotIt;
      SizeTextView20 btnGotIt = (SizeTextView20) ViewUtils.findChildView(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      // A layout lacking layoutContent, layoutImage or tvContent fails here just as if a stored
      // view were missing.
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewUtils.findChildView(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      CardView layoutImage = (CardView) ViewUtils.findChildView(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutTri;
      FrameLayout layoutTri = (FrameLayout) ViewUtils.findChildView(rootView, id);
      if (layoutTri == null) {
        break missingId;
      }

      id = R.id.tvContent;
      SizeTextView16 tvContent = (SizeTextView16) ViewUtils.findChildView(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the rootView field; a different root type
      // throws ClassCastException.
      return new HeartRateInfoDialogBinding((LinearLayout) rootView, btnGotIt, layoutTri);
    }
    // id still holds the id of the failed lookup, so the message names the first missing view in
    // lookup order, for example btnGotIt rather than layoutTri when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
