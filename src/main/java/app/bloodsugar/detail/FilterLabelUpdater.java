/*
 * Runs one of two label updates on the blood sugar tracker fragment, picked by caseIndex when the
 * lambda is invoked. Case 0 resets the type filter to all types in preferences, the view model and
 * the label, then closes the time popup and reloads records. Any other index rewrites the time
 * label from the stored filter mode. Both paths read the fragment's sharePref and stop with an
 * error when it is null.
 */
package app.bloodsugar.detail;

import android.widget.PopupWindow;
import android.widget.TextView;

import app.binding.TrackerBloodSugarBinding;
import app.bloodpressure.task.AppUtils;
import app.bloodsugar.model.AddRecordItem;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.util.DateFormats;
import app.util.collection.KotlinLambda;

import com.blood.sugar.diabetes.tracker.R;

import functions.NullaryFunction;

import results.NoResult;

public final class FilterLabelUpdater extends KotlinLambda implements NullaryFunction {
   public final int caseIndex;
   public final BloodSugarTrackerFragment fragment;

   public FilterLabelUpdater(BloodSugarTrackerFragment fragment, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit result = NoResult.INSTANCE;
      // Both branches do the same thing because updateLabel does its own switch on caseIndex; the
      // NoResult unit is returned either way.
      switch(this.caseIndex) {
         case 0:
            this.updateLabel();
            return result;
         default:
            this.updateLabel();
            return result;
      }
   }

   public final void updateLabel() {
      switch(this.caseIndex) {
         case 0: {
            int tab = BloodSugarTrackerFragment.TAB_TRACKER;
            SharedPrefs prefs = this.fragment.sharePref;
            if (prefs != null) {
               ((SharedPrefStore)prefs).setTypeBloodSugarSelected(8);
               this.fragment.getViewModel().typeFilter = AddRecordItem.ALL;
               ((TrackerBloodSugarBinding)this.fragment.getBinding()).tvType.setText(this.fragment.getString(R.string.label_str68_all_type));
               PopupWindow popup = this.fragment.timePopup;
               if (popup != null) {
                  popup.dismiss();
               }

               this.fragment.getViewModel().reloadRecords();
            } else {
               // throw null ends the branch for the compiler, and it raises a NullPointerException
               // if throwUninitialized returns.
               AppUtils.throwUninitialized("sharePref");
               throw null;
            }
            break;
         }
         default: {
            int tab = BloodSugarTrackerFragment.TAB_TRACKER;
            SharedPrefs prefs = this.fragment.sharePref;
            if (prefs == null) {
               AppUtils.throwUninitialized("sharePref");
               throw null;
            }

            int mode = ((SharedPrefStore)prefs).getHeartModeFilerLegacy();
            // Mode codes map to labels: 1 gives all time, 2 gives this month, and any other
            // non-zero value gives this week. For example, a stored 3 fails both tests and shows
            // this week. Mode 0 means a custom range and builds a from-to text instead.
            if (mode != 0) {
               ((TrackerBloodSugarBinding)this.fragment.getBinding()).tvTime.setText(this.fragment.getString(mode != 1 ? (mode != 2 ? R.string.label_str68_this_week : R.string.label_str68_this_month) : R.string.label_str68_all_time));
            } else {
               TextView label = ((TrackerBloodSugarBinding)this.fragment.getBinding()).tvTime;
               Object[] args = new Object[2];
               SharedPrefs startPrefs = this.fragment.sharePref;
               if (startPrefs == null) {
                  AppUtils.throwUninitialized("sharePref");
                  throw null;
               }

               String start = DateFormats.formatDate(((SharedPrefStore)startPrefs).getHeartStartTime());
               String empty = "";
               // A start time that formatDate returns as null is shown as an empty string, so the
               // label has a blank side rather than the text "null".
               if (start == null) {
                  start = empty;
               }

               args[0] = start;
               SharedPrefs endPrefs = this.fragment.sharePref;
               if (endPrefs != null) {
                  String end = DateFormats.formatDate(((SharedPrefStore)endPrefs).getHeartEndTime());
                  if (end == null) {
                     end = empty;
                  }

                  args[1] = end;
                  label.setText(this.fragment.getString(R.string.label_str68_format_from_to, args));
               } else {
                  AppUtils.throwUninitialized("sharePref");
                  throw null;
               }
            }
         }
      }

   }
}
