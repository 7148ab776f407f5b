/*
 * Runs the deferred tutorial setup that TrackerActionClickListener posts 700 ms after a click.
 * Type 0 puts the existing fancyView2 into a new FancyShowCaseQueue, calls b() on it and stores it
 * as the activity's pendingSequence. Any other type first builds two showcase views with b_2, one
 * targeting tabSelector and one targeting rlGroupTimePick, and stores them as fancyView1 and
 * fancyView2. It then does the same queue step with fancyView1. Type 0 therefore depends on an
 * earlier run of the other type having set fancyView2.
 */
package bloodpressure.ui;

import androidx.cardview.widget.CardView;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;

import ee.AdviceIntentFactory;
import app.binding.BloodPressureBinding2;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import lo.b_2;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.internal.Properties;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerSetupRunnable implements Runnable {

    /**
     * 0 queues the second showcase, and any other value builds both showcases and queues the
     * first.
     */
    public final int type;
    public final TrackerBloodPressureActivity activity;

    public TrackerSetupRunnable(TrackerBloodPressureActivity trackerBloodPressureActivity, int i) {
        this.type = i;
        this.activity = trackerBloodPressureActivity;
    }

    @Override
    public final void run() {
        int type = this.type;
        TrackerBloodPressureActivity activity = this.activity;
        switch (type) {
            case 0:
                AdviceIntentFactory companion = TrackerBloodPressureActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                // Throws, naming "fancyView2", if no earlier run of the default branch has
                // assigned it.
                FancyShowCaseView fancyView = activity.fancyView2;
                if (fancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView2");
                    throw null;
                }
                sequence.a.add(fancyView);
                sequence.b();
                // Overwrites any previous pendingSequence; TrackerActionClickListener's types 1 to
                // 3 act on whichever queue is stored here.
                activity.pendingSequence = sequence;
                return;
            default:
                // Tutorial highlights for the tab selector and the time picker; the first one is shown right away
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AdviceIntentFactory companion2 = TrackerBloodPressureActivity.companion;
                b_2 builder = new b_2(activity);
                TabLayout tabSelector = ((BloodPressureBinding2) activity.getBinding()).tabSelector;
                Intrinsics.checkNotNullExpressionValue(tabSelector, "binding.tabSelector");
                builder.c(tabSelector);
                builder.d();
                Properties config = builder.a;
                // The two builders are set up the same way except for this value, 60 here and 90
                // for the time picker view.
                config.m = 60;
                config.o = false;
                // Each tutorial layout gets its own FancyViewClickListener type: 0 here and 1 for
                // the time picker view.
                builder.b(R.layout.layout_tutorial_tracker_sugar, new FancyViewClickListener(activity, 0));
                config.n = true;
                activity.fancyView1 = builder.a();
                b_2 builder1 = new b_2(activity);
                CardView rlGroupTimePick = ((BloodPressureBinding2) activity.getBinding()).rlGroupTimePick;
                Intrinsics.checkNotNullExpressionValue(rlGroupTimePick, "binding.rlGroupTimePick");
                builder1.c(rlGroupTimePick);
                builder1.d();
                Properties config1 = builder1.a;
                config1.m = 90;
                config1.o = false;
                builder1.b(R.layout.layout_tutorial_tracker_sugar, new FancyViewClickListener(activity, 1));
                config1.n = true;
                // fancyView2 is only stored here, not queued; a later type 0 run queues it.
                activity.fancyView2 = builder1.a();
                FancyShowCaseQueue sequence2 = new FancyShowCaseQueue();
                FancyShowCaseView fancyView1 = activity.fancyView1;
                if (fancyView1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView1");
                    throw null;
                }
                sequence2.a.add(fancyView1);
                sequence2.b();
                // As in type 0, this replaces whatever queue pendingSequence held before.
                activity.pendingSequence = sequence2;
                return;
        }
    }
}
