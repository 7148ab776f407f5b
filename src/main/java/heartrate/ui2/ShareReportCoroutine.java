/*
 * Builds a heart-rate report from the records selected in the history list, serializes it to a
 * cache file, and schedules ShareFileLauncher to share that file. Age and gender from the
 * fragment's BmiInfo label every row. The view model's filterType picks the resting or exercise
 * wording and feeds the zone lookup. filterMode, startTime, endTime and mutableLatestValue fill
 * the header lines. Selected records are sorted and turned into six-column string rows, then
 * packed with the titles into a ReportData written with ObjectOutputStream. Any failure, checked
 * or not, leaves invokeSuspend unchanged through sneakyThrow.
 */
package heartrate.ui2;

import com.blood.sugar.diabetes.tracker.R;

import app.home.BaseListAdapter;
import collections.ListSorting;
import app.bloodsugar.chart.SortComparator;
import kotlin.coroutines.Continuation;
import core.Unit;
import coroutines.SuspendLambda;
import extensions.ViewExtensions;
import functions.Function2;
import app.heartrate2.HeartRateRepository;
import helpers.ViewUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import bmi.BmiInfo;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import app.model2.ReportData;
import kotlinx.coroutines.CoroutineScope;
import scopes.LifecycleCoroutineScopes;
import util.AppUtils;

public final class ShareReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeartRateHistoryFragment2 this$0;

    public ShareReportCoroutine(HeartRateHistoryFragment2 heartRateHistoryFragment2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = heartRateHistoryFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareReportCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns whatever invokeSuspend returns, here the value from launchWhenStarted
        // rather than Unit.
        return ((ShareReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The whole body sits in one try, so checked IOExceptions from the file streams can escape
        // through sneakyThrow without a throws clause.
        try {
            ViewExtensions.throwOnFailure(obj);
            HeartRateHistoryFragment2 heartRateHistoryFragment2 = this.this$0;
            String[] strArr = {heartRateHistoryFragment2.getString(R.string.label_str68_date), heartRateHistoryFragment2.getString(R.string.label_str68_heart_rate), heartRateHistoryFragment2.getString(R.string.label_str68_status), heartRateHistoryFragment2.getString(R.string.label_str68_age), heartRateHistoryFragment2.getString(R.string.label_str68_gender), heartRateHistoryFragment2.getString(R.string.label_str68_type_of_heart_rate)};
            BmiInfo bmiInfo = heartRateHistoryFragment2.bmiInfo;
            // bmiInfo must be set before this runs; otherwise throwUninitialized reports it by
            // name.
            if (bmiInfo == null) {
                AppUtils.throwUninitialized("bmiInfo");
                throw null;
            }
            int age = bmiInfo.age;
            int gender = bmiInfo.gender;
            // gender 0 selects the male label and 1 the female label; any other value, such as 2,
            // selects the other label.
            String string2 = heartRateHistoryFragment2.getString(gender != 0
                    ? gender != 1 ? R.string.label_str68_gender_other : R.string.label_str68_gender_female
                    : R.string.label_str68_gender_male);
            AppUtils.checkNotNullMessage(string2, "when (bmiInfo.gender) {\n\u2026nder_other)\n            }");
            // filterType 999 gives the exercise label and every other value the resting one; this
            // text is placed in every row.
            String string3 = heartRateHistoryFragment2.getViewModel().filterType == 999 ? heartRateHistoryFragment2.getString(R.string.label_str68_exercise)
                    : heartRateHistoryFragment2.getString(R.string.label_str68_resting);
            AppUtils.checkNotNullMessage(string3, "when (viewModel.mode) {\n\u202668_resting)\n            }");
            BaseListAdapter baseListAdapter = heartRateHistoryFragment2.heartAdapter;
            if (baseListAdapter == null) {
                AppUtils.throwUninitialized("heartAdapter");
                throw null;
            }
            // Collect the records that are selected in the list
            ArrayList arrayList = new ArrayList<>();
            // Only HeartRateRecordWrapper items with selected true are collected; other item types
            // in dataList are skipped.
            for (Object item : baseListAdapter.dataList) {
                if (item instanceof HeartRateRecordWrapper) {
                    HeartRateRecordWrapper heartRateRecordWrapper = (HeartRateRecordWrapper) item;
                    if (heartRateRecordWrapper.selected) {
                        arrayList.add(heartRateRecordWrapper.record);
                    }
                }
            }
            // Sorting is skipped for zero or one record; the code 18 is passed to SortComparator
            // as given.
            if (arrayList.size() > 1) {
                ListSorting.sortWith(arrayList, new SortComparator(18));
            }
            ArrayList arrayList3 = new ArrayList<>();
            // With nothing selected, the rows list stays empty and a report with only headers and
            // titles is still written and shared.
            if (!arrayList.isEmpty()) {
                for (BloodPressureRecord bloodPressureRecord : (ArrayList<BloodPressureRecord>) arrayList) {
                    // Dates use the device locale in 12-hour form with an AM/PM marker.
                    String formatTimeLocal = ViewUtils.formatTimeLocal(bloodPressureRecord.date, "EE, dd-MM-yyyy, hh:mm aa");
                    HeartRateRepository heartRateRepository = HeartRateRepository.INSTANCE;
                    // bmiInfo is read and checked again for each row, while the age column uses
                    // the age captured before the loop.
                    BmiInfo currentBmiInfo = heartRateHistoryFragment2.bmiInfo;
                    if (currentBmiInfo == null) {
                        AppUtils.throwUninitialized("bmiInfo");
                        throw null;
                    }
                    String[] strArr2 = new String[6];
                    // The zone is found from age, gender, this record's pulse and the current
                    // filterType; the string of its stateId fills the last column.
                    String string4 = heartRateHistoryFragment2.getString(HeartRateRepository.findZoneType(currentBmiInfo.age, currentBmiInfo.gender, bloodPressureRecord.pulse, heartRateHistoryFragment2.getViewModel().filterType).stateId);
                    AppUtils.checkNotNullMessage(string4, "getString(heartStyle.stateId)");
                    String valueOf = String.valueOf(bloodPressureRecord.pulse);
                    String valueOf2 = String.valueOf(age);
                    // Row layout: 0 date, 1 pulse, 2 mode label, 3 age, 4 gender label, 5 zone
                    // label; for example, pulse 72 at age 30 puts "72" in column 1 and "30" in
                    // column 3.
                    strArr2[0] = formatTimeLocal;
                    strArr2[1] = valueOf;
                    strArr2[2] = string3;
                    strArr2[3] = valueOf2;
                    strArr2[4] = string2;
                    strArr2[5] = string4;
                    arrayList3.add(strArr2);
                }
            }
            // The mode label is derived again by the same rule, for the report title.
            String string5 = heartRateHistoryFragment2.getString(heartRateHistoryFragment2.getViewModel().filterType == 999 ? R.string.label_str68_exercise : R.string.label_str68_resting);
            AppUtils.checkNotNullMessage(string5, "if (viewModel.mode == He\u2026ring.label_str68_resting)");
            String dateRange;
            // filterMode 1 describes the range as all time; any other value formats startTime and
            // endTime into the from-to string.
            if (heartRateHistoryFragment2.getViewModel().filterMode == 1) {
                dateRange = heartRateHistoryFragment2.getString(R.string.label_str68_all_time);
            } else {
                dateRange = heartRateHistoryFragment2.getString(R.string.label_str68_format_from_to, ViewUtils.formatDate(heartRateHistoryFragment2.getViewModel().startTime), ViewUtils.formatDate(heartRateHistoryFragment2.getViewModel().endTime));
            }
            AppUtils.checkNotNullMessage(dateRange, "if (viewModel.typeFilter\u2026      )\n                }");
            String string6 = heartRateHistoryFragment2.getString(R.string.label_str68_heart_rate_report, string5);
            AppUtils.checkNotNullMessage(string6, "getString(R.string.label\u2026rt_rate_report, textMode)");
            Integer num = (Integer) heartRateHistoryFragment2.getViewModel().mutableLatestValue.getValue();
            // A null latest value is shown as 0 in the average line.
            String string7 = heartRateHistoryFragment2.getString(R.string.label_str68_average_value, num == null ? Integer.valueOf(0) : num);
            AppUtils.checkNotNullMessage(string7, "getString(\n             \u2026ue ?: 0\n                )");
            // English formatting with 24-hour time gives "HeartRate_" followed by
            // day-month-year-hour-minute-second, separated by dashes.
            String fileName = "HeartRate_".concat(ViewUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss"));
            ReportData reportData = new ReportData(string6, string7, strArr, strArr, arrayList3, fileName, dateRange);
            File cacheDir = heartRateHistoryFragment2.requireActivity().getCacheDir();
            // The name is fixed, and FileOutputStream truncates by default, so each report
            // replaces the previous temp_share.tmp.
            File file = new File(cacheDir, "temp_share.tmp");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
            // ReportData and all it holds must be Serializable, or writeObject throws
            // NotSerializableException, which then leaves through sneakyThrow.
            objectOutputStream.writeObject(reportData);
            // Closing the object stream flushes it and closes the file stream, which must finish
            // before ShareFileLauncher checks and shares the file.
            objectOutputStream.close();
            // ShareFileLauncher runs only once the fragment is at least STARTED, so the dialog is
            // not shown to a stopped fragment.
            return LifecycleCoroutineScopes.lifecycleScope(heartRateHistoryFragment2).launchWhenStarted(new ShareFileLauncher(file, heartRateHistoryFragment2, null));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
