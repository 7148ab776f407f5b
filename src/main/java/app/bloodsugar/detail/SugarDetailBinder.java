/*
 * Coroutine body that fills the large detail card for one selected blood sugar record. The unit
 * label follows isMmol, the large value shows sugarValue after roundToOneDecimal, and the date
 * line formats the record's timestamp as HH:mm - dd-MM-yyyy. textColor goes to both the value and
 * the level badge text, and valueColor tints the badge background. The badge label is a string
 * resource that BloodSugarRanges picks from the record and its range type. The caller computes
 * every value; this body only writes them to the binding.
 */
package app.bloodsugar.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import app.util.AppUtils;

import bloodsugar.range.BloodSugarRanges;

import com.blood.sugar.diabetes.tracker.R;

import kotlin.coroutines.Continuation;

import app.binding.StatsDetailBinding;

import extensions.ViewExtensions;

import functions.Function2;

import lambdas.SuspendLambda;

import model.BloodSugar;
import model.BloodSugarType;

import types.Unit;

// Fills the detail card with the selected blood sugar record.
public final class SugarDetailBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int textColor;
    public final BloodSugar value;
    public final int valueColor;
    public final boolean isMmol;
    public final float sugarValue;
    public final BloodSugarType range;
    public final SugarTrackerFragment fragment;

    public SugarDetailBinder(SugarTrackerFragment fragment, boolean isMmol, float sugarValue, int textColor, BloodSugar value, int valueColor, BloodSugarType range, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.isMmol = isMmol;
        this.sugarValue = sugarValue;
        this.textColor = textColor;
        this.value = value;
        this.valueColor = valueColor;
        this.range = range;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.checkResult(result);
        ((StatsDetailBinding) this.fragment.getBinding()).tvLargeUnit.setText(this.fragment.requireContext().getString(this.isMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
        TextView textView = ((StatsDetailBinding) this.fragment.getBinding()).tvLarge;
        BloodSugarRanges instance = BloodSugarRanges.instance;
        // sugarValue is shown as given, so any mmol conversion must already be applied by the
        // caller; only the unit label above reacts to isMmol.
        textView.setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(this.sugarValue)));
        ((StatsDetailBinding) this.fragment.getBinding()).tvLarge.setTextColor(this.textColor);
        ((StatsDetailBinding) this.fragment.getBinding()).tvDateTime.setText(AppUtils.formatTimeEnglish(this.value.timestamp, "HH:mm - dd-MM-yyyy"));
        ((StatsDetailBinding) this.fragment.getBinding()).tvLargeLevel.setTextColor(this.textColor);
        ((StatsDetailBinding) this.fragment.getBinding()).tvLargeLevel.setBackgroundTintList(ColorStateList.valueOf(this.valueColor));
        TextView levelView = ((StatsDetailBinding) this.fragment.getBinding()).tvLargeLevel;
        // getContext is nullable, so the label text falls back to null here, whereas the unit
        // label above uses requireContext.
        Context context = this.fragment.getContext();
        levelView.setText(context != null ? context.getString(BloodSugarRanges.getLevelLabelRes(this.value, this.range)) : null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SugarDetailBinder(this.fragment, this.isMmol, this.sugarValue, this.textColor, this.value, this.valueColor, this.range, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SugarDetailBinder) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
