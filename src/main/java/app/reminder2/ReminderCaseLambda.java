/*
 * One single-argument callback class takes five roles in the reminder dialog, picked by caseIndex.
 * Cases 0 and 1 are adapter callbacks that pass a tapped Time or RepeatTime to the view model,
 * case 2 observes the reminder and fills every view from it, and cases 3 and above observe Boolean
 * flags through onChanged. Each flag handler acts only on true and then writes false back to the
 * view model's mutable LiveData, so each true is handled once and the follow-up false does
 * nothing.
 */
package app.reminder2;

import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;
import com.torvozo.bloodsugarpro.reminder.model.Time;

import app.binding.DialogSetReminderBinding;
import app.bloodpressure.task.AppUtils;
import app.reminder3.Reminder;
import app.util.collection.KotlinLambda;
import functions.ClickListener;
import info.adapter.InfoAdapter;
import kotlin.Unit;

import java.util.ArrayList;

public final class ReminderCaseLambda extends KotlinLambda implements ClickListener {
   /**
    * initListeners sets 0 and 1, and initViews sets 2 to 4; values above 4 behave like 4.
    */
   public final int caseIndex;
   public final ReminderAddDialogFragment owner;

   public ReminderCaseLambda(ReminderAddDialogFragment owner, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   /**
    * Case 3 refreshes the times list; every other index refreshes the date texts and the end-mode
    * radio buttons.
    */
   public final void onChanged(Boolean isChanged) {
      ReminderAddDialogFragment owner = this.owner;
      switch (this.caseIndex) {
         case 3:
            AppUtils.checkNotNullMessage(isChanged, "isChanged");
            if (isChanged.booleanValue()) {
               int type = ReminderAddDialogFragment.DEFAULT_TYPE;
               Reminder reminder = (Reminder) owner.getViewModel().reminder.getValue();
               // With no reminder yet, or a reminder without times, the list keeps its items, but
               // the flag is still reset to false.
               if (reminder != null) {
                  ArrayList times = reminder.times;
                  if (times != null) {
                     InfoAdapter timesAdapter = owner.timesAdapter;
                     if (timesAdapter != null) {
                        timesAdapter.setItems(times);
                     } else {
                        AppUtils.throwUninitialized("timesAdapter");
                     }
                  }
               }

               // Writing false re-runs this observer with false, which returns at once, so the
               // refresh cannot loop.
               owner.getViewModel().mutableState.setValue(Boolean.FALSE);
               return;
            }

            return;
         default:
            AppUtils.checkNotNullMessage(isChanged, "isChanged");
            if (isChanged.booleanValue()) {
               int type = ReminderAddDialogFragment.DEFAULT_TYPE;
               Reminder reminder = (Reminder) owner.getViewModel().reminder.getValue();
               // Exactly one radio button is checked: rbNever follows isNeverEndDate and rbOn
               // follows its negation.
               if (reminder != null) {
                  ((DialogSetReminderBinding) owner.getBinding()).tvStartTime.setText(reminder.getStartDate().getDateFormat());
                  ((DialogSetReminderBinding) owner.getBinding()).tvEndTime.setText(reminder.getEndDate().getDateFormat());
                  ((DialogSetReminderBinding) owner.getBinding()).rbNever.setChecked(reminder.isNeverEndDate);
                  ((DialogSetReminderBinding) owner.getBinding()).rbOn.setChecked(!reminder.isNeverEndDate);
               }

               owner.getViewModel().mutableSaved.setValue(Boolean.FALSE);
               return;
            }

            return;
      }
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      ReminderAddDialogFragment owner = this.owner;
      switch (this.caseIndex) {
         case 0: {
            Time time = (Time) value;
            // The adapter must pass a non-null item; a null one is rejected before it reaches the
            // view model.
            AppUtils.checkParameterNotNull(time, "it");
            int type = ReminderAddDialogFragment.DEFAULT_TYPE;
            owner.getViewModel().removeTime(time);
            break;
         }
         case 1: {
            RepeatTime time = (RepeatTime) value;
            AppUtils.checkParameterNotNull(time, "it");
            int type = ReminderAddDialogFragment.DEFAULT_TYPE;
            owner.getViewModel().setRepeatTimes(time);
            break;
         }
         case 2: {
            // Fills the editors, date texts and radio buttons first, then replaces both adapters'
            // items; it needs the adapters from initData and a non-null reminder.
            Reminder reminder = (Reminder) value;
            ((DialogSetReminderBinding) owner.getBinding()).edtTitle.setText(reminder.title);
            ((DialogSetReminderBinding) owner.getBinding()).edtDes.setText(reminder.description);
            ((DialogSetReminderBinding) owner.getBinding()).tvStartTime.setText(reminder.getStartDate().getDateFormat());
            ((DialogSetReminderBinding) owner.getBinding()).tvEndTime.setText(reminder.getEndDate().getDateFormat());
            ((DialogSetReminderBinding) owner.getBinding()).rbNever.setChecked(reminder.isNeverEndDate);
            ((DialogSetReminderBinding) owner.getBinding()).rbOn.setChecked(!reminder.isNeverEndDate);
            InfoAdapter timesAdapter = owner.timesAdapter;
            if (timesAdapter != null) {
               timesAdapter.setItems(reminder.times);
               InfoAdapter repeatTimesAdapter = owner.repeatTimesAdapter;
               if (repeatTimesAdapter != null) {
                  repeatTimesAdapter.setItems(reminder.getRepeatTimes());
               } else {
                  AppUtils.throwUninitialized("repeatTimesAdapter");
               }
            } else {
               AppUtils.throwUninitialized("timesAdapter");
            }
            break;
         }
         case 3:
            // The flag value is cast to Boolean, so a LiveData emitting another type fails here.
            this.onChanged((Boolean) value);
            break;
         default:
            this.onChanged((Boolean) value);
      }

      return unit;
   }
}
