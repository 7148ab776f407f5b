// Stand-in for Firebase In-App Messaging display's SwipeDismissTouchListener: a swipe across the
// view dismisses the message.
package inappdisplay;

import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {
    public final View view;
    public final personalization.PersonalizationStore callbacks;
    private float downX;

    public SwipeTouchListener(View view, personalization.PersonalizationStore callbacks) {
        this.view = view;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Dismisses only when a lift lands more than half the view width away, with no drag
        // animation or fling, unlike Firebase's.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getRawX() - downX) > view.getWidth() / 2f) {
            callbacks.onDismiss();
            return true;
        }
        return false;
    }
}
