/*
 * Acts as a one-argument callback for the add blood sugar fragment, with kind fixed at
 * construction choosing how f treats its argument. Kind 0 takes a View, hides the keyboard over
 * the blood value field and passes the fragment to i0_2.C. Kind 1 reacts to a Boolean update by
 * rewriting the range labels of the bottom layout. Any other kind takes a BloodSugar and hands a
 * lambda binding it to m6.b_2.m. Every branch that returns gives back Unit, and branches 0 and 1
 * require topView or bottomView to be set.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.AddBloodSugarViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;

import app.binding.BloodSugarBottomBinding;
import model.BloodSugar;
import model.BloodSugarType;
import app.support.KeyboardUtils;
import app.layout.LayoutAdsBinding;
import app.logging.LogUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

// One-argument callback shared by several handlers of the add blood sugar screen; kind selects the handler.
public final class WallMountedClickLambda extends rn.j_2 implements qn.l_2 {
    /**
     * 0 selects the view click, 1 the Boolean observer, and any other value the BloodSugar
     * callback. The caller must pass an argument of the matching type, or the cast fails.
     */
    public final int kind;
    public final AddBloodSugarFragment fragment;

    public WallMountedClickLambda(AddBloodSugarFragment addBloodSugarFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = addBloodSugarFragment;
    }

    @Override
    public final Object f(Object obj) {
        String str;
        // Every branch that returns gives back this Unit value.
        Object obj2 = Unit.INSTANCE;
        int i = this.kind;
        AddBloodSugarFragment addBloodSugarFragment = this.fragment;
        switch (i) {
            case 0:
                String str2 = "it";
                // Throws if the clicked view is null; the view is not used after this check.
                Intrinsics.checkNotNullParameter((View) obj, str2);
                Context requireContext = addBloodSugarFragment.requireContext();
                str = "requireContext()";
                Intrinsics.checkNotNullExpressionValue(requireContext, str);
                LayoutAdsBinding layoutAdsBinding = addBloodSugarFragment.topView;
                if (layoutAdsBinding != null) {
                    AppCompatEditText editText = (AppCompatEditText) layoutAdsBinding.edtBloodValue;
                    Intrinsics.checkNotNullExpressionValue(editText, "wallMountedTopView.edtBloodValue");
                    KeyboardUtils.hideKeyboard(requireContext, editText);
                    // Called only after the keyboard hide request, with the fragment as its
                    // argument.
                    i0_2.C(addBloodSugarFragment);
                    return obj2;
                }
                // Reached only when topView is null; if Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises a
                // NullPointerException.
                str2 = "wallMountedTopView";
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                throw null;
            case 1:
                // The Boolean itself is never read; any update rebuilds all four range labels from
                // the current bloodSugarType, then the type row shows it.
                Boolean bool = (Boolean) obj;
                int i2 = AddBloodSugarFragment.DEFAULT_VALUE;
                // Read once here and reused for all four labels, so every label shows the limits
                // of the same type.
                BloodSugarType bloodSugarType = addBloodSugarFragment.getViewModel3().bloodSugarType;
                LogUtils.log("initObserver: ", bloodSugarType.name, "log_save_11");
                BloodSugarBottomBinding bloodSugarBottomBinding = addBloodSugarFragment.bottomView;
                if (bloodSugarBottomBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wallMountedBottomView");
                    throw null;
                }
                AddBloodSugarViewModel addBloodSugarViewModel = addBloodSugarFragment.getViewModel3();
                ((SizeTextView14) bloodSugarBottomBinding.diabetesText).setText(addBloodSugarFragment.getString(R.string.label_str68_low_value, new Object[]{String.valueOf(addBloodSugarViewModel.formatValue(bloodSugarType.low))}));
                // Each label reads bottomView again and checks it again. If it is null at any
                // point, the code throws after the earlier labels have already been set.
                BloodSugarBottomBinding bloodSugarBottomBinding2 = addBloodSugarFragment.bottomView;
                if (bloodSugarBottomBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wallMountedBottomView");
                    throw null;
                }
                TextView sizeTextView14 = (SizeTextView14) bloodSugarBottomBinding2.lowText;
                Object[] objArr = new Object[2];
                AddBloodSugarViewModel viewModel3 = addBloodSugarFragment.getViewModel3();
                // The low range starts one unit above the low limit and ends at normal. For
                // example, with low 70 and normal 99, the arguments are formatValue(71f) and
                // formatValue(99).
                objArr[0] = String.valueOf(viewModel3.formatValue(bloodSugarType.low + 1.0f));
                objArr[1] = String.valueOf(addBloodSugarFragment.getViewModel3().formatValue(bloodSugarType.normal));
                sizeTextView14.setText(addBloodSugarFragment.getString(R.string.label_str68_range_value, objArr));
                BloodSugarBottomBinding bloodSugarBottomBinding3 = addBloodSugarFragment.bottomView;
                if (bloodSugarBottomBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wallMountedBottomView");
                    throw null;
                }
                ((SizeTextView14) bloodSugarBottomBinding3.normalText).setText(addBloodSugarFragment.getString(R.string.label_str68_range_value, new Object[]{String.valueOf(addBloodSugarFragment.getViewModel3().formatValue(bloodSugarType.normal + 1)), String.valueOf(addBloodSugarFragment.getViewModel3().formatValue(bloodSugarType.preDiabetes))}));
                BloodSugarBottomBinding bloodSugarBottomBinding4 = addBloodSugarFragment.bottomView;
                if (bloodSugarBottomBinding4 != null) {
                    ((SizeTextView14) bloodSugarBottomBinding4.iconView).setText(addBloodSugarFragment.getString(R.string.label_str68_diabetes_value, new Object[]{String.valueOf(addBloodSugarFragment.getViewModel3().formatValue(bloodSugarType.diabetes))}));
                    // Runs after all four labels are set. Then a lambda that updates the state
                    // text is passed to m6.b_2.m, together with the lifecycle scope, null and 3.
                    addBloodSugarFragment.showCurrentType();
                    m6.b_2.m(LifecycleOwnerKt.getLifecycleScope(addBloodSugarFragment), null, (s, c) -> UpdateStateTextCoroutineKt.updateStateTextCoroutine(addBloodSugarFragment, (kotlin.coroutines.Continuation) c), 3);
                    return obj2;
                }
                str = "wallMountedBottomView";
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            default:
                BloodSugar bloodSugar = (BloodSugar) obj;
                // The lambda captures this BloodSugar and the fragment, and passes both with the
                // continuation to bindBloodSugarViewsCoroutine; no null check is made on the value
                // here.
                m6.b_2.m(LifecycleOwnerKt.getLifecycleScope(addBloodSugarFragment), null, (s, c) -> BindBloodSugarViewsCoroutineKt.bindBloodSugarViewsCoroutine(addBloodSugarFragment, bloodSugar, (kotlin.coroutines.Continuation) c), 3);
                return obj2;
        }
    }
}
