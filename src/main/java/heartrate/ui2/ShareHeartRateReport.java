/*
 * Coroutine body that turns the record shown in the detail fragment into a one-row report. It
 * saves the report to a cache file and then starts FileOpenCoroutine on that file. invoke creates
 * a fresh instance through create and runs invokeSuspend. Along the way it refreshes the
 * fragment's bmiInfo from preferences, builds six headers and one matching row, and serializes a
 * ReportData to a fixed file name. The result is the Job of the follow-up coroutine, or null when
 * no record is current. Any error, including an I/O failure, is thrown out unchanged.
 */
package heartrate.ui2;

import com.blood.sugar.diabetes.tracker.R;

import records.HeartRateRecordWrapper;
import app.heartrate2.HeartRateRepository;
import bmi.BmiInfo;
import app.model2.ReportData;
import app.prefs.SharedPrefStore;
import app.util.AppUtils;
import app.util.Checks;
import app.util.ViewExtensions;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import coroutine.LifecycleCoroutineScopes;
import kotlin.coroutines.Continuation;
import coroutine.internal.SuspendLambda;
import function.Function2;
import runtime.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public final class ShareHeartRateReport extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeartRateDetailFragment fragment;

    public ShareHeartRateReport(HeartRateDetailFragment heartRateDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = heartRateDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two arguments are cast to CoroutineScope and Continuation. The new instance then
        // runs its body with Unit as the resume value.
        return ((ShareHeartRateReport) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareHeartRateReport(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Job launch$default;
        try {
            // If the coroutine was resumed with a failure, that failure is rethrown here before
            // any work starts.
            ViewExtensions.throwOnFailure(obj);
            int i = HeartRateDetailFragment.DEFAULT_STATE;
            HeartRateDetailFragment heartRateDetailFragment = this.fragment;
            HeartRateRecordWrapper heartRateRecordWrapper = heartRateDetailFragment.getHeartRateViewModel().currentHeartRate;
            // With no current record, nothing is built or written and the coroutine returns null.
            if (heartRateRecordWrapper != null) {
                // Six column headers. The same array is passed twice to ReportData.
                String[] strArr = {heartRateDetailFragment.getString(R.string.label_str68_date), heartRateDetailFragment.getString(R.string.label_str68_heart_rate), heartRateDetailFragment.getString(R.string.label_str68_status), heartRateDetailFragment.getString(R.string.label_str68_age), heartRateDetailFragment.getString(R.string.label_str68_gender), heartRateDetailFragment.getString(R.string.label_str68_type_of_heart_rate)};
                SharedPrefStore sharedPrefStore = (SharedPrefStore) heartRateDetailFragment.getSharePref();
                BmiInfo infoBmi = sharedPrefStore.getInfoBmi();
                // Reads age and gender immediately after storing them. The later uninitialized
                // check on bmiInfo therefore sees this freshly assigned value.
                heartRateDetailFragment.bmiInfo = infoBmi;
                int i2 = infoBmi.age;
                int i3 = infoBmi.gender;
                // Gender 0 maps to male, 1 to female and any other value to other.
                String string = heartRateDetailFragment.getString(i3 != 0 ? i3 != 1 ? R.string.label_str68_gender_other : R.string.label_str68_gender_female : R.string.label_str68_gender_male);
                Checks.checkNotNullMessage(string, "when (bmiInfo.gender) {\n\u2026_other)\n                }");
                // A tag of 999 selects the exercise label and any other tag the resting label. The
                // same rule produces the title's mode text further down.
                String string2 = heartRateRecordWrapper.record.tag == 999 ? heartRateDetailFragment.getString(R.string.label_str68_exercise) : heartRateDetailFragment.getString(R.string.label_str68_resting);
                Checks.checkNotNullMessage(string2, "when (it.record.t\u2026esting)\n                }");
                ArrayList<String[]> arrayList = new ArrayList<>();
                String formatTimeLocal = AppUtils.formatTimeLocal(heartRateRecordWrapper.record.date, "EE, dd-MM-yyyy, hh:mm aa");
                HeartRateRepository heartRateRepository = HeartRateRepository.INSTANCE;
                BmiInfo bmiInfo2 = heartRateDetailFragment.bmiInfo;
                if (bmiInfo2 == null) {
                    Checks.throwUninitialized("bmiInfo");
                    throw null;
                }
                String string3 = heartRateDetailFragment.getString(heartRateRepository.findZoneType(bmiInfo2.age, bmiInfo2.gender, heartRateRecordWrapper.record.pulse, heartRateRecordWrapper.record.tag).stateId);
                Checks.checkNotNullMessage(string3, "getString(heartStyle.stateId)");
                // The row holds, in order: the formatted time, the pulse, the exercise or resting
                // label, the age, the gender label and the zone status text.
                arrayList.add(new String[]{formatTimeLocal, String.valueOf(heartRateRecordWrapper.record.pulse), string2, String.valueOf(i2), string, string3});
                String string4 = heartRateRecordWrapper.record.tag == 999 ? heartRateDetailFragment.getString(R.string.label_str68_exercise) : heartRateDetailFragment.getString(R.string.label_str68_resting);
                Checks.checkNotNullMessage(string4, "if (it.record.tag\u2026ring.label_str68_resting)");
                // The from and to parts both format the same record date, because the report
                // covers a single record.
                String string5 = heartRateDetailFragment.getString(R.string.label_str68_format_from_to, AppUtils.formatDate(heartRateRecordWrapper.record.date), AppUtils.formatDate(heartRateRecordWrapper.record.date));
                Checks.checkNotNullMessage(string5, "getString(\n             \u2026e.date)\n                )");
                String string6 = heartRateDetailFragment.getString(R.string.label_str68_heart_rate_report, string4);
                Checks.checkNotNullMessage(string6, "getString(R.string.label\u2026rt_rate_report, textMode)");
                Object[] objArr = new Object[1];
                // If the average has not been produced yet, 0 is printed instead.
                Integer num = (Integer) heartRateDetailFragment.getHeartRateViewModel().average.getValue();
                if (num == null) {
                    num = 0;
                }
                objArr[0] = num;
                String string7 = heartRateDetailFragment.getString(R.string.label_str68_average_value, objArr);
                Checks.checkNotNullMessage(string7, "getString(\n             \u2026: 0\n                    )");
                // The file name is HeartRate_ followed by the current time in the pattern
                // dd-MM-yyyy-HH-mm-ss. Two shares within the same second get the same name.
                String fileName = "HeartRate_".concat(AppUtils.formatTime(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss"));
                ReportData reportData = new ReportData(string6, string7, strArr, strArr, arrayList, fileName, string5);
                // The report is serialized to a cache file that the share step reads back
                File cacheDir = heartRateDetailFragment.requireContext().getCacheDir();
                // The name is fixed, and FileOutputStream truncates an existing file. Each share
                // therefore replaces the previous report.
                File file = new File(cacheDir, "temp_share.tmp");
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
                // writeObject requires ReportData and everything it holds to be Serializable;
                // otherwise NotSerializableException is thrown.
                objectOutputStream.writeObject(reportData);
                // The stream is closed before FileOpenCoroutine is launched, so the data is
                // flushed to the file before it is read back.
                objectOutputStream.close();
                // The follow-up coroutine runs only while the fragment's lifecycle is at least
                // STARTED, and its Job becomes this coroutine's result.
                launch$default = LifecycleCoroutineScopes.lifecycleScope(heartRateDetailFragment).launchWhenStarted(new FileOpenCoroutine(file, heartRateDetailFragment, null));
                return launch$default;
            }
            launch$default = null;
            return launch$default;
        } catch (Throwable th) {
            // Any Throwable, checked or not, is rethrown as it is without being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown. The
        // declared RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
