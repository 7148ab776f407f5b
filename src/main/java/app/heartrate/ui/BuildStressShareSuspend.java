/*
 * Builds a one-row stress report from the fragment's current heart-rate reading, writes it to a
 * cache file and then starts ShowShareResultSuspend to share that file. invokeSuspend reads the
 * view model's currentHeartRate; if there is none it returns null, and no file is written and no
 * dialog appears. Otherwise it combines the saved BMI age and gender, the stress status label and
 * the stress value into a ReportData. That object is serialized to a fixed cache file. The file is
 * then passed to the next task through the scope from ScopeProvider.scopeOf.
 */
package app.heartrate.ui;

import com.blood.sugar.diabetes.tracker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import bmi.BmiInfo;
import checks.NullChecks;
import coroutines.ScopeProvider;
import kotlinx.coroutines.CoroutineScope;
import functions.TwoArgFunction;
import kotlin.Lazy;
import lang.UnitValue;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import app.prefs.SharedPrefStore;
import app.stress.StressRangeLookup;
import app.model2.ReportData;
import results.ResultChecks;
import kotlin.coroutines.Continuation;
import tasks.SuspendTask;
import util.AppUtils;

public final class BuildStressShareSuspend extends SuspendTask implements TwoArgFunction<Object, Object, Object> {
    public final HeartRateDetailFragment fragment;

    public BuildStressShareSuspend(HeartRateDetailFragment heartRateDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = heartRateDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh task bound to the given continuation and runs it at once with Unit as the
        // resumed value, so obj2 must be a Continuation.
        return ((BuildStressShareSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment is carried over, so each run starts with no state from an earlier one.
        return new BuildStressShareSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultChecks.throwOnFailure(obj);
            int i = HeartRateDetailFragment.DEFAULT_MODE;
            HeartRateDetailFragment fragment = this.fragment;
            HeartRateRecordWrapper heartRateRecordWrapper = fragment.getViewModel().currentHeartRate;
            // With no current reading, the method stops before building the report.
            if (heartRateRecordWrapper == null) {
                return null;
            }
            BmiInfo infoBmi = ((SharedPrefStore) fragment.getSharePref()).getInfoBmi();
            int i2 = infoBmi.age;
            // The same header array is passed twice to ReportData below, and its order sets the
            // column order of the row.
            String[] headTitle = {fragment.getString(R.string.label_str68_date), fragment.getString(R.string.label_str68_status), fragment.getString(R.string.label_str68_age), fragment.getString(R.string.label_str68_gender), fragment.getString(R.string.label_str68_stress_level)};
            Lazy lazy = StressRangeLookup.LOW_LAZY;
            BloodPressureRecord bloodPressureRecord = heartRateRecordWrapper.record;
            // The stress value is mapped to a range by StressRangeLookup.findRangeFor, and that
            // range's state string id gives the Status column text.
            String string = fragment.getString(StressRangeLookup.findRangeFor(bloodPressureRecord.stress).stressState.stateStrId);
            NullChecks.checkNotNullMessage(string, "getString(StressRangePro…).stressState.stateStrID)");
            String contentStatus = string;
            fragment.getString(bloodPressureRecord.tag == 999 ? R.string.label_str68_exercise : R.string.label_str68_resting);
            int i3 = infoBmi.gender;
            // Gender 0 maps to the male label and 1 to the female label; any other value, for
            // example 2 or -1, falls through to the "other" label.
            String string3 = fragment.getString(i3 != 0 ? i3 != 1 ? R.string.label_str68_gender_other : R.string.label_str68_gender_female : R.string.label_str68_gender_male);
            NullChecks.checkNotNullMessage(string3, "when (bmiInfo.gender) {\n…_other)\n                }");
            // The row follows the header order: time as "HH:mm dd-MM-yyyy", status, age, gender
            // label, then the raw stress number as text.
            String[] contentItem = {AppUtils.formatTimeEnglish(bloodPressureRecord.date, "HH:mm dd-MM-yyyy"), contentStatus, String.valueOf(i2), string3, String.valueOf(bloodPressureRecord.stress)};
            ArrayList data = new ArrayList();
            data.add(contentItem);
            // Both ends of the range come from the same reading's date, so the subtitle shows one
            // day as both from and to.
            String string4 = fragment.getString(R.string.label_str68_format_from_to, AppUtils.formatDate(bloodPressureRecord.date), AppUtils.formatDate(bloodPressureRecord.date));
            NullChecks.checkNotNullMessage(string4, "getString(\n             …e.date)\n                )");
            String string5 = fragment.getString(R.string.label_str68_stress_report);
            NullChecks.checkNotNullMessage(string5, "getString(R.string.label_str68_stress_report)");
            Integer averageValue = (Integer) fragment.getViewModel().mutableTotalValue.getValue();
            // A null average from the view model is shown as 0 rather than failing the format
            // call.
            String string6 = fragment.getString(R.string.label_str68_average_value, new Object[]{averageValue == null ? Integer.valueOf(0) : averageValue});
            NullChecks.checkNotNullMessage(string6, "getString(\n             …: 0\n                    )");
            // The export name is "Stress_" plus the current time down to the second, so two
            // exports in different seconds get different names.
            ReportData reportData = new ReportData(string5, string6, headTitle, headTitle, data, "Stress_" + AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss"), string4);
            // The cache file name is fixed, so each export overwrites the previous temp file.
            File file = new File(fragment.requireContext().getCacheDir(), "temp_share.tmp");
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
            objectOutputStream.writeObject(reportData);
            objectOutputStream.close();
            return ScopeProvider.scopeOf(fragment).launchWhenStarted(new ShowShareResultSuspend(file, fragment, null));
        } catch (Throwable thrown) {
            // Any Throwable, checked IO errors included, leaves unchanged and not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
