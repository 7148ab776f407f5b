/*
 * Click listener whose type picks one of two actions. Type 0 asks the fragment for camera
 * permission. Any other type opens the stress detail screen for the record the view model
 * currently holds in dataC.
 */
package app.ads.refresh;

import android.view.View;

import app.bloodpressure.task.AppUtils;
import records.HeartRateRecordWrapper;

public final class ClickHandler implements View.OnClickListener {
    public final StressHomeFragment fragment;
    public final int type;

    public ClickHandler(StressHomeFragment fragment2, int type2) {
        this.type = type2;
        this.fragment = fragment2;
    }

    public final void onClick(View view) {
        StressHomeFragment stressHomeFragment = this.fragment;
        switch (this.type) {
            case 0:
                int i = StressHomeFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(stressHomeFragment, "this$0");
                stressHomeFragment.requestCameraPermission();
                return;
            default:
                int i2 = StressHomeFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(stressHomeFragment, "this$0");
                // dataC may have no value yet, for example before data has loaded. A tap in that
                // state is ignored instead of navigating with a null record.
                HeartRateRecordWrapper value = (HeartRateRecordWrapper) stressHomeFragment.getViewModel().dataC.getValue();
                if (value != null) {
                    // Navigation is handed to postAction with mode 1 rather than started here.
                    stressHomeFragment.postAction(new StressDetailNavigation(stressHomeFragment, value, 1));
                    return;
                }
                return;
        }
    }
}
