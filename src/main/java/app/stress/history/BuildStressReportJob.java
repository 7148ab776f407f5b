/*
 * Builds a one-row stress report for a single record, writes it to a cache file and then schedules
 * the share dialog. As in the list version, k binds a copy to a continuation, and j runs that
 * copy's p. Age and gender come from preferences. The status comes from the range that contains
 * the record's stress value. The date range is the record's own date used as both ends. The
 * average still comes from the activity's view model. The report is serialized to the shared temp
 * file before OpenShareSheetJob is launched.
 */
package app.stress.history;

import kotlinx.coroutines.CoroutineScope;

import app.bloodpressure.task.AppUtils;
import bmi.BmiInfo;
import app.model2.ReportData;
import app.prefs.SharedPrefStore;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import app.stress.StressRangeLookup;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import qn.p_2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class BuildStressReportJob extends mn.h_2 implements p_2<Object, Object, Object> {
   /**
    * Wrapper whose record supplies the only data row and the report's date range.
    */
   public final HeartRateRecordWrapper stressInfo;
   public final StressHistoryActivity activity;

   public BuildStressReportJob(HeartRateRecordWrapper stressInfo, StressHistoryActivity activity, Continuation continuation) {
      super(2, continuation);
      this.stressInfo = stressInfo;
      this.activity = activity;
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((BuildStressReportJob) this.k((CoroutineScope) scope, (Continuation) continuation)).p(Unit.INSTANCE);
   }

   @Override
   public final Continuation k(Object value, Continuation continuation) {
      // Copies both the record wrapper and the activity into the new instance; only the
      // continuation changes.
      return new BuildStressReportJob(this.stressInfo, this.activity, continuation);
   }

   @Override
   public final Object p(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         String[] headers = new String[5];
         StressHistoryActivity activity = this.activity;
         // Age is read once here and written into the single row below.
         BmiInfo bmiInfo = ((SharedPrefStore) activity.getSharePref()).getInfoBmi();
         int age = bmiInfo.age;
         headers[0] = activity.getString(R.string.label_str68_date);
         headers[1] = activity.getString(R.string.label_str68_stress_level);
         headers[2] = activity.getString(R.string.label_str68_age);
         headers[3] = activity.getString(R.string.label_str68_gender);
         headers[4] = activity.getString(R.string.label_str68_status);
         HeartRateRecordWrapper stressInfo = this.stressInfo;
         String stateText = activity.getString(StressRangeLookup.findRangeFor(stressInfo.record.stress).stressState.stateStrId);
         Intrinsics.checkNotNullExpressionValue(stateText, "getString(StressRangePro\u2026).stressState.stateStrId)");
         int gender = bmiInfo.gender;
         // Gender 0 maps to male and 1 to female; any other value maps to other.
         String genderText = activity.getString(gender != 0
               ? gender != 1 ? R.string.label_str68_gender_other : R.string.label_str68_gender_female
               : R.string.label_str68_gender_male);
         Intrinsics.checkNotNullExpressionValue(genderText, "when (bmiInfo.gender) {\n\u2026_other)\n                }");
         String[] row = new String[5];
         BloodPressureRecord record = stressInfo.record;
         row[0] = AppUtils.formatTimeLocal(record.date, "EE, dd-MM-yyyy, hh:mm aa");
         row[1] = String.valueOf(record.stress);
         row[2] = String.valueOf(age);
         row[3] = genderText;
         row[4] = stateText;
         // Holds exactly one row, built from the wrapped record.
         ArrayList rows = new ArrayList<>();
         rows.add(row);
         activity.getString(record.tag == 999 ? R.string.label_str68_exercise : R.string.label_str68_resting);
         // Both ends of the range use the record's date, so the label shows that one date twice.
         String rangeText = activity.getString(R.string.label_str68_format_from_to, AppUtils.formatDate(record.date), AppUtils.formatDate(record.date));
         Intrinsics.checkNotNullExpressionValue(rangeText, "getString(\n             \u2026e.date)\n                )");
         String title = activity.getString(R.string.label_str68_stress_report);
         Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.label_str68_stress_report)");
         Object[] args = new Object[1];
         // The average is the view model's current total, not a value from this record; null falls
         // back to 0.
         Integer average = (Integer) activity.getHeartRateViewModel().mutableTotalValue.getValue();
         args[0] = average == null ? new Integer(0) : average;
         String averageText = activity.getString(R.string.label_str68_average_value, args);
         Intrinsics.checkNotNullExpressionValue(averageText, "getString(\n             \u2026: 0\n                    )");
         String fileName = "Stress_".concat(AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss"));
         ReportData report = new ReportData(title, averageText, headers, headers, rows, fileName, rangeText);
         File cacheDir = activity.getCacheDir();
         // Same file name as the list report, so whichever job runs last owns the contents.
         File file = new File(cacheDir, "temp_share.tmp");
         FileOutputStream stream = new FileOutputStream(file);
         ObjectOutputStream objectStream = new ObjectOutputStream(stream);
         objectStream.writeObject(report);
         objectStream.close();
         // Launches the share dialog step once the activity is at least started.
         return LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new OpenShareSheetJob(file, activity, null));
      } catch (Throwable thrown) {
         // Checked exceptions from the file writes propagate unchanged through rethrow.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast throws the original throwable without wrapping it.
      throw (T) thrown;
   }
}
