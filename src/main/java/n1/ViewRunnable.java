package n1;

import android.view.View;

/**
 * Runnable posted by a view; the id picks the work. 2 makes the view clickable again after the
 * click delay of DebouncedClickListener.
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int id;

    public ViewRunnable(View view, int id) {
        this.view = view;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 2:
                this.view.setClickable(true);
                return;
            default:
                return;
        }
    }
}
