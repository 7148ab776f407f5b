/*
 * Builds a stress report from every record the activity's heart adapter holds, writes it to a
 * cache file and then schedules the share step. The coroutine framework calls k to get a copy
 * bound to a continuation, and j runs that copy's p, which does all the work. Inside p, one
 * preferences read supplies age and gender for every row. The view model supplies the date range
 * label and the average. The report is serialized to a fixed temp file, and OpenSharedReportJob is
 * launched on the activity's lifecycle scope.
 */
package app.stress.history;

import kotlinx.coroutines.CoroutineScope;

import adapter.HeartAdapter;
import app.bloodpressure.task.AppUtils;
import bmi.BmiInfo;
import app.model2.ReportData;
import app.preference.BooleanPreferenceWriter;
import app.prefs.SharedPrefStore;
import records.BloodPressureRecord;
import app.stress.StressRangeLookup;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import qn.p_2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class BuildStressReportFromListJob extends mn.h_2 implements p_2<Object, Object, Object> {
   /**
    * Source of strings, preferences, the adapter, the view model, the cache directory and the
    * lifecycle scope.
    */
   public final StressHistoryActivity activity;

   public BuildStressReportFromListJob(StressHistoryActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      // Builds a fresh instance through k, then runs its p with Unit and returns p's result, which
      // is the launched share job.
      return ((BuildStressReportFromListJob) this.k((CoroutineScope) scope, (Continuation) continuation)).p(Unit.INSTANCE);
   }

   @Override
   public final Continuation k(Object value, Continuation continuation) {
      // The value argument is ignored; only the continuation differs, and the same activity is
      // carried over.
      return new BuildStressReportFromListJob(this.activity, continuation);
   }

   @Override
   public final Object p(Object result) {
      try {
         // Throws at once if the resumed result holds a failure, before any report work starts.
         ResultKt.throwOnFailure(result);
         // Five columns; their order must match row indices 0 to 4 below.
         String[] headers = new String[5];
         StressHistoryActivity activity = this.activity;
         headers[0] = activity.getString(R.string.label_str68_date);
         headers[1] = activity.getString(R.string.label_str68_stress_level);
         headers[2] = activity.getString(R.string.label_str68_age);
         headers[3] = activity.getString(R.string.label_str68_gender);
         headers[4] = activity.getString(R.string.label_str68_status);
         BmiInfo bmiInfo = ((SharedPrefStore) activity.getSharePref()).getInfoBmi();
         // Side effect: replaces the activity's stored BMI info with the value just read.
         activity.bmiInfo = bmiInfo;
         int age = bmiInfo.age;
         int gender = bmiInfo.gender;
         // Gender 0 maps to male and 1 to female; any other value, for example 2 or -1, maps to
         // other.
         String genderText = activity.getString(gender != 0
               ? gender != 1 ? R.string.label_str68_gender_other : R.string.label_str68_gender_female
               : R.string.label_str68_gender_male);
         Intrinsics.checkNotNullExpressionValue(genderText, "when (bmiInfo.gender) {\n\u2026nder_other)\n            }");
         HeartAdapter heartAdapter = activity.heartAdapter;
         // The adapter must be set before this job runs; if not, an uninitialized property
         // exception is thrown.
         if (heartAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
            throw null;
         }
         ArrayList items = heartAdapter.getItems();
         // Zero- or one-item lists skip sorting; longer lists are sorted first, so rows follow
         // that order.
         if (items.size() > 1) {
            BooleanPreferenceWriter.sort(6, items);
         }

         ArrayList rows = new ArrayList<>();
         // An empty list leaves rows empty, and the report is still written with headers only.
         if (!items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
               String[] row = new String[5];
               BloodPressureRecord record = (BloodPressureRecord) iterator.next();
               row[0] = AppUtils.formatTimeLocal(record.date, "EE, dd-MM-yyyy, hh:mm aa");
               // The status label comes from the range that contains the record's stress value.
               String stateText = activity.getString(StressRangeLookup.findRangeFor(record.stress).stressState.stateStrId);
               Intrinsics.checkNotNullExpressionValue(stateText, "getString(stressState.stateStrID)");
               row[1] = String.valueOf(record.stress);
               // Age and gender come from the single BMI read, so every row repeats the same
               // profile values.
               row[2] = String.valueOf(age);
               row[3] = genderText;
               row[4] = stateText;
               rows.add(row);
            }
         }

         // Filter mode 1 gives the all-time label; any other mode formats the view model's start
         // and end times into the from-to string.
         String rangeText = activity.getHeartRateViewModel().filterMode == 1 ? activity.getString(R.string.label_str68_all_time)
               : activity.getString(R.string.label_str68_format_from_to, AppUtils.formatDate(activity.getHeartRateViewModel().startTime), AppUtils.formatDate(activity.getHeartRateViewModel().endTime));
         Intrinsics.checkNotNullExpressionValue(rangeText, "if (viewModel.typeFilter\u2026      )\n                }");
         String title = activity.getString(R.string.label_str68_stress_report);
         Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.label_str68_stress_report)");
         Object[] args = new Object[1];
         Integer average = (Integer) activity.getHeartRateViewModel().mutableTotalValue.getValue();
         // A null total becomes 0, so the format string always receives a number.
         args[0] = average == null ? new Integer(0) : average;
         String averageText = activity.getString(R.string.label_str68_average_value, args);
         Intrinsics.checkNotNullExpressionValue(averageText, "getString(\n             \u2026ue ?: 0\n                )");
         // Suffix is the current time as day-month-year-hour-minute-second, so names differ by
         // second.
         String fileName = "Stress_".concat(AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss"));
         ReportData report = new ReportData(title, averageText, headers, headers, rows, fileName, rangeText);
         File cacheDir = activity.getCacheDir();
         // Fixed name: each run replaces the previous contents, and the share job reads this same
         // path.
         File file = new File(cacheDir, "temp_share.tmp");
         FileOutputStream stream = new FileOutputStream(file);
         ObjectOutputStream objectStream = new ObjectOutputStream(stream);
         objectStream.writeObject(report);
         // Closing flushes the object stream so the file is complete before the share step checks
         // it.
         objectStream.close();
         // The share step is deferred until the activity is at least started.
         return LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new OpenSharedReportJob(file, activity, null));
      } catch (Throwable thrown) {
         // Any throwable, including a checked IOException from the file writes, propagates
         // unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as is; the return type only
      // lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
