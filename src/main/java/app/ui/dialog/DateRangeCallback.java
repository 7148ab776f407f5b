/*
 * Acts as a three-argument callback whose meaning depends on type: type 0 handles a row pick from
 * SelectDialogFragment, and every other type treats the arguments as a start time, an end time and
 * a date string for a date-range filter. For range types, e unboxes the two times and hands them
 * to applyDateRange, which narrows the target screen's view model, writes a from-to label built
 * from DateFormatter output, and for some targets passes that label on to HeartRateViewModel.
 * target must be of the class its type expects, or the casts throw ClassCastException.
 */
package app.ui.dialog;

import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.AddRecordViewModel;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;

import heartrate.ui2.HeartRateChartFragment;
import app.heartrate.ui.StressChartFragment;
import databinding.ActivityPlusAddRecordBinding;
import databinding.ActivityStressHistoryBinding;
import databinding.FragmentHeartRateChartBinding;
import databinding.FragmentHeartRateHistoryBinding;
import databinding.FragmentRecordChartBinding;
import databinding.FragmentRecordHistoryBinding;
import records.BloodPressureRecord;
import heartrate.ui2.HeartRateHistoryFragment2;
import app.heartrate.ui.StressHistoryFragment;
import dates.DateFormatter;

import java.util.ArrayList;
import kotlin.Unit;

public final class DateRangeCallback extends rn.j_2 implements qn.q_2, app.callback.ItemClickCallback {

    /**
     * Chooses the branch in both e and applyDateRange, and with it the class target is cast to;
     * fixed at construction.
     */
    public final int type;

    /**
     * Held as Object; each branch casts it, for example type 0 needs a SelectDialogFragment.
     */
    public final Object target;

    public DateRangeCallback(int type, Object target) {
        super(3);
        this.type = type;
        this.target = target;
    }

    /**
     * Reloads the target's data for startMillis..endMillis and shows the range using the from-to
     * format string. Type 1 targets HeartRateChartFragment, 2 HeartRateHistoryFragment2, 3
     * StressHistoryActivity and 4 StressHistoryFragment. Any other type targets
     * StressChartFragment.
     */
    public final void applyDateRange(String date, long startMillis, long endMillis) {
        // e never sends type 0 here; if it did, it would fall to the default branch and cast
        // target to StressChartFragment.
        switch (type) {
            case 1: {
                HeartRateChartFragment fragment = (HeartRateChartFragment) target;
                // The leading 0 is the same in every branch; only the millisecond bounds vary.
                fragment.getHeartRateViewModel().applyFilterRange(0, startMillis, endMillis);
                // The chart fragment's binding is read as PressureReportBinding, and its
                // runTextOne view shows the range.
                TextView dateView = ((app.binding.PressureReportBinding) fragment.getBinding()).runTextOne;
                Object[] args = new Object[2];
                String startText = DateFormatter.formatDate(startMillis);
                // A null formatted date becomes an empty string, so the label shows an empty side
                // instead of the word null; a null start with an end text X gives args of empty
                // and X.
                args[0] = startText == null ? "" : startText;
                String endText = DateFormatter.formatDate(endMillis);
                args[1] = endText != null ? endText : "";
                // Both args fill the from-to format string, start first.
                dateView.setText(fragment.getString(R.string.label_str68_format_from_to, args));
                return;
            }
            case 2: {
                HeartRateHistoryFragment2 fragment = (HeartRateHistoryFragment2) target;
                fragment.getViewModel().applyFilterRange(0, startMillis, endMillis);
                TextView dateView = ((app.binding.HeartRateBinding2) fragment.getBinding()).tvTimeRange;
                Object[] args = new Object[2];
                String startText = DateFormatter.formatDate(startMillis);
                args[0] = startText == null ? "" : startText;
                String endText = DateFormatter.formatDate(endMillis);
                args[1] = endText != null ? endText : "";
                dateView.setText(fragment.getString(R.string.label_str68_format_from_to, args));
                fragment.getViewModel();
                // Reads the label back from the view just set and passes it to the static
                // updateTimeLabel, so the view model gets exactly the shown text.
                HeartRateViewModel.updateTimeLabel(
                        ((app.binding.HeartRateBinding2) fragment.getBinding()).tvTimeRange.getText().toString());
                return;
            }
            case 3: {
                StressHistoryActivity activity = (StressHistoryActivity) target;
                activity.getHeartRateViewModel().applyFilterRange(0, startMillis, endMillis);
                TextView dateView = ((ActivityStressHistoryBinding) activity.getBinding()).tvDateRange;
                Object[] args = new Object[2];
                String startText = DateFormatter.formatDate(startMillis);
                args[0] = startText == null ? "" : startText;
                String endText = DateFormatter.formatDate(endMillis);
                args[1] = endText != null ? endText : "";
                dateView.setText(activity.getString(R.string.label_str68_format_from_to, args));
                activity.getHeartRateViewModel();
                // The stress screens pass the same label to setCategory instead; branch 1 and the
                // default pass it nowhere.
                HeartRateViewModel.setCategory(
                        ((ActivityStressHistoryBinding) activity.getBinding()).tvDateRange.getText().toString());
                return;
            }
            case 4: {
                StressHistoryFragment fragment = (StressHistoryFragment) target;
                fragment.getViewModel().applyFilterRange(0, startMillis, endMillis);
                // The fragment variant writes to tvTimeRange, then forwards that text the same way
                // as the activity branch.
                TextView dateView = ((app.binding.FragmentStressHistoryBinding) fragment.getBinding()).tvTimeRange;
                Object[] args = new Object[2];
                String startText = DateFormatter.formatDate(startMillis);
                args[0] = startText == null ? "" : startText;
                String endText = DateFormatter.formatDate(endMillis);
                args[1] = endText != null ? endText : "";
                dateView.setText(fragment.getString(R.string.label_str68_format_from_to, args));
                fragment.getViewModel();
                HeartRateViewModel.setCategory(
                        ((app.binding.FragmentStressHistoryBinding) fragment.getBinding()).tvTimeRange.getText().toString());
                return;
            }
            default: {
                StressChartFragment fragment = (StressChartFragment) target;
                fragment.getViewModel().applyFilterRange(0, startMillis, endMillis);
                // The default branch writes the label to tvRangeFilter and, like type 1, stops
                // once the text is set.
                TextView dateView = ((app.binding.FragmentStressChartBinding) fragment.getBinding()).tvRangeFilter;
                Object[] args = new Object[2];
                String startText = DateFormatter.formatDate(startMillis);
                args[0] = startText == null ? "" : startText;
                String endText = DateFormatter.formatDate(endMillis);
                args[1] = endText != null ? endText : "";
                dateView.setText(fragment.getString(R.string.label_str68_format_from_to, args));
                return;
            }
        }
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        // Every branch returns Unit.INSTANCE; the result carries no data.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                // For type 0 the third argument is the clicked row index, and first and second are
                // not read.
                int position = ((Number) third).intValue();
                SelectDialogFragment dialog = (SelectDialogFragment) target;
                SelectDialogListener callback = dialog.callback;
                if (callback != null) {
                    // The listener found by SelectDialogFragment must be a PlusAddRecordActivity,
                    // or this cast throws.
                    PlusAddRecordActivity activity = (PlusAddRecordActivity) callback;
                    ((ActivityPlusAddRecordBinding) activity.getBinding()).tvSelected
                            .setText((CharSequence) ((ArrayList) activity.bindingLazy.getValue()).get(position));
                    // The label comes from the activity's bindingLazy list at the same index, so
                    // that list must line up with the dialog's rows; position 2 shows element 2 of
                    // that list.
                    AddRecordViewModel viewModel = activity.getViewModel();
                    BloodPressureRecord record = (BloodPressureRecord) viewModel.recordLiveData.getValue();
                    // With no current record only the label changes, and refreshRecord still runs.
                    if (record != null) {
                        // The tag keeps the index itself, not the label text.
                        record.tag = position;
                    }
                    AddRecordViewModel.refreshRecord(viewModel);
                }
                // Runs whether or not a callback was found.
                dialog.y(false, false);
                return unit;
            }
            case 1: {
                // First and second arrive boxed as Number and are widened to long millis; third is
                // cast to String, so first 1000 and second 5000 call applyDateRange(third, 1000,
                // 5000).
                long startMillis = ((Number) first).longValue();
                long endMillis = ((Number) second).longValue();
                applyDateRange((String) third, startMillis, endMillis);
                return unit;
            }
            case 2: {
                // Types 2 to 4 and the default unpack the same way; only applyDateRange tells the
                // targets apart.
                long startMillis = ((Number) first).longValue();
                long endMillis = ((Number) second).longValue();
                applyDateRange((String) third, startMillis, endMillis);
                return unit;
            }
            case 3: {
                long startMillis = ((Number) first).longValue();
                long endMillis = ((Number) second).longValue();
                applyDateRange((String) third, startMillis, endMillis);
                return unit;
            }
            case 4: {
                long startMillis = ((Number) first).longValue();
                long endMillis = ((Number) second).longValue();
                applyDateRange((String) third, startMillis, endMillis);
                return unit;
            }
            default: {
                long startMillis = ((Number) first).longValue();
                long endMillis = ((Number) second).longValue();
                applyDateRange((String) third, startMillis, endMillis);
                return unit;
            }
        }
    }
}
