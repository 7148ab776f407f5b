package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of item_info_home, one info article card on the home screen: image, title and
 * description. InfoHomeAdapter inflates the layout and passes the views in.
 */
public final class InfoHomeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final SizeTextView14 tvDes;

  @NonNull
  public final SizeTextView16 tvInfo;

  public InfoHomeBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgInfo,
      @NonNull SizeTextView14 tvDes,
      @NonNull SizeTextView16 tvInfo) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.tvDes = tvDes;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
