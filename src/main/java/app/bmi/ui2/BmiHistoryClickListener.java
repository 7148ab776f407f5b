package app.bmi.ui2;

import android.view.View;

/**
 * The buttons of the two BMI history screens: on the history list the FragmentOpenClickListener
 * actions (0 delete, 1 sort, 2 the selection screen), on the selection screen the
 * SelectedBmiClickListener actions (0 back, 1 delete, 2 select all, 3 share, 4 period).
 */
public final class BmiHistoryClickListener implements View.OnClickListener {
    public final View.OnClickListener action;

    public BmiHistoryClickListener(BmiHistoryFragment fragment, int action) {
        this.action = new FragmentOpenClickListener(fragment, action);
    }

    public BmiHistoryClickListener(SelectedBmiFragment fragment, int action) {
        this.action = new SelectedBmiClickListener(fragment, action);
    }

    @Override
    public final void onClick(View view) {
        this.action.onClick(view);
    }
}
