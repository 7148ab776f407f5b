// Stand-in for Firebase In-App Messaging display's slide-in animation: once the view is moved out
// of sight it is shown again and slid into place.
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.ViewGroup;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final ViewGroup view;
    public final Application application;

    public AnimatorEndListener(ViewGroup view, Application application) {
        this.view = view;
        this.application = application;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setAlpha(1.0f);
        view.animate().translationX(0f).translationY(0f).setDuration(300).setListener(null);
    }
}
