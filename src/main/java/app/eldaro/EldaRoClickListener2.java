/*
 * Reacts to a click by showing one of EldaRoActivity's showcase views after a short delay.
 */
package app.eldaro;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;

import app.bloodpressure.task.AppUtils;
import me.toptas.fancyshowcase.FancyShowCaseView;
import app.ui.listener.ClickListener;
import app.util.FancyViewRunnable;

/**
 * Click listener for EldaRoActivity. Index 0 targets fancyView1, and every other index targets
 * fancyView2.
 */
public final class EldaRoClickListener2 implements ClickListener {
    public final int index;
    public final EldaRoActivity activity;

    public EldaRoClickListener2(EldaRoActivity eldaRoActivity, int index) {
        this.index = index;
        this.activity = eldaRoActivity;
    }

    @Override
    public final void onClick(View v) {
        EldaRoActivity activity = this.activity;
        switch (this.index) {
            case 0:
                FancyShowCaseView fancyView1 = activity.fancyView1;
                if (fancyView1 != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new FancyViewRunnable(17, v, fancyView1, activity),200);
                    return;
                } else {
                    // A null showcase view is passed to AppUtils.throwUninitialized; the throw
                    // null after it ends the branch and would raise NullPointerException if that
                    // call returned.
                    AppUtils.throwUninitialized("fancyView1");
                    throw null;
                }
            default:
                FancyShowCaseView fancyView2 = activity.fancyView2;
                if (fancyView2 != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new FancyViewRunnable(17, v, fancyView2, activity),200);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView2");
                    throw null;
                }
        }
    }
}
