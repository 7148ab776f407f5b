/*
 * Holds the views of an empty-state layout, a Lottie animation and a text label inside a frame,
 * and returns that frame as the root. The constructor stores the views exactly as they are given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import androidx.viewbinding.ViewBinding;

public final class LottieEmptyBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final LottieAnimationView animationView;
    public final SizeTextView16 emptyText;

    public LottieEmptyBinding(FrameLayout rootLayout, LottieAnimationView animationView, SizeTextView16 emptyText) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.emptyText = emptyText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
