package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of item_text_bubble_new, a speech bubble in the stress info dialog: its pointer
 * and text. StressInfoDialog inflates the layout and passes the views in.
 */
public final class ItemTextBubbleNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgTriangle;

  @NonNull
  public final TextView tvContent;

  public ItemTextBubbleNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgTriangle,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgTriangle = imgTriangle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
