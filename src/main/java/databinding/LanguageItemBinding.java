package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of item_language_new, one language in the language list: flag, name and radio
 * button. MultiTypeAdapter inflates the layout and passes the views in; frameLayout is the root
 * itself.
 */
public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgLan;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioButton radCheck;

  @NonNull
  public final SizeTextView16 tevLan;

  /** The same view as imgLan. */
  @NonNull
  public final AppCompatImageView flagView;

  /** The same view as tevLan. */
  @NonNull
  public final SizeTextView16 nameView;

  /** The same view as radCheck. */
  @NonNull
  public final RadioButton radioButton;

  /** The same view as rootView. */
  @NonNull
  public final FrameLayout root;

  public LanguageItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgLan,
      @NonNull FrameLayout frameLayout,
      @NonNull RadioButton radCheck,
      @NonNull SizeTextView16 tevLan) {
    this.rootView = rootView;
    this.imgLan = imgLan;
    this.frameLayout = frameLayout;
    this.radCheck = radCheck;
    this.tevLan = tevLan;
    this.flagView = imgLan;
    this.nameView = tevLan;
    this.radioButton = radCheck;
    this.root = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
