/*
 * Serves three callback roles for AddBloodSugarFragment2, chosen by the kind given to the
 * constructor. Kind 0 takes a View and closes the screen through hideKeyboardAndFinish. Kind 1
 * takes a BloodSugar and, when it is not null, launches SugarItemBindCoroutine in the fragment's
 * lifecycle scope. Any other kind rebuilds the range labels in wallMountedBottomView from the view
 * model's current bloodSugarType, then calls showCurrentType and launches TagStateCoroutine. The
 * argument is cast to the type its kind expects, so an argument of the wrong type fails with
 * ClassCastException.
 */
package app.bloodsugar.ui;

import android.view.View;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;

import app.binding.BloodSugarBottomBinding;
import app.util.AppUtils;
import async.CoroutineLauncher;
import coroutines.LifecycleCoroutineScopes;
import model.BloodSugar;
import model.BloodSugarType;
import functions.ClickListener;
import kotlin.Unit;
import app.util.collection.KotlinLambda;
import strings.KeyBuilder;

public final class BloodSugarUiObserver extends KotlinLambda implements ClickListener {
    /**
     * Fixed at construction and read on every invoke to pick the branch.
     */
    public final int kind;
    public final AddBloodSugarFragment2 fragment;

    public BloodSugarUiObserver(AddBloodSugarFragment2 fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        AddBloodSugarFragment2 addBloodSugarFragment2 = this.fragment;
        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull((View) obj, "it");
                AddBloodSugarFragment2.hideKeyboardAndFinish(addBloodSugarFragment2);
                return unit;
            case 1:
                BloodSugar bloodSugar = (BloodSugar) obj;
                int i2 = AddBloodSugarFragment2.DEFAULT_VALUE;
                addBloodSugarFragment2.getClass();
                // A null record is ignored, so no bind coroutine starts.
                if (bloodSugar != null) {
                    // The lambda ignores its scope argument and starts SugarItemBindCoroutine with
                    // the continuation it receives, so the work is tied to the fragment's
                    // lifecycle scope.
                    CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(addBloodSugarFragment2), null, (s, c) -> new SugarItemBindCoroutine(addBloodSugarFragment2, bloodSugar).invoke((kotlin.coroutines.Continuation) c), 3);
                }
                return unit;
            // Any other kind receives a Boolean. Null does nothing. Any non-null value, true or
            // false, refreshes the four range labels and the type row.
            default:
                Boolean bool = (Boolean) obj;
                int i3 = AddBloodSugarFragment2.DEFAULT_VALUE;
                if (bool == null) {
                    addBloodSugarFragment2.getClass();
                } else {
                    // Read once, so all four labels below describe the same type object.
                    BloodSugarType value = addBloodSugarFragment2.getViewModel5().bloodSugarType;
                    KeyBuilder.log("initObserver: ", value.id, "log_save_11");
                    BloodSugarBottomBinding bloodSugarBottomBinding = addBloodSugarFragment2.wallMountedBottomView;
                    // Each label reads wallMountedBottomView again and checks it again; a null
                    // binding at any step stops the refresh with throw null.
                    if (bloodSugarBottomBinding == null) {
                        AppUtils.throwUninitialized("wallMountedBottomView");
                        throw null;
                    }
                    ((SizeTextView14) bloodSugarBottomBinding.diabetesText).setText(addBloodSugarFragment2.getString(R.string.label_str68_low_value, new Object[]{String.valueOf(addBloodSugarFragment2.getViewModel5().formatValue(value.low))}));
                    // Each middle range starts one above the upper bound of the range before it,
                    // so adjacent ranges don't overlap. For example, with low 70 and normal 99,
                    // this label gets formatValue(71) and formatValue(99), while the label before
                    // it showed formatValue(70).
                    BloodSugarBottomBinding bloodSugarBottomBinding2 = addBloodSugarFragment2.wallMountedBottomView;
                    if (bloodSugarBottomBinding2 == null) {
                        AppUtils.throwUninitialized("wallMountedBottomView");
                        throw null;
                    }
                    ((SizeTextView14) bloodSugarBottomBinding2.lowText).setText(addBloodSugarFragment2.getString(R.string.label_str68_range_value, new Object[]{String.valueOf(addBloodSugarFragment2.getViewModel5().formatValue(value.low + 1)), String.valueOf(addBloodSugarFragment2.getViewModel5().formatValue(value.normal))}));
                    BloodSugarBottomBinding bloodSugarBottomBinding3 = addBloodSugarFragment2.wallMountedBottomView;
                    if (bloodSugarBottomBinding3 == null) {
                        AppUtils.throwUninitialized("wallMountedBottomView");
                        throw null;
                    }
                    ((SizeTextView14) bloodSugarBottomBinding3.normalText).setText(addBloodSugarFragment2.getString(R.string.label_str68_range_value, new Object[]{String.valueOf(addBloodSugarFragment2.getViewModel5().formatValue(value.normal + 1)), String.valueOf(addBloodSugarFragment2.getViewModel5().formatValue(value.preDiabetes))}));
                    // The fourth label is written into the iconView field and shows only the
                    // diabetes threshold.
                    BloodSugarBottomBinding bloodSugarBottomBinding4 = addBloodSugarFragment2.wallMountedBottomView;
                    if (bloodSugarBottomBinding4 == null) {
                        AppUtils.throwUninitialized("wallMountedBottomView");
                        throw null;
                    }
                    ((SizeTextView14) bloodSugarBottomBinding4.iconView).setText(addBloodSugarFragment2.getString(R.string.label_str68_diabetes_value, new Object[]{String.valueOf(addBloodSugarFragment2.getViewModel5().formatValue(value.diabetes))}));
                    // The labels are filled first, then showCurrentType runs, and only after that
                    // is TagStateCoroutine launched.
                    addBloodSugarFragment2.showCurrentType();
                    CoroutineLauncher.launch(LifecycleCoroutineScopes.getLifecycleScope(addBloodSugarFragment2), null, (s, c) -> new TagStateCoroutine(addBloodSugarFragment2).invoke((kotlin.coroutines.Continuation) c), 3);
                }
                return unit;
        }
    }
}
