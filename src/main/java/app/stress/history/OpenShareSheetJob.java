/*
 * Shows a share dialog for a serialized report file once the activity is started, or shows a toast
 * if the file is missing. The framework calls k to bind a copy to a continuation. j then runs p
 * and returns Unit, whatever p returns.
 */
package app.stress.history;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CoroutineScope;

import app.bloodsugar.detail.CollectionUtils;
import app.dialog.file.ShareFileDialog;
import advice.AdviceIntentFactory;
import app.ui.base.ViewBindingDialogFragment;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;

import java.io.File;

import qn.p_2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OpenShareSheetJob extends mn.h_2 implements p_2<Object, Object, Object> {
   public final File file;
   public final StressHistoryActivity activity;

   public OpenShareSheetJob(File file, StressHistoryActivity activity, Continuation continuation) {
      super(2, continuation);
      this.file = file;
      this.activity = activity;
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      // Creates the continuation-bound copy; p's own return value is discarded in favour of Unit.
      OpenShareSheetJob job = (OpenShareSheetJob) this.k((CoroutineScope) scope, (Continuation) continuation);
      kotlin.Unit unit = Unit.INSTANCE;
      job.p(unit);
      return unit;
   }

   @Override
   public final Continuation k(Object value, Continuation continuation) {
      return new OpenShareSheetJob(this.file, this.activity, continuation);
   }

   @Override
   public final Object p(Object result) {
      ResultKt.throwOnFailure(result);
      File file = this.file;
      // Checks that the file is still there when this step runs, since it runs later than the
      // write.
      boolean exists = file.exists();
      FragmentActivity host = this.activity;
      if (exists) {
         String path = file.getPath();
         Intrinsics.checkNotNullExpressionValue(path, "f.path");
         // The dialog receives only the file path, not the file object.
         ViewBindingDialogFragment dialog = AdviceIntentFactory.createShareDialog(path);
         FragmentManager manager = host.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
         // The dialog is shown with ShareFileDialog's simple class name as its fragment tag.
         dialog.G(manager, Reflection.getOrCreateKotlinClass(ShareFileDialog.class).getSimpleName());
      } else {
         // A missing file produces a generic error toast instead of a dialog.
         CollectionUtils.showToastResource(host, R.string.label_str68_error_common);
      }

      return Unit.INSTANCE;
   }
}
