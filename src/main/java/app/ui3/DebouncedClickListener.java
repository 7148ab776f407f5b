/*
 * Click listener that runs the action with its view, then makes the view unclickable and posts
 * ViewRunnable(view, 2) to run after delayMillis, so further taps in the meantime reach no click
 * listener.
 */
package app.ui3;

import android.view.View;

import n1.ViewRunnable;

import qn.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final l_2 action;
    public final View view;
    public final long delayMillis;

    public DebouncedClickListener(long j, View view, l_2 clickListener) {
        this.action = clickListener;
        this.view = view;
        this.delayMillis = j;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        l_2 clickListener = this.action;
        Intrinsics.checkNotNullParameter(clickListener, "$onClick");
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$this_onAvoidDoubleClick");
        // The action runs before the view is disabled; if it throws, the view stays clickable and
        // nothing is posted.
        clickListener.f(view);
        view.setClickable(false);
        view.postDelayed(new ViewRunnable(view, 2), this.delayMillis);
    }
}
