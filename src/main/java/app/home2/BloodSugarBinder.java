/*
 * Coroutine body that fills the home screen's latest-reading card from one BloodSugar. It shows
 * the value in the user's chosen unit rounded to one decimal, plus the unit label, the formatted
 * time and a range badge drawn with the given text and tint colours. k makes a fresh copy bound to
 * a new continuation, and j runs that copy's p, so each launch works on its own instance.
 */
package app.home2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import app.binding.HomeLayoutBinding;
import model.BloodSugar;
import model.BloodSugarType;
import app.prefs.SharedPrefStore;
import bloodsugar.range.BloodSugarRanges;
import util.AppUtils;

import com.blood.sugar.diabetes.tracker.R;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class BloodSugarBinder extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final int textColor;
    public final int tintColor;
    public final BloodSugar glucoseValue;
    public final HomeFragment fragment;
    public final BloodSugarType unitFormat;

    public BloodSugarBinder(HomeFragment homeFragment, BloodSugar bloodSugar, int i, int i2, BloodSugarType bloodSugarType, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
        this.glucoseValue = bloodSugar;
        this.textColor = i;
        this.tintColor = i2;
        this.unitFormat = bloodSugarType;
    }

    @Override
    public final Object p(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it, so no view is touched.
        ResultKt.throwOnFailure(obj);
        HomeFragment homeFragment = this.fragment;
        boolean isMMoll = ((SharedPrefStore) homeFragment.getSharePref()).isUnitSugarMmol();
        BloodSugar bloodSugar = this.glucoseValue;
        // Stored values are mg/dL; divide by 18 for mmol/L.
        float glucoseValue = isMMoll ? bloodSugar.value / 18.0F : bloodSugar.value;
        TextView textView = ((HomeLayoutBinding) homeFragment.getBinding()).headlineThree;
        BloodSugarRanges bloodSugarRanges = BloodSugarRanges.instance;
        textView.setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(glucoseValue)));
        ((HomeLayoutBinding) homeFragment.getBinding()).headlineThree.setTextColor(this.textColor);
        ((HomeLayoutBinding) homeFragment.getBinding()).labelFive.setText(homeFragment.requireContext().getString(isMMoll ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
        ((HomeLayoutBinding) homeFragment.getBinding()).labelFour.setText(AppUtils.formatTimeEnglish(bloodSugar.time, "HH:mm - dd-MM-yyyy"));
        ((HomeLayoutBinding) homeFragment.getBinding()).valueFour.setTextColor(this.textColor);
        ((HomeLayoutBinding) homeFragment.getBinding()).valueFour.setBackgroundTintList(ColorStateList.valueOf(this.tintColor));
        TextView textView2 = ((HomeLayoutBinding) homeFragment.getBinding()).valueFour;
        Context context = homeFragment.getContext();
        // A fragment without a context passes null here, which leaves the badge text empty. The
        // label resource is chosen from the reading and unitFormat.
        textView2.setText(context != null ? context.getString(BloodSugarRanges.getRangeLabelRes(bloodSugar, this.unitFormat)) : null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // A fresh instance is built through k and its p is run; the Unit argument stands for a
        // normal first resume.
        return ((BloodSugarBinder) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new BloodSugarBinder(this.fragment, this.glucoseValue, this.textColor, this.tintColor, this.unitFormat, continuation);
    }
}
