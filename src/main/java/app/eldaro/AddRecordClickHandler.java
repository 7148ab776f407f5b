/*
 * Routes clicks and data updates for the blood-pressure add-record screen, choosing its behaviour
 * by the mode fixed at construction. invoke is the entry point. Modes 0 to 5 treat the argument as
 * the clicked View and pass it to onViewClicked. Mode 6 applies a TypePressure to the header
 * texts, and any higher mode renders a BloodPressureRecord into the pickers, buttons and labels.
 * onViewClicked closes the screen, opens the pressure-type dialog, validates and saves the record,
 * or opens the tag, date and time pickers. All state it reads or writes lives on the shared
 * PlusAddRecordActivity, its view model and the static BloodPressureRepository.records list.
 */
package app.eldaro;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.AddRecordViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.bloodpressure.task.AppUtils;
import records.BloodPressureRecord;
import app.pressure.BloodPressureRepository;
import app.bloodpressure.task.SaveRecordContinuation;
import app.bloodsugar.detail.CollectionUtils;
import app.binding.ActivityPlusAddRecordBinding;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.SelectDialogFragment;
import app.format.FormatUtils;
import app.prefs.SharedPrefStore;
import app.resources.ColorResolver;
import app.ktx.CursorUtils;
import kotlin.Unit;
import kotlin.Pair;
import app.launch.CoroutineLauncher;
import app.util.collection.KotlinLambda;
import app.function.Function1;
import app.info.model.TypePressure;
import coroutine.context.LifecycleCoroutineScopes;
import coroutine.context.Dispatchers;

public final class AddRecordClickHandler extends KotlinLambda implements Function1 {
    /**
     * mode selects the branch in both onViewClicked and invoke; the two switches share the numbers
     * 0 to 5, and only invoke handles 6 and above.
     */
    public final int mode;
    public final PlusAddRecordActivity activity;

    public AddRecordClickHandler(PlusAddRecordActivity plusAddRecordActivity, int mode) {
        // super(1) gives KotlinLambda an arity of one, matching the single-argument invoke below.
        super(1);
        this.mode = mode;
        this.activity = plusAddRecordActivity;
    }

    /**
     * Modes 0 to 4 each have their own branch; every other mode, including 5 as sent by invoke,
     * falls through to the time-picker branch.
     */
    public final void onViewClicked(View it) {
        switch (this.mode) {
            case 0:
                AppUtils.checkParameterNotNull(it, "it");
                this.activity.finish();
                return;
            case 1:
                AppUtils.checkParameterNotNull(it, "it");
                // launchWhenStarted holds the coroutine until the activity's lifecycle is at least
                // STARTED, so the dialog is only shown while the screen is started.
                LifecycleCoroutineScopes.getLifecycleScope(this.activity).launchWhenStarted(new ShowPressureDialogCoroutine(activity, null));
                return;
            case 2: {
                AppUtils.checkParameterNotNull(it, "it");
                int i2 = PlusAddRecordActivity.defaultIndex;
                BloodPressureRecord value = (BloodPressureRecord) this.activity.getViewModel().recordLiveData.getValue();
                // A missing record and any reading whose diastolic is not strictly below systolic
                // get the same message and nothing is saved; for example 120/80 passes, while
                // 120/120 and 110/130 are refused.
                if (value == null || value.diastolic >= value.systolic) {
                    CollectionUtils.showMessage(this.activity, R.string.label_str68_diastolic_cannot_exceed);
                    return;
                }
                BloodPressureRecord recordSubmit = (BloodPressureRecord) this.activity.getViewModel().recordLiveData.getValue();
                if (recordSubmit != null) {
                    // The date comparison is an exact match on the stored millisecond value, so
                    // two records that differ by a single second are both accepted, while an
                    // identical value stops the save before anything is launched.
                    Iterator iterator = BloodPressureRepository.records.iterator();
                    while (iterator.hasNext()) {
                        BloodPressureRecord saved = (BloodPressureRecord) iterator.next();
                        // a record with the same time already exists
                        if (recordSubmit.date == saved.date) {
                            CollectionUtils.showDialog(this.activity, new ConfirmDialog());
                            return;
                        }
                    }
                }
                AddRecordViewModel viewModel = this.activity.getViewModel();
                // launch returns at once, so the save runs on the IO dispatcher in the view
                // model's scope while the remaining steps run without waiting for it; the tutorial
                // flag and scrolling set next are the same two that PlusAddRecordClickListener
                // sets when the tutorial is dismissed.
                CoroutineLauncher.launch(CursorUtils.getViewModelScope(viewModel), Dispatchers.IO, new SaveRecordContinuation(viewModel, null), 2);
                ((SharedPrefStore)this.activity.getSharePref()).markTutorialRecordShown();
                ((ActivityPlusAddRecordBinding)this.activity.getBinding()).scrollView.setScrolling(true);
                this.activity.finish();
                this.activity.runAction(new PlusAddRecordAction(this.activity, 1));
                return;
            }
            case 3: {
                AppUtils.checkParameterNotNull(it, "it");
                int position = SelectDialogFragment.DEFAULT_POSITION;
                int i3 = PlusAddRecordActivity.defaultIndex;
                // The tag list comes from the activity's bindingLazy and reaches
                // SelectDialogFragment under the key bundle_list; the same list is indexed by
                // record.tag when a record is rendered in invoke.
                ArrayList list = (ArrayList)this.activity.bindingLazy.getValue();
                AppUtils.checkParameterNotNull(list, "list");
                SelectDialogFragment obj = new SelectDialogFragment();
                obj.setArguments(CursorUtils.bundleOf(new Pair("bundle_list", list)));
                CollectionUtils.showDialog(this.activity, obj);
                return;
            }
            case 4:
                AppUtils.checkParameterNotNull(it, "it");
                // The dialog opens at the activity calendar's YEAR, MONTH and DAY_OF_MONTH
                // (Calendar fields 1, 2 and 5); the chosen date comes back through
                // activity.dateSetListener, not through this class.
                new DatePickerDialog(this.activity, R.style.TimePickerTheme, this.activity.dateSetListener, this.activity.calendar.get(1), this.activity.calendar.get(2), this.activity.calendar.get(5)).show();
                return;
            default:
                AppUtils.checkParameterNotNull(it, "it");
                // The dialog reads HOUR_OF_DAY and MINUTE (fields 11 and 12), and the final false
                // asks for a 12-hour display, while the listener still receives hours 0 to 23.
                new TimePickerDialog(activity, R.style.TimePickerTheme, this.activity.timeSetListener,this.activity.calendar.get(11),this.activity.calendar.get(12), false).show();
                return;
        }
    }

    /**
     * Every mode returns Unit.INSTANCE; the cast in each branch throws ClassCastException when the
     * argument's type does not fit the mode.
     */
    @Override
    public final Object invoke(Object obj) {
        String sideLabel;
        String postureLabel;
        Unit i = Unit.INSTANCE;
        switch (mode) {
            case 0:
                this.onViewClicked((View)obj);
                return i;
            case 1:
                this.onViewClicked((View)obj);
                return i;
            case 2:
                this.onViewClicked((View)obj);
                return i;
            case 3:
                this.onViewClicked((View)obj);
                return i;
            case 4:
                this.onViewClicked((View)obj);
                return i;
            case 5:
                this.onViewClicked((View)obj);
                return i;
            case 6:
                // The chosen type's comment, rule and name string resources are copied into three
                // header texts, and the title is then tinted with the type's color and given its
                // bgState background.
                TypePressure pressure = (TypePressure)obj;
                ((ActivityPlusAddRecordBinding)this.activity.getBinding()).timeText.setText(this.activity.getString(pressure.comment));
                ((ActivityPlusAddRecordBinding)this.activity.getBinding()).valueText.setText(this.activity.getString(pressure.rule));
                ((ActivityPlusAddRecordBinding)this.activity.getBinding()).titleText.setText(this.activity.getString(pressure.name));
                TextView titleText = ((ActivityPlusAddRecordBinding)this.activity.getBinding()).titleText;
                titleText.setTextColor(ColorResolver.getColor(this.activity, pressure.color));
                ((ActivityPlusAddRecordBinding)this.activity.getBinding()).titleText.setBackgroundResource(pressure.bgState);
                return i;
            default:
                // Renders a record into the form. All five side and posture buttons are first
                // deactivated, so at most one per group is active for the new record. The date is
                // shown twice, as dd-MM-yyyy and as 24-hour HH:mm. record.tag must be a valid
                // index into the bindingLazy list, or ArrayList.get throws
                // IndexOutOfBoundsException.
                PlusAddRecordActivity activity = this.activity;
                BloodPressureRecord record = (BloodPressureRecord)obj;
                ArrayList records = BloodPressureRepository.records;
                // Each picker's selected-text color is the color of the level that the repository
                // lookup returns for that picker's value.
                int systolicColor = BloodPressureRepository.levelByValue(record.systolic).color;
                int diastolicColor = BloodPressureRepository.levelBySystolic(record.diastolic).color;
                ((ActivityPlusAddRecordBinding)activity.getBinding()).systolicPicker.setSelectedTextColor(ColorResolver.getColor(activity, systolicColor));
                ((ActivityPlusAddRecordBinding)activity.getBinding()).diastolicPicker.setSelectedTextColor(ColorResolver.getColor(activity, diastolicColor));
                ((ActivityPlusAddRecordBinding)activity.getBinding()).leftButton.setActivated(false);
                ((ActivityPlusAddRecordBinding)activity.getBinding()).rightButton.setActivated(false);
                ((ActivityPlusAddRecordBinding)activity.getBinding()).standingButton.setActivated(false);
                ((ActivityPlusAddRecordBinding)activity.getBinding()).sittingButton.setActivated(false);
                ((ActivityPlusAddRecordBinding)activity.getBinding()).supineButton.setActivated(false);
                ((ActivityPlusAddRecordBinding)activity.getBinding()).dateText.setText(FormatUtils.formatTimeEnglish(record.date, "dd-MM-yyyy"));
                ((ActivityPlusAddRecordBinding)activity.getBinding()).timeTextView.setText(FormatUtils.formatTimeEnglish(record.date, "HH:mm"));
                ((ActivityPlusAddRecordBinding)activity.getBinding()).systolicPicker.setValue(record.systolic);
                ((ActivityPlusAddRecordBinding)activity.getBinding()).diastolicPicker.setValue(record.diastolic);
                ((ActivityPlusAddRecordBinding)activity.getBinding()).pulsePicker.setValue(record.pulse);
                ((ActivityPlusAddRecordBinding)activity.getBinding()).tagText.setText(((CharSequence)((ArrayList)activity.bindingLazy.getValue()).get(record.tag)));
                ((ActivityPlusAddRecordBinding)activity.getBinding()).postureText.setTextColor(ColorResolver.getColor(activity, R.color.primary10));
                ((ActivityPlusAddRecordBinding)activity.getBinding()).sideText.setTextColor(ColorResolver.getColor(activity, R.color.primary10));
                // Side: arm 1 activates the left button and arm 2 the right. Any other value, such
                // as the 0 left after a toggle-off, shows the none label and switches sideText
                // from primary10 to primary20.
                TextView sideText2 = ((ActivityPlusAddRecordBinding)activity.getBinding()).sideText;
                switch (record.arm) {
                    case 1:
                        ((ActivityPlusAddRecordBinding)activity.getBinding()).leftButton.setActivated(true);
                        sideLabel = activity.getString(R.string.label_str68_left);
                        break;
                    case 2:
                        ((ActivityPlusAddRecordBinding)activity.getBinding()).rightButton.setActivated(true);
                        sideLabel = activity.getString(R.string.label_str68_right);
                        break;
                    default:
                        ((ActivityPlusAddRecordBinding)activity.getBinding()).sideText.setTextColor(ColorResolver.getColor(activity, R.color.primary20));
                        sideLabel = activity.getString(R.string.label_str68_none);
                        break;
                }
                sideText2.setText(sideLabel);
                TextView postureText2 = ((ActivityPlusAddRecordBinding)activity.getBinding()).postureText;
                // Posture follows the same pattern with three values: 1 is standing, 2 sitting, 3
                // supine, and anything else shows none in primary20.
                switch (record.bodyPosition) {
                    case 1:
                        ((ActivityPlusAddRecordBinding)activity.getBinding()).standingButton.setActivated(true);
                        postureLabel = activity.getString(R.string.label_str68_standing);
                        break;
                    case 2:
                        ((ActivityPlusAddRecordBinding)activity.getBinding()).sittingButton.setActivated(true);
                        postureLabel = activity.getString(R.string.label_str68_sitting);
                        break;
                    case 3:
                        ((ActivityPlusAddRecordBinding)activity.getBinding()).supineButton.setActivated(true);
                        postureLabel = activity.getString(R.string.label_str68_supine);
                        break;
                    default:
                        ((ActivityPlusAddRecordBinding)activity.getBinding()).postureText.setTextColor(ColorResolver.getColor(activity, R.color.primary20));
                        postureLabel = activity.getString(R.string.label_str68_none);
                        break;
                }
                postureText2.setText(postureLabel);
                return i;
        }
    }
}
