/*
 * Acts as a zero-argument action for AnalysisDetailFragment with two behaviours chosen by index.
 * Index 0 resets the type filter to all types: it stores 8 as the selected type, sets
 * AddRecordItem as the view model's type, relabels typeText, dismisses the type popup, reloads
 * data and posts TypeChangeEvent. Any other index opens BloodSugarDetailActivity for the view
 * model's selected item. TypeSelectClickListener queues index 1 through runWhenReady.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.widget.PopupWindow;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;

import app.binding.AnalysisDetailBinding;
import app.model.TypeChangeEvent;
import app.prefs.SharedPrefStore;
import app.util.AppUtils;
import app.bloodsugar.model.AddRecordItem;
import model.BloodSugar;
import events.EventBus;
import functions.Function0;
import kotlin.Unit;
import navigation.BloodSugarDetailActivity;
import app.util.collection.KotlinLambda;

public final class TypeSelectAction extends KotlinLambda implements Function0 {
    public final int index;
    public final AnalysisDetailFragment fragment;

    public TypeSelectAction(AnalysisDetailFragment analysisDetailFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = analysisDetailFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both cases call performAction, which switches on the index itself.
        switch (this.index) {
            case 0:
                performAction();
                break;
            default:
                performAction();
                break;
        }
        return unit;
    }

    public final void performAction() {
        int i = this.index;
        AnalysisDetailFragment analysisDetailFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = AnalysisDetailFragment.startPosition;
                ((SharedPrefStore) analysisDetailFragment.getPreferences()).setTypeBloodSugarSelected(8);
                analysisDetailFragment.getViewModel().bloodSugarType = AddRecordItem.INSTANCE;
                ((AnalysisDetailBinding) analysisDetailFragment.getBinding()).typeText.setText(analysisDetailFragment.requireContext().getString(R.string.label_str68_all_type));
                PopupWindow popupWindow = analysisDetailFragment.tipPopup;
                // tipPopup stays null until the type popup has been shown once, so dismiss runs
                // only when there is a popup.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The reload runs after the type is replaced, so it sees AddRecordItem; the event
                // is posted last.
                analysisDetailFragment.getViewModel().reloadData();
                EventBus.getDefault().post(TypeChangeEvent.INSTANCE);
                return;
            default:
                // Nothing happens once the fragment state is saved.
                if (!analysisDetailFragment.isStateSaved()) {
                    int i3 = BloodSugarActivity.DEFAULT_MODE;
                    Context requireContext = analysisDetailFragment.requireContext();
                    AppUtils.checkNotNullMessage(requireContext, "requireContext()");
                    int i4 = AnalysisDetailFragment.startPosition;
                    BloodSugar bloodSugar = (BloodSugar) analysisDetailFragment.getViewModel().selectedItem.getValue();
                    // When nothing is selected, a null id is passed. The other arguments are
                    // passed as they stand.
                    analysisDetailFragment.startActivity(BloodSugarDetailActivity.newIntent(requireContext, bloodSugar != null ? Long.valueOf(bloodSugar.id) : null, Integer.valueOf(4), null, false, 24));
                    return;
                }
                return;
        }
    }
}
