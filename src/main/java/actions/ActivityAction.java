package actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.BloodSugarDetailActivity;

/**
 * An action run for an activity; kind names it. Kind 29 opens the blood sugar add screen (the
 * home card when the tracker tab is shown and there is no reading yet).
 */
public final class ActivityAction implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 29:
            default: {
                Activity activity = (Activity) this.target;
                activity.startActivity(BloodSugarDetailActivity.bloodSugarIntent(activity, null, 3, null, true, 10));
                return Unit.INSTANCE;
            }
        }
    }
}
