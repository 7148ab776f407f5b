/*
 * Routes a click to one of the activity's four tutorial showcase views by index and passes it,
 * with the clicked view, to AddRecordBmiActivity.scrollToTutorialView. Indices 0 to 2 pick
 * fancyView1 to fancyView3, and any other index picks fancyView4. A showcase field that is still
 * null at click time is reported through AppUtils.throwUninitialized with its field name.
 */
package app.bmi.ui;

import android.view.View;

import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;

import app.bloodpressure.task.AppUtils;
import me.toptas.fancyshowcase.FancyShowCaseView;
import listeners.OnClickListener;

public final class FancyViewClickListener implements OnClickListener {
    /**
     * Fixed at construction; it decides which showcase is used, not the clicked view.
     */
    public final int index;
    public final AddRecordBmiActivity activity;

    public FancyViewClickListener(AddRecordBmiActivity addRecordBmiActivity, int i) {
        this.index = i;
        this.activity = addRecordBmiActivity;
    }

    @Override // listeners.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        AddRecordBmiActivity addRecordBmiActivity = this.activity;
        switch (i) {
            case 0:
                FancyShowCaseView fancyView = addRecordBmiActivity.fancyView1;
                // The showcase field is read at click time, not at construction, so it only has to
                // be set before the first click.
                if (fancyView != null) {
                    AddRecordBmiActivity.scrollToTutorialView(view, addRecordBmiActivity, fancyView);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView1");
                    // throw null ends the branch for the compiler; if throwUninitialized ever
                    // returned, it would raise a NullPointerException.
                    throw null;
                }
            case 1:
                FancyShowCaseView fancyView2 = addRecordBmiActivity.fancyView2;
                if (fancyView2 != null) {
                    AddRecordBmiActivity.scrollToTutorialView(view, addRecordBmiActivity, fancyView2);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView2");
                    throw null;
                }
            case 2:
                FancyShowCaseView fancyView3 = addRecordBmiActivity.fancyView3;
                if (fancyView3 != null) {
                    AddRecordBmiActivity.scrollToTutorialView(view, addRecordBmiActivity, fancyView3);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView3");
                    throw null;
                }
            default:
                FancyShowCaseView fancyView4 = addRecordBmiActivity.fancyView4;
                if (fancyView4 != null) {
                    AddRecordBmiActivity.scrollToTutorialView(view, addRecordBmiActivity, fancyView4);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView4");
                    throw null;
                }
        }
    }
}
