/*
 * Runs as a coroutine body for AddBloodSugarFragment2 and branches on the record id it was built
 * with. Any id other than -1 hides the keyboard for the value field and hands an
 * ActivityResultAction carrying that id to the fragment's withBaseActivity. The id -1 instead
 * fills tvNotValid with the allowed range for the view model's current unit type and makes it
 * visible. invoke builds a fresh copy through create and runs invokeSuspend once, so each launch
 * works on its own instance that shares the same id and fragment.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.AddBloodSugarViewModel;

import ads.LayoutAdsBinding;
import app.binding.AddBloodSugarBinding;
import app.bloodsugar.data.BloodSugarAnalyzer;
import app.support.CompatUtils;
import app.util.AppUtils;
import coroutine.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import extensions.ViewExtensions;
import functions.Function2;
import kotlin.Unit;

public final class BloodSugarInputCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; the value -1 selects the invalid-value branch in invokeSuspend, and
     * every other value selects the keyboard and result branch.
     */
    public final long bloodSugarId;
    public final AddBloodSugarFragment2 fragment;

    public BloodSugarInputCheck(long j, AddBloodSugarFragment2 addBloodSugarFragment2, Continuation continuation) {
        super(2, continuation);
        this.bloodSugarId = j;
        this.fragment = addBloodSugarFragment2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create returns a new instance bound to the given continuation. Its invokeSuspend runs at
        // once with Unit as input, and its return value is dropped in favour of Unit.
        BloodSugarInputCheck bloodSugarInputCheck = (BloodSugarInputCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bloodSugarInputCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BloodSugarInputCheck(this.bloodSugarId, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        long j = this.bloodSugarId;
        AddBloodSugarFragment2 addBloodSugarFragment2 = this.fragment;
        if (j != -1) {
            Context requireContext = addBloodSugarFragment2.requireContext();
            AppUtils.checkNotNullMessage(requireContext, "requireContext()");
            LayoutAdsBinding layoutAdsBinding = addBloodSugarFragment2.wallMountedTopView;
            // wallMountedTopView must be set before this runs. When it is null the branch never
            // returns normally, because throw null follows throwUninitialized.
            if (layoutAdsBinding != null) {
                AppCompatEditText editText = (AppCompatEditText) layoutAdsBinding.edtBloodValue;
                AppUtils.checkNotNullMessage(editText, "wallMountedTopView.edtBloodValue");
                // The keyboard is hidden before ActivityResultAction is queued through
                // withBaseActivity.
                CompatUtils.hideKeyboard(requireContext, editText);
                addBloodSugarFragment2.withBaseActivity(new ActivityResultAction(addBloodSugarFragment2, j, 0));
            } else {
                AppUtils.throwUninitialized("wallMountedTopView");
                throw null;
            }
        } else {
            TextView textView = ((AddBloodSugarBinding) addBloodSugarFragment2.getBinding()).tvNotValid;
            AddBloodSugarViewModel viewModel5 = addBloodSugarFragment2.getViewModel5();
            // Unit type 0 picks 18.0 as the lower bound and 630.0 as the upper one, and any other
            // unit type picks 1.0 and 35.0. For example, unitType 1 gives the format arguments
            // "1.0" and "35.0".
            int i = viewModel5.unitType;
            BloodSugarAnalyzer bloodSugarAnalyzer2 = (BloodSugarAnalyzer) viewModel5.bloodSugarRepository;
            // Calling getClass() on a null repository throws a NullPointerException before its
            // context is read.
            bloodSugarAnalyzer2.getClass();
            float f = 630.0f;
            if (i != 0) {
                f = 35.0f;
            }
            float f2 = 18.0f;
            if (i != 0) {
                f2 = 1.0f;
            }
            // The lower bound is passed first and the upper bound second, each turned into text by
            // String.valueOf, so 18.0f becomes "18.0".
            Object[] objArr = {String.valueOf(f2), String.valueOf(f)};
            String string = bloodSugarAnalyzer2.context.getString(R.string.label_str68_msg_invalid_blood_sugar_value, objArr);
            AppUtils.checkNotNullMessage(string, "context.getString(\n     \u2026 max.toString()\n        )");
            textView.setText(string);
            TextView textView2 = ((AddBloodSugarBinding) addBloodSugarFragment2.getBinding()).tvNotValid;
            AppUtils.checkNotNullMessage(textView2, "binding.tvNotValid");
            ViewExtensions.show(textView2);
        }
        return Unit.INSTANCE;
    }
}
