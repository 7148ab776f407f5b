/*
 * Holds a FrameLayout root and one LottieAnimationView, both set once by the constructor. getRoot
 * returns the frame, and callers drive playback through animationView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class LottieFrameBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final LottieAnimationView animationView;

    public LottieFrameBinding(FrameLayout rootView, LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
