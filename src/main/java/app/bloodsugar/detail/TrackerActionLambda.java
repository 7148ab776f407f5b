/*
 * Runs one of three tracker-screen actions, picked by caseIndex, when the lambda is invoked. Case
 * 0 resets the view model's type filter to all, closes the screen's popup and reloads records.
 * Case 1 opens BloodSugarDetailActivity with the view model's currentType, and any other index
 * opens it for the latest record. invoke always delegates to runAction, which does its own switch.
 */
package app.bloodsugar.detail;

import android.content.Context;
import android.widget.PopupWindow;

import app.bloodpressure.task.AppUtils;
import app.bloodsugar.model.AddRecordItem;
import model.BloodSugar;
import app.navigation.BloodSugarDetailActivity;
import app.util.collection.KotlinLambda;

import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity;

import functions.NullaryFunction;

import results.NoResult;

public final class TrackerActionLambda extends KotlinLambda implements NullaryFunction {
   public final int caseIndex;
   public final SugarTrackerFragment screen;

   public TrackerActionLambda(SugarTrackerFragment screen, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.screen = screen;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit result = NoResult.INSTANCE;
      switch(this.caseIndex) {
         case 0:
            this.runAction();
            return result;
         case 1:
            this.runAction();
            return result;
         default:
            this.runAction();
            return result;
      }
   }

   public final void runAction() {
      switch(this.caseIndex) {
         case 0: {
            int tab = SugarTrackerFragment.DEFAULT_TAB;
            this.screen.getViewModel().typeFilter = AddRecordItem.ALL;
            PopupWindow popup = this.screen.popupWindow;
            if (popup != null) {
               popup.dismiss();
            }

            // Unlike the reset in FilterLabelUpdater, this path changes only the view model filter
            // and writes nothing to preferences.
            this.screen.getViewModel().reloadRecords();
            break;
         }
         case 1: {
            int mode = BloodSugarActivity.DEFAULT_MODE;
            Context context = this.screen.requireContext();
            AppUtils.checkNotNullMessage(context, "requireContext()");
            int tab = SugarTrackerFragment.DEFAULT_TAB;
            // No record id is passed here; only the view model's currentType goes along with the
            // fixed arguments.
            this.screen.startActivity(BloodSugarDetailActivity.newIntent(context, (Long)null, 1, this.screen.getViewModel().currentType, false, 18));
            break;
         }
         default: {
            int mode = BloodSugarActivity.DEFAULT_MODE;
            Context context = this.screen.requireContext();
            AppUtils.checkNotNullMessage(context, "requireContext()");
            int tab = SugarTrackerFragment.DEFAULT_TAB;
            // latestRecord may hold no value yet; in that case a null id is passed instead of
            // reading latest.id.
            BloodSugar latest = (BloodSugar)this.screen.getViewModel().latestRecord.getValue();
            this.screen.startActivity(BloodSugarDetailActivity.newIntent(context, latest != null ? Long.valueOf(latest.id) : null, Integer.valueOf(4), null, false, 24));
         }
      }

   }
}
