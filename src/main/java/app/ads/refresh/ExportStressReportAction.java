/*
 * Coroutine body that builds a one-record stress report and hands it to the share flow. It reads
 * age and gender from the stored BMI info and maps the record's stress value to a state label
 * through StressRangeLookup. From these it assembles a five-column header and a single data row.
 * The resulting ReportData is serialized with Java object streams into temp_share.tmp in the cache
 * directory. ShowReportFileAction is then launched on the fragment's lifecycle scope, once the
 * fragment is started, to show the share dialog for that file.
 */
package app.ads.refresh;

import app.bloodpressure.task.AppUtils;
import bmi.BmiInfo;
import app.common.CommonUtils;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.LifecycleCoroutineScopes;
import extensions.ViewExtensions;
import app.functions.Function2;
import kotlin.Lazy;
import app.lang.Unit;
import app.prefs.SharedPrefStore;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import app.model2.ReportData;
import app.stress.StressRangeLookup;
import app.suspend.SuspendLambda;

import com.blood.sugar.diabetes.tracker.R;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public final class ExportStressReportAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The record being exported. Its date fills both ends of the from-to range, and its stress
     * value fills the stress level column.
     */
    public final HeartRateRecordWrapper record;
    public final StressHomeFragment fragment;

    public ExportStressReportAction(HeartRateRecordWrapper wrap, StressHomeFragment fragment, Continuation completion) {
        super(2, completion);
        this.record = wrap;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportStressReportAction(this.record, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportStressReportAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ViewExtensions.throwOnFailure(result);
            StressHomeFragment stressHomeFragment = this.fragment;
            BmiInfo infoBmi = ((SharedPrefStore) stressHomeFragment.getSharePref()).getInfoBmi();
            int i = infoBmi.age;
            // Header labels in column order: date, status, age, gender, stress level. strArr2
            // below must keep the same order so each cell lines up under its label.
            String[] strArr = new String[5];
            strArr[0] = stressHomeFragment.getString(R.string.label_str68_date);
            strArr[1] = stressHomeFragment.getString(R.string.label_str68_status);
            strArr[2] = stressHomeFragment.getString(R.string.label_str68_age);
            strArr[3] = stressHomeFragment.getString(R.string.label_str68_gender);
            strArr[4] = stressHomeFragment.getString(R.string.label_str68_stress_level);
            Lazy lazyRanges = StressRangeLookup.ALL_LAZY;
            HeartRateRecordWrapper wrap = this.record;
            // findRangeFor picks the range that holds this record's stress value. That range's
            // state string id becomes the status cell.
            int stateStrID = StressRangeLookup.findRangeFor(wrap.record.stress).stressState.stateStrId;
            String string = stressHomeFragment.getString(stateStrID);
            AppUtils.checkNotNullMessage(string, "getString(StressRangePro…).stressState.stateStrID)");
            int i2 = infoBmi.gender;
            // Gender code 0 maps to male, 1 maps to female, and any other value, such as 2 or -1,
            // maps to other.
            int i3 = i2 != 0 ? i2 != 1 ? R.string.label_str68_gender_other : R.string.label_str68_gender_female : R.string.label_str68_gender_male;
            String string2 = stressHomeFragment.getString(i3);
            AppUtils.checkNotNullMessage(string2, "when (bmiInfo.gender) {\n…_other)\n                }");
            String[] strArr2 = new String[5];
            BloodPressureRecord bloodPressureRecord = wrap.record;
            strArr2[0] = CommonUtils.formatTimeEnglish(bloodPressureRecord.date, "HH:mm dd-MM-yyyy");
            strArr2[1] = string;
            strArr2[2] = String.valueOf(i);
            strArr2[3] = string2;
            strArr2[4] = String.valueOf(bloodPressureRecord.stress);
            // Only one row is added, so the report always covers just the record passed in.
            ArrayList arrayList = new ArrayList();
            arrayList.add(strArr2);
            stressHomeFragment.getString(stressHomeFragment.getViewModel().heartFilter == 999 ? R.string.label_str68_exercise : R.string.label_str68_resting);
            // Both placeholders receive the same formatted date, so the from-to range spans a
            // single day.
            String format = stressHomeFragment.getString(R.string.label_str68_format_from_to, CommonUtils.formatDate(bloodPressureRecord.date), CommonUtils.formatDate(bloodPressureRecord.date));
            AppUtils.checkNotNullMessage(format, "getString(\n             …e.date)\n                )");
            String string3 = stressHomeFragment.getString(R.string.label_str68_stress_report);
            AppUtils.checkNotNullMessage(string3, "getString(R.string.label_str68_stress_report)");
            Integer average = (Integer) stressHomeFragment.getViewModel().countK.getValue();
            // countK can be empty. The label then shows 0 instead of the text null.
            String string4 = stressHomeFragment.getString(R.string.label_str68_average_value, average != null ? average : 0);
            AppUtils.checkNotNullMessage(string4, "getString(\n             …: 0\n                    )");
            // The file name is "Stress_" plus the current time in dd-MM-yyyy-HH-mm-ss form. It
            // uses only digits, dashes and an underscore, with no spaces or colons.
            ReportData model = new ReportData(string3, string4, strArr, strArr, arrayList, "Stress_".concat(CommonUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss")), format);
            // Each export writes to the same cache file, so only the latest report remains for the
            // share dialog.
            File file = new File(stressHomeFragment.requireContext().getCacheDir(), "temp_share.tmp");
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
            // ReportData and everything it holds must be Serializable. Otherwise writeObject
            // throws NotSerializableException.
            objectOutputStream.writeObject(model);
            objectOutputStream.close();
            // The result is the launched job. The share step is deferred until the fragment
            // reaches at least the started state.
            return LifecycleCoroutineScopes.scopeOf(stressHomeFragment).launchWhenStarted(new ShowReportFileAction(file, stressHomeFragment, null));
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, goes through rethrow, so invokeSuspend needs
            // no throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
