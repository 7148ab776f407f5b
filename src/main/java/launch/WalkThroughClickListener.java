/*
 * Handles walk-through button clicks, with the action code choosing the result. Code 0 runs a
 * ReminderActionLambda built with code 2 through performAction, 1 jumps to page 4, and any other
 * code moves forward one page.
 */
package launch;

import android.view.View;

import com.torvozo.bloodsugarpro.splash.WalkThoughtActivity;

import databinding.WalkThroughBinding;

import common.AppUtils;

import app.reminder2.ReminderActionLambda;

public final class WalkThroughClickListener implements View.OnClickListener
{
    public final WalkThoughtActivity activity;
    public final int action;
    
    public WalkThroughClickListener(final WalkThoughtActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final WalkThoughtActivity activity = this.activity;
        switch (action) {
            default: {
                final MultiModeDelegate multiModeDelegate = WalkThoughtActivity.Companion;
                // Moves one page past the current one, for example from page 2 to page 3, with
                // smooth scrolling. ViewPager clamps a target past the last page.
                AppUtils.checkParameterNotNull(activity, "this$0");
                ((WalkThroughBinding)activity.getBinding()).viewPager.setCurrentItem(((WalkThroughBinding)activity.getBinding()).viewPager.getCurrentItem() + 1, true);
                break;
            }
            case 1: {
                final MultiModeDelegate multiModeDelegate2 = WalkThoughtActivity.Companion;
                // Page 4 is a fixed index, so the adapter needs at least five pages for this jump
                // to land on it exactly.
                AppUtils.checkParameterNotNull(activity, "this$0");
                ((WalkThroughBinding)activity.getBinding()).viewPager.setCurrentItem(4, true);
                break;
            }
            case 0: {
                final MultiModeDelegate multiModeDelegate3 = WalkThoughtActivity.Companion;
                AppUtils.checkParameterNotNull(activity, "this$0");
                activity.performAction(new ReminderActionLambda(2, activity));
                break;
            }
        }
    }
}
