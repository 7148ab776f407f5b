/*
 * One listener class serves several buttons of EditRangeDialog, chosen by actionId: 0 saves the
 * edited ranges, 1 closes the dialog and any other value refreshes them. Save and refresh run as
 * coroutines in the view model's scope, so their lifetime follows the view model, not the click.
 */
package app.common;

import android.view.View;

import app.bloodpressure.task.AppUtils;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.EditRangeViewModel;
import app.bloodsugar.chart.RefreshEditRangeKt;
import app.bloodsugar.chart.SaveEditRangeKt;
import launcher.CoroutineLauncher;
import scopes.CursorUtils;

public final class EditRangeClickListener implements View.OnClickListener {

   public final EditRangeDialog dialog;
   public final int actionId;

   public EditRangeClickListener(EditRangeDialog dialog, int actionId) {
      this.actionId = actionId;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      int i = actionId;
      EditRangeDialog dialog = this.dialog;
      // Every id other than 0 and 1 ends in the refresh branch, so a new action needs its own case
      // before default.
      switch (i){
          case 0:
             AppUtils.checkParameterNotNull(dialog, "this$0");
             EditRangeViewModel vm = dialog.getEditRangeViewModel();
             CoroutineLauncher.launch(CursorUtils.viewModelScope(vm), null, (s, c) -> SaveEditRangeKt.SaveEditRange(vm, (kotlin.coroutines.Continuation) c), 3);
             break;
          case 1:
             AppUtils.checkParameterNotNull(dialog, "this$0");
             dialog.dismiss();
             break;
          default:
             AppUtils.checkParameterNotNull(dialog, "this$0");
             EditRangeViewModel vm2 = dialog.getEditRangeViewModel();
             CoroutineLauncher.launch(CursorUtils.viewModelScope(vm2), null, (s, c) -> RefreshEditRangeKt.RefreshEditRange(vm2, (kotlin.coroutines.Continuation) c), 3);
             break;
      }
   }
}
