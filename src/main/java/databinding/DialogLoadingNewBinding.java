package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of dialog_loading_new: the loading animation. LoadingDialogFragment inflates
 * the layout and passes the views in.
 */
public final class DialogLoadingNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieIconView;

  public DialogLoadingNewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieIconView) {
    this.rootView = rootView;
    this.lottieIconView = lottieIconView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
