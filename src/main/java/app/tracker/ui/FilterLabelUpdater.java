/*
 * Updates the tracker screen's filter state and labels, or navigates away, depending on the kind
 * fixed at construction. invoke only routes to perform, where the real switch lives. Kind 0 writes
 * the type filter to both SharedPrefStore and the view model before reloading data, while kind 1
 * only reads preferences and rewrites tvTime.
 */
package app.tracker.ui;

import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.DateFormatUtils;

import app.bloodsugar.model.AddRecordItem;

import app.prefs.SharedPrefStore;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;
import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity;

import app.binding.BloodSugarBinding;

import qn.NoArgFunction;

import app.util.collection.KotlinLambda;
import kotlin.Unit;

/**
 * Zero-argument callback chosen by kind: 0 resets the type filter to all types, 1 rewrites the
 * time label from saved preferences, and any other kind opens AlarmActivity. invoke always returns
 * Unit.INSTANCE.
 */
public final class FilterLabelUpdater extends KotlinLambda implements NoArgFunction {
    /**
     * Selects the branch in both invoke and perform; every value other than 0 and 1 falls to the
     * AlarmActivity branch.
     */
    public final int kind;
    public final TrackerBloodSugarActivity activity;

    public FilterLabelUpdater(TrackerBloodSugarActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        // Every branch runs perform and returns the same Unit, so the result never depends on
        // kind.
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        switch (this.kind) {
            case 0: {
                // The preference and the view-model type are both set before reloadData, so the
                // reload sees the all-types filter; the preference receives 8 together with
                // AddRecordItem.ALL in the model.
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                ((SharedPrefStore) this.activity.getSharePref()).setTypeBloodSugarSelected(8);
                this.activity.getViewModel().bloodSugarType = AddRecordItem.ALL;
                ((BloodSugarBinding) this.activity.getBinding()).tvType.setText(this.activity.getString(R.string.label_str68_all_type));
                PopupWindow popupWindow = this.activity.popupWindow;
                // The activity's popupWindow may be null, in which case dismissal is skipped.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                this.activity.getViewModel().reloadData();
                return;
            }
            case 1: {
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                // Maps the stored mode to a label: 0 shows a from-to range, 1 all time, 2 this
                // month, and any other value (for example 3) this week. This is the same pairing
                // of mode numbers and labels that TimeFilterClickListener uses when it sets
                // heartMode.
                int heartModeFilerLegacy = ((SharedPrefStore) this.activity.getSharePref()).getHeartModeFilerLegacy();
                if (heartModeFilerLegacy == 0) {
                    TextView textView = ((BloodSugarBinding) this.activity.getBinding()).tvTime;
                    TrackerBloodSugarActivity trackerBloodSugarActivity = this.activity;
                    Object[] objArr = new Object[2];
                    String formatDate = DateFormatUtils.formatDate(((SharedPrefStore) trackerBloodSugarActivity.getSharePref()).getHeartStartTime());
                    // A null formatted date becomes an empty string, so the format always receives
                    // two strings; for example, a start that formats to null and an end that
                    // formats normally give a label with an empty start part.
                    if (formatDate == null) {
                        formatDate = "";
                    }
                    objArr[0] = formatDate;
                    String formatDate2 = DateFormatUtils.formatDate(((SharedPrefStore) trackerBloodSugarActivity.getSharePref()).getHeartEndTime());
                    if (formatDate2 == null) {
                        formatDate2 = "";
                    }
                    objArr[1] = formatDate2;
                    textView.setText(trackerBloodSugarActivity.getString(R.string.label_str68_format_from_to, objArr));
                } else if (heartModeFilerLegacy == 1) {
                    ((BloodSugarBinding) this.activity.getBinding()).tvTime.setText(this.activity.getString(R.string.label_str68_all_time));
                } else if (heartModeFilerLegacy != 2) {
                    ((BloodSugarBinding) this.activity.getBinding()).tvTime.setText(this.activity.getString(R.string.label_str68_this_week));
                } else {
                    ((BloodSugarBinding) this.activity.getBinding()).tvTime.setText(this.activity.getString(R.string.label_str68_this_month));
                }
                return;
            }
            default:
                // Builds the intent through AlarmActivity.defaultConfig with this activity as
                // context; no filter or label state changes here.
                this.activity.startActivity(AlarmActivity.defaultConfig.createIntent(this.activity));
                return;
        }
    }
}
