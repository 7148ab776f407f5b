/*
 * Dispatches the add-record BMI screen's callbacks through one class keyed by index. Indexes 0 to
 * 8 are view clicks routed through handleClick: close, open the BMI type dialog, pick date and
 * time on the activity's calendar, toggle the unit system, save the record, and open the age
 * dialog. Index 9 receives each BmiInfo from the view model and redraws values, inputs, the next
 * button and date text. Any other index receives a BmiCategory and restyles the category card. All
 * branches read and write state held by the activity: its calendar, binding, shared preferences
 * and view model.
 */
package app.bmi.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.async.Dispatchers;
import app.async.LifecycleCoroutineScopes;

import app.binding.ActivityAddRecordBmiBinding;
import app.bloodpressure.task.AppUtils;
import model.BmiCategory;
import bmi.BmiInfo;
import app.bmi.track.AddRecordSaver;
import app.bmi2.BmiUtils;
import app.bloodsugar.detail.CollectionUtils;
import app.events.EventBus;
import app.functions.ClickListener;
import app.graphics.ColorResolver;
import app.helpers.CursorUtils;
import kotlin.Unit;
import app.launch.CoroutineLauncher;
import app.math.MathUtils;
import app.model.UnitChangeEvent;
import app.navigation.ActionLambda;
import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;
import app.time.DateFormats;
import app.ui.AppFactory;
import app.ui.dialog.ConfirmDialog;
import app.util.collection.KotlinLambda;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;
import com.torvozo.bloodsugarpro.bmi.viewmodels.AddRecordBmiViewModel;

import java.util.Iterator;

public final class AddRecordBmiLambda extends KotlinLambda implements ClickListener {

    /**
     * Chooses the branch in both handleClick and invoke, and is fixed at construction.
     */
    public final int index;

    public final AddRecordBmiActivity activity;

    public AddRecordBmiLambda(AddRecordBmiActivity addRecordBmiActivity, int i2) {
        super(1);
        this.index = i2;
        this.activity = addRecordBmiActivity;
    }

    public final void handleClick(View receiver) {
        UnitChangeEvent unitChangeEvent = UnitChangeEvent.INSTANCE;
        // Reached through invoke for indexes 0 to 8; the default branch serves both 7 and 8.
        switch (index) {
            case 0:
                AppUtils.checkParameterNotNull(receiver, "it");
                activity.finish();
                return;
            case 1:
                AppUtils.checkParameterNotNull(receiver, "it");
                int i4 = AddRecordBmiActivity.NO_FLAG;

                BmiInfo bmiInfo = (BmiInfo) activity.getViewModel().mutableRecord.getValue();
                if (bmiInfo != null) {
                    // Nothing opens while the view model has no record yet. Otherwise the dialog
                    // is built in a coroutine on the activity's lifecycle scope, which receives
                    // this record so it can read the age.
                    CoroutineLauncher.launch(LifecycleCoroutineScopes.lifecycleScope(activity), null, new ShowTypeDialogCoroutine(bmiInfo, activity, null), 3);
                    return;
                } else {
                    return;
                }
            case 2:
                AppUtils.checkParameterNotNull(receiver, "it");
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, as DatePickerDialog expects, and the picked date comes back through
                // activity.dateSetListener.
                new DatePickerDialog(activity, activity.dateSetListener, activity.calendar.get(1), activity.calendar.get(2), activity.calendar.get(5)).show();
                return;
            // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. Passing false asks for a 12-hour
            // picker, and the result goes to activity.ignoredHandler.
            case 3:
                AppUtils.checkParameterNotNull(receiver, "it");
                // The dialog takes the hour of day (0-23).
                new TimePickerDialog(activity, activity.ignoredHandler, activity.calendar.get(11), activity.calendar.get(12), false).show();
                return;
            case 4:
                AppUtils.checkParameterNotNull(receiver, "it");
                AddRecordBmiActivity addRecordBmiActivity = activity;
                SharedPrefs set = addRecordBmiActivity.getSharePref();
                SharedPrefStore sharedPref = (SharedPrefStore) activity.getSharePref();
                // Flips isInitBmi. The index 9 branch reads true as pounds with feet and inches,
                // and false as centimetres.
                boolean withUnit = !sharedPref.isInitBmi();
                ((SharedPrefStore) set).setInitBmi(withUnit);

                // The event is posted only after the preference is written, so a listener that
                // reads it sees the new unit; updateUnitInputs then redraws this screen.
                EventBus.getDefault().post(unitChangeEvent);
                addRecordBmiActivity.updateUnitInputs();
                return;
            // Same toggle as index 4: either index flips the unit whichever way it is currently
            // set.
            case 5:
                AppUtils.checkParameterNotNull(receiver, "it");
                AddRecordBmiActivity addRecordBmiActivity2 = activity;
                SharedPrefs lb = addRecordBmiActivity2.getSharePref();
                SharedPrefStore kg = (SharedPrefStore) activity.getSharePref();
                boolean value = !kg.isInitBmi();
                ((SharedPrefStore) lb).setInitBmi(value);
                EventBus.getDefault().post(unitChangeEvent);
                addRecordBmiActivity2.updateUnitInputs();
                return;
            case 6:
                AppUtils.checkParameterNotNull(receiver, "it");
                int i8 = AddRecordBmiActivity.NO_FLAG;

                BmiInfo bmiInfo2 = (BmiInfo) activity.getViewModel().mutableRecord.getValue();
                boolean z = false;
                // If the record's date equals the date of any entry in BmiUtils.records, a
                // ConfirmDialog is shown and nothing is saved or closed here. A null record skips
                // this check and goes straight on to save.
                if (bmiInfo2 != null) {
                    Iterator it = BmiUtils.records.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // Dates are compared as exact longs, so two records match only when their
                        // times agree to the millisecond.
                        if (bmiInfo2.date == ((BmiInfo) it.next()).date) {
                            z = true;
                            break;
                        }
                    }
                    if (z) {
                        CollectionUtils.showDialog(activity, new ConfirmDialog());
                        return;
                    }
                }
                AddRecordBmiActivity addRecordBmiActivity3 = activity;
                // The picked calendar time is copied into the view model before the save coroutine
                // starts, so the saved record carries it.
                addRecordBmiActivity3.getViewModel().setDate(addRecordBmiActivity3.calendar.getTimeInMillis());
                AddRecordBmiViewModel viewModel = addRecordBmiActivity3.getViewModel();
                // The save runs on the IO dispatcher, and nothing below waits for it to finish;
                // finishing the screen does not cancel it.
                CoroutineLauncher.launch(CursorUtils.scopeOf(viewModel), Dispatchers.IO.plus(kotlinx.coroutines.NonCancellable.INSTANCE), new AddRecordSaver(viewModel, null), 2);

                BmiInfo bmiInfo3 = (BmiInfo) addRecordBmiActivity3.getViewModel().mutableRecord.getValue();
                if (bmiInfo3 != null) {
                    ((SharedPrefStore) addRecordBmiActivity3.getSharePref()).saveBmiInfo(bmiInfo3);
                }

                // finish only schedules the close, so the view model is still readable below to
                // build the detail screen's intent.
                activity.finish();

                int i9 = WeightBmiDetailActivity.NO_FLAG;
                BmiInfo bmiInfo4 = (BmiInfo) activity.getViewModel().mutableRecord.getValue();
                AppUtils.checkNotNull(bmiInfo4);
                boolean fromQuickInput = activity.firstTimeToBmi;
                boolean showShadow = true;
                AddRecordBmiActivity mutableRecord = activity;

                Intent data = AppFactory.weightBmiDetailIntent(mutableRecord, bmiInfo4, fromQuickInput, showShadow);
                activity.runAction(new ActionLambda(mutableRecord, 8, data));
                return;
            case 7:
                AppUtils.checkParameterNotNull(receiver, "it");
                int i = AddRecordBmiActivity.NO_FLAG;

                // Index 7 and the default branch, which covers 8, both open the age dialog.
                activity.showAgeDialog();
                return;
            default:
                AppUtils.checkParameterNotNull(receiver, "it");
                int i2 = AddRecordBmiActivity.NO_FLAG;

                activity.showAgeDialog();
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // Indexes 0 to 8 cast value to the clicked View. Index 9 casts it to BmiInfo and the
        // default to BmiCategory, so a caller must pass the type its index expects or the cast
        // fails.
        switch (index) {
            case 0:
                handleClick((View) value);
                return unit;
            case 1:
                handleClick((View) value);
                return unit;
            case 2:
                handleClick((View) value);
                return unit;
            case 3:
                handleClick((View) value);
                return unit;
            case 4:
                handleClick((View) value);
                return unit;
            case 5:
                handleClick((View) value);
                return unit;
            case 6:
                handleClick((View) value);
                return unit;
            case 7:
                handleClick((View) value);
                return unit;
            case 8:
                handleClick((View) value);
                return unit;
            case 9:
                // The BMI is shown through roundToOneDecimal. Age and the healthy-weight range go
                // through string templates, with the range shown in the unit chosen by isInitBmi.
                BmiInfo bmiInfo = (BmiInfo) value;
                ((ActivityAddRecordBmiBinding) activity.getBinding()).bmiValue.setText(String.valueOf(activity.roundToOneDecimal(bmiInfo.bmi)));
                ((ActivityAddRecordBmiBinding) activity.getBinding()).ageValue.setText(activity.getString(R.string.label_str68_age_value, String.valueOf(bmiInfo.age)));
                ((ActivityAddRecordBmiBinding) activity.getBinding()).normalWeightText.setText(activity.getString(((SharedPrefStore) activity.getSharePref()).isInitBmi() ? R.string.label_str68_your_normal_weight_lbs : R.string.label_str68_your_normal_weight, BmiUtils.formatHealthyWeightRange(bmiInfo, ((SharedPrefStore) activity.getSharePref()).isInitBmi())));
                // genderOptions maps the record's gender to a label resource; an unmapped gender
                // clears categoryText through setText(null).
                Integer labelRes = (Integer) BmiUtils.genderOptions.get(bmiInfo.gender);
                ((ActivityAddRecordBmiBinding) activity.getBinding()).categoryText.setText(labelRes != null ? activity.getString(labelRes.intValue()) : null);
                // Only the first record fills the text inputs. The flag is set before filling, and
                // later records leave the inputs' text as the user typed it.
                if (!activity.isKeyboardFocused) {
                    activity.isKeyboardFocused = true;
                    // A height or weight of 0 or less leaves the matching inputs untouched.
                    if (bmiInfo.height > 0.0F) {
                        // With isInitBmi set, height is split between the feet field, from
                        // heightFeetPart, and the inches field, from heightFeet rounded. Otherwise
                        // centimetres go to one field, rounded to one decimal.
                        if (((SharedPrefStore) activity.getSharePref()).isInitBmi()) {
                            ((ActivityAddRecordBmiBinding) activity.getBinding()).heightFeetInput.setText(String.valueOf(activity.getViewModel().heightFeetPart));
                            ((ActivityAddRecordBmiBinding) activity.getBinding()).heightInchesInput.setText(String.valueOf(MathUtils.round(activity.getViewModel().heightFeet)));
                        } else {
                            ((ActivityAddRecordBmiBinding) activity.getBinding()).heightCmInput.setText(String.valueOf(activity.roundToOneDecimal(activity.getViewModel().heightCm)));
                        }
                    }
                    // Both weight fields are filled whatever the unit: pounds rounded to one
                    // decimal, kilograms as stored.
                    if (bmiInfo.weight > 0.0F) {
                        ((ActivityAddRecordBmiBinding) activity.getBinding()).weightLbInput.setText(String.valueOf(activity.roundToOneDecimal(activity.getViewModel().weightLb)));
                        ((ActivityAddRecordBmiBinding) activity.getBinding()).weightKgInput.setText(String.valueOf(activity.getViewModel().weightKg));
                    }
                }
                // Next is enabled only when weight is in [1, 250] and height in [2, 250], both
                // inclusive. For example, weight 70 with height 175 passes, while height 1.5 or
                // weight 300 disables it.
                if (1.0 <= ((double) bmiInfo.weight) && bmiInfo.weight <= 250.0f) {
                    float f = bmiInfo.height;
                    if (2.0 <= f && f <= 250.0f) {
                        AddRecordBmiActivity.setNextButtonEnabled(activity, true);
                    } else {
                        AddRecordBmiActivity.setNextButtonEnabled(activity, false);
                    }
                } else {
                    AddRecordBmiActivity.setNextButtonEnabled(activity, false);
                }

                TextView textView = ((ActivityAddRecordBmiBinding) activity.getBinding()).dateText;
                long j = bmiInfo.date;
                // A timeMillis of 0 or less shows the today label for the date, and the time text
                // is formatted from the current time.
                textView.setText(j > 0 ? DateFormats.format(j, "dd-MM-yyyy") : activity.getString(R.string.label_str68_today));
                ((ActivityAddRecordBmiBinding) activity.getBinding()).timeText.setText(DateFormats.format(j > 0 ? j : System.currentTimeMillis(), "HH:mm"));
                return unit;
            default:
                // Restyles the category area from a BmiCategory: the title text, a background
                // chosen from the title resource, and the category colour for the text and the
                // card. The category description is filled into the BMI value label.
                BmiCategory bmiCategory = (BmiCategory) value;
                ((ActivityAddRecordBmiBinding) activity.getBinding()).bmiTypeText.setText(activity.getString(bmiCategory.titleRes));
                ((ActivityAddRecordBmiBinding) activity.getBinding()).bmiTypeText.setBackgroundResource(BmiUtils.getCategoryBackground(bmiCategory.titleRes));
                ((ActivityAddRecordBmiBinding) activity.getBinding()).bmiTypeText.setTextColor(ColorResolver.getColor(activity, bmiCategory.colorValue));
                ((ActivityAddRecordBmiBinding) activity.getBinding()).categoryCard.setCardBackgroundColor(ColorResolver.getColor(activity, bmiCategory.colorValue));
                ((ActivityAddRecordBmiBinding) activity.getBinding()).bmiValueLabel.setText(activity.getString(R.string.label_str68_bmi_value, activity.getString(bmiCategory.descRes)));
                return unit;
        }
    }
}
