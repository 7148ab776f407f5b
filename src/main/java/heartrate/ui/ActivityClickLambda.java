/*
 * Wraps a click in TrackerHeartRateActivity as a one-argument function. Action 0 finishes the
 * activity, while action 1 and every other value call
 * TrackerHeartRateActivity.toggleHeartRateMode. invoke casts its argument to View, hands it to
 * handleClick and returns Unit.
 */
package heartrate.ui;

import android.view.View;

import com.torvozo.bloodsugarpro.heartrate.activities.TrackerHeartRateActivity;

import app.util.collection.KotlinLambda;

import app.bloodpressure.task.AppUtils;

import functions.Function1;

import kotlin.Unit;

public final class ActivityClickLambda extends KotlinLambda implements Function1 {
    /**
     * Fixed at construction; only 0 differs, so 1, 2 or -1 all toggle the heart rate mode.
     */
    public final int action;
    public final TrackerHeartRateActivity activity;

    public ActivityClickLambda(final TrackerHeartRateActivity activity, final int action) {
        super(1);
        this.action = action;
        this.activity = activity;
    }

    public final void handleClick(final View view) {
        final int n = this.action;
        final TrackerHeartRateActivity activity = this.activity;
        switch (n) {
            default:
                // Each branch checks the clicked view is non-null before acting.
                AppUtils.checkParameterNotNull(view, "it");
                TrackerHeartRateActivity.toggleHeartRateMode(activity);
                break;
            case 1:
                AppUtils.checkParameterNotNull(view, "it");
                TrackerHeartRateActivity.toggleHeartRateMode(activity);
                break;
            case 0:
                AppUtils.checkParameterNotNull(view, "it");
                activity.finish();
                break;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        final Unit a = Unit.INSTANCE;
        final int n = this.action;
        final View view = (View) p1;
        // All branches call handleClick and return Unit; the action is dispatched there.
        switch (n) {
            default:
                this.handleClick(view);
                return a;
            case 1:
                this.handleClick(view);
                return a;
            case 0:
                this.handleClick(view);
                return a;
        }
    }
}
