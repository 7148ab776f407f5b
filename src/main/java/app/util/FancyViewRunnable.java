package app.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;

import app.eldaro.EldaRoClickListener;
import me.toptas.fancyshowcase.FancyShowCaseView;

/**
 * Fills in the custom layout of one tutorial step, posted 200 ms after the layout is inflated.
 * Kind 17 is the EldaRoActivity chart tutorial: the panel of the showing step becomes visible and
 * each panel and the skip button get their EldaRoClickListener action.
 */
public final class FancyViewRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final FancyShowCaseView fancyView;
    public final Activity activity;

    public FancyViewRunnable(int kind, View view, FancyShowCaseView fancyView, Activity activity) {
        this.kind = kind;
        this.view = view;
        this.fancyView = fancyView;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 17: {
                EldaRoActivity activity = (EldaRoActivity) this.activity;
                ConstraintLayout cslShowCaseView1 = (ConstraintLayout) this.view.findViewById(R.id.cslShowCaseView1);
                ConstraintLayout cslShowCaseView2 = (ConstraintLayout) this.view.findViewById(R.id.cslShowCaseView2);
                TextView btnSkipTutorial = (TextView) this.view.findViewById(R.id.btn_skip_tutorial);
                if (this.fancyView == activity.fancyView1) {
                    cslShowCaseView1.setVisibility(View.VISIBLE);
                } else if (this.fancyView == activity.fancyView2) {
                    cslShowCaseView2.setVisibility(View.VISIBLE);
                }
                // 1 goes on to the second step; 2 and 3 mark the chart tutorial shown.
                cslShowCaseView1.setOnClickListener(new EldaRoClickListener(activity, 1));
                cslShowCaseView2.setOnClickListener(new EldaRoClickListener(activity, 2));
                btnSkipTutorial.setOnClickListener(new EldaRoClickListener(activity, 3));
                return;
            }
            default:
                return;
        }
    }
}
