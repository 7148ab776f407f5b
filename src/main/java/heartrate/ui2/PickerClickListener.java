/*
 * Click handler for a heart rate record form: action code 0 opens a time picker and any other code
 * opens a date picker. Both dialogs start from the fragment's calendar and report the choice
 * through listeners held by the fragment.
 */
package heartrate.ui2;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import app.bloodpressure.task.AppUtils;

import com.blood.sugar.diabetes.tracker.R;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PickerClickListener extends Lambda implements Function1 {
   public final int action;
   public final NewHeartRateRecordFragment fragment;

   public PickerClickListener(NewHeartRateRecordFragment fragment, int action) {
      super(1);
      this.action = action;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         AppUtils.checkParameterNotNull(view, "it");
         Calendar calendar = this.fragment.calendar;
         // Calendar field 12 is MINUTE, and the false argument selects the 12-hour clock display.
         new TimePickerDialog(this.fragment.requireContext(), R.style.TimePickerTheme, this.fragment.dayClickHandler, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(12), false).show();
         return;
      }
      default: {
         AppUtils.checkParameterNotNull(view, "it");
         Calendar calendar = this.fragment.calendar;
         // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, which is the
         // form DatePickerDialog takes.
         new DatePickerDialog(this.fragment.requireContext(), R.style.TimePickerTheme, this.fragment.timeClickHandler, calendar.get(1), calendar.get(2), calendar.get(5)).show();
         return;
      }
      }
   }

   @Override
   public final Object invoke(Object view) {
      switch(this.action) {
      case 0:
         this.onClick((View)view);
         return Unit.INSTANCE;
      default:
         this.onClick((View)view);
         return Unit.INSTANCE;
      }
   }
}
