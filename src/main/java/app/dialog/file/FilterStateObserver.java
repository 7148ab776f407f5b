/*
 * Redraws one part of the filter sheet whenever the LiveData it is attached to changes, and the
 * index fixed at construction picks the part. Index 0 writes the time label, 1 the body position
 * label and the icons' activated state, 2 the hand label and icons, 3 the body icons' selected
 * state, and any other index the tag label. invoke is the entry point used by the observer wrapper
 * and forwards every index to applyFilterState. Labels are read back from the FilterViewModel's
 * LiveData, while the selected and activated flags use the delivered value.
 */
package app.dialog.file;

import android.content.Context;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.FilterViewModel;

import app.bloodpressure.task.AppUtils;
import core.Unit;
import app.binding.FilterBloodDialogBinding;
import app.util2.DateUtils;
import functions.ClickListener;
import app.util.collection.KotlinLambda;
import app.pressure.BloodPressureRepository;
import app.health.data.FilterPreferences;

public final class FilterStateObserver extends KotlinLambda implements ClickListener {
    /**
     * Chooses the branch in applyFilterState; FilterSheetFragment.initViews uses the values 0 to
     * 4.
     */
    public final int index;
    public final FilterSheetFragment fragment;

    public FilterStateObserver(FilterSheetFragment filterSheetFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = filterSheetFragment;
    }

    public final void applyFilterState(Integer num) {
        // Message for the null check on the chosen string. It starts as the not-selected message,
        // and each branch that picks another resource overwrites it to match.
        String str = "context.getString(R.stri\u2026label_str68_not_selected)";
        FilterSheetFragment filterSheetFragment = this.fragment;
        switch (this.index) {
            case 0: {
                TextView textView = ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).tvTime;
                FilterViewModel filterViewModel = filterSheetFragment.getFilterViewModel();
                Integer value = (Integer) filterViewModel.time.getValue();
                // A null time is treated as 0. Then 1 shows formatAmPm(true), 2 shows
                // formatAmPm(false), and 0 or any other value shows the none label.
                int intValue = value != null ? value.intValue() : 0;
                FilterPreferences filterPreferences = filterViewModel.filterPreferences;
                // Calling getClass() on a null reference throws NullPointerException, so a missing
                // filterPreferences fails here.
                filterPreferences.getClass();
                String string;
                if (intValue != 1) {
                    if (intValue != 2) {
                        string = filterPreferences.context.getString(R.string.label_str68_none);
                        AppUtils.checkNotNullMessage(string, "context.getString(R.string.label_str68_none)");
                    } else {
                        string = DateUtils.formatAmPm(false);
                    }
                } else {
                    string = DateUtils.formatAmPm(true);
                }
                textView.setText(string);
                return;
            }
            // The label is marked selected when the value is null or nonzero, so null counts as
            // chosen even though its text reads not selected. For example, 2 selects the label and
            // activates only ivToSit, while 0 clears the selection and activates no icon.
            case 1: {
                ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).tvBodyPosition.setSelected(num == null || num.intValue() != 0);
                TextView textView2 = ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).tvBodyPosition;
                FilterViewModel filterViewModel2 = filterSheetFragment.getFilterViewModel();
                Integer value2 = (Integer) filterViewModel2.bodyPosition.getValue();
                // Values 1, 2 and 3 map to standing, sitting and supine; null and any other value
                // show not selected.
                int intValue2 = value2 != null ? value2.intValue() : 0;
                Context context = filterViewModel2.filterPreferences.context;
                String string;
                if (intValue2 != 1) {
                    if (intValue2 != 2) {
                        if (intValue2 != 3) {
                            string = context.getString(R.string.label_str68_not_selected);
                        } else {
                            string = context.getString(R.string.label_str68_supine);
                            str = "context.getString(R.string.label_str68_supine)";
                        }
                    } else {
                        string = context.getString(R.string.label_str68_sitting);
                        str = "context.getString(R.string.label_str68_sitting)";
                    }
                } else {
                    string = context.getString(R.string.label_str68_standing);
                    str = "context.getString(R.string.label_str68_standing)";
                }
                AppUtils.checkNotNullMessage(string, str);
                textView2.setText(string);
                ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).ivStand.setActivated(num != null && num.intValue() == 1);
                ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).ivToSit.setActivated(num != null && num.intValue() == 2);
                ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).ivLie.setActivated(num != null && num.intValue() == 3);
                return;
            }
            // Same pattern for the hand: 1 is left, 2 is right, and anything else is not selected.
            // Only the icon that matches the exact value is activated.
            case 2: {
                ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).tvHand.setSelected(num == null || num.intValue() != 0);
                TextView textView3 = ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).tvHand;
                FilterViewModel filterViewModel3 = filterSheetFragment.getFilterViewModel();
                Integer value3 = (Integer) filterViewModel3.hand.getValue();
                int intValue3 = value3 != null ? value3.intValue() : 0;
                Context context2 = filterViewModel3.filterPreferences.context;
                String string;
                if (intValue3 != 1) {
                    if (intValue3 != 2) {
                        string = context2.getString(R.string.label_str68_not_selected);
                    } else {
                        string = context2.getString(R.string.label_str68_right);
                        str = "context.getString(R.string.label_str68_right)";
                    }
                } else {
                    string = context2.getString(R.string.label_str68_left);
                    str = "context.getString(R.string.label_str68_left)";
                }
                AppUtils.checkNotNullMessage(string, str);
                textView3.setText(string);
                ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).ivLeftHand.setActivated(num != null && num.intValue() == 1);
                ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).ivRightHand.setActivated(num != null && num.intValue() == 2);
                return;
            }
            // Runs as a second observer of bodyPosition beside index 1, so both the activated and
            // the selected state of the three icons follow each change. Null leaves all three
            // unselected.
            case 3:
                ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).ivStand.setSelected(num != null && num.intValue() == 1);
                ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).ivToSit.setSelected(num != null && num.intValue() == 2);
                ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).ivLie.setSelected(num != null && num.intValue() == 3);
                return;
            default: {
                TextView textView4 = ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).tvTag;
                FilterViewModel filterViewModel4 = filterSheetFragment.getFilterViewModel();
                Integer value4 = (Integer) filterViewModel4.tag.getValue();
                // A null tag becomes index 0, so it shows the first tag name when the list has
                // one.
                int tagIndex = value4 != null ? value4.intValue() : 0;
                Context context3 = filterViewModel4.filterPreferences.context;
                String string;
                // get() throws for an index outside the list, and the catch turns that, or any
                // other exception here, into the none label. For example, with three names, index
                // 5 shows none.
                try {
                    Object obj = BloodPressureRepository.timeTagNames(context3).get(tagIndex);
                    AppUtils.checkNotNullMessage(obj, "{\n            PressurePr\u2026text)[tagIndex]\n        }");
                    string = (String) obj;
                } catch (Exception unused) {
                    string = context3.getString(R.string.label_str68_none);
                    AppUtils.checkNotNullMessage(string, "{\n            context.ge\u2026bel_str68_none)\n        }");
                }
                textView4.setText(string);
                return;
            }
        }
    }

    /**
     * Casts the delivered value to Integer, so a value of any other type throws
     * ClassCastException. Every branch makes the same call and returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                applyFilterState((Integer) obj);
                return Unit.INSTANCE;
            case 1:
                applyFilterState((Integer) obj);
                return Unit.INSTANCE;
            case 2:
                applyFilterState((Integer) obj);
                return Unit.INSTANCE;
            case 3:
                applyFilterState((Integer) obj);
                return Unit.INSTANCE;
            default:
                applyFilterState((Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
