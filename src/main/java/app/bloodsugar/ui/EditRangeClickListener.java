/*
 * Handles clicks on EditRangeFragment's header buttons, with the index set in setupListeners: 0 is
 * btnClose, 1 is btnTypeMg, 2 is btnTypeMmol and 3 is btnQuestion. The two unit buttons write
 * their unit to the view model's unitLiveData and to the shared preferences only when unitState
 * holds a different value. They post DefaultHolder on the EventBus in either case. The question
 * button opens EditRangeInfoDialog in the fragment's lifecycle scope.
 */
package app.bloodsugar.ui;

import android.view.View;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.ListEditRangeViewModel;

import app.common.EditRangeInfoDialog;
import app.model.DefaultHolder;
import app.prefs.SharedPrefStore;
import app.util.AppUtils;
import events.EventBus;
import fragments.FragmentUtils;

public final class EditRangeClickListener implements View.OnClickListener {
    public final int index;
    public final EditRangeFragment fragment;

    public EditRangeClickListener(EditRangeFragment editRangeFragment, int i) {
        this.index = i;
        this.fragment = editRangeFragment;
    }

    @Override
    public final void onClick(View view) {
        DefaultHolder defaultHolder = DefaultHolder.INSTANCE;
        int i = this.index;
        EditRangeFragment editRangeFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = EditRangeFragment.INITIAL_INDEX;
                AppUtils.checkParameterNotNull(editRangeFragment, "this$0");
                // The status bar is first set to color_bg_record, then overwritten with white when
                // the host activity is MainActivity.
                editRangeFragment.setStatusBarColor(R.color.color_bg_record, true);
                if (editRangeFragment.requireActivity() instanceof MainActivity) {
                    editRangeFragment.setStatusBarColor(R.color.white, true);
                }
                com.google.android.gms.internal.play_billing.i0_2.C(editRangeFragment);
                return;
            case 1:
                int i3 = EditRangeFragment.INITIAL_INDEX;
                AppUtils.checkParameterNotNull(editRangeFragment, "this$0");
                ListEditRangeViewModel rangeViewModel = editRangeFragment.getRangeViewModel();
                Integer num = (Integer) rangeViewModel.unitState.getValue();
                // A null unitState counts as different, so the first press always writes. For
                // example, with unitState 1, pressing this button sets 0 and stores false for the
                // mmol flag.
                if (num == null || num.intValue() != 0) {
                    rangeViewModel.unitLiveData.setValue(0);
                    ((SharedPrefStore) rangeViewModel.sharePref).setUnitSugarMmol(false);
                }
                // Posted even when the unit was already 0 and nothing was written.
                EventBus.getDefault().post(defaultHolder);
                return;
            case 2:
                int i4 = EditRangeFragment.INITIAL_INDEX;
                AppUtils.checkParameterNotNull(editRangeFragment, "this$0");
                ListEditRangeViewModel rangeViewModel2 = editRangeFragment.getRangeViewModel();
                Integer num2 = (Integer) rangeViewModel2.unitState.getValue();
                // Unit 1 is paired with setUnitSugarMmol(true), while unit 0 is paired with false.
                if (num2 == null || num2.intValue() != 1) {
                    rangeViewModel2.unitLiveData.setValue(1);
                    ((SharedPrefStore) rangeViewModel2.sharePref).setUnitSugarMmol(true);
                }
                EventBus.getDefault().post(defaultHolder);
                return;
            default:
                int i5 = EditRangeFragment.INITIAL_INDEX;
                AppUtils.checkParameterNotNull(editRangeFragment, "this$0");
                // Opens the same dialog that setupUI shows on a first visit.
                FragmentUtils.launchInLifecycleScope(editRangeFragment, new EditRangeInfoDialog());
                return;
        }
    }
}
