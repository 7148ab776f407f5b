/*
 * Coroutine body that fills the value card of DetailBloodSugarFragment's ChartFragmentBinding with
 * one reading: the unit caption, the value, the date and a coloured level label. The fields hold
 * everything the body needs. k copies them into a new instance bound to a fresh continuation, and
 * j runs that copy's p at once with Unit. Because p touches views, the scope that runs it must be
 * on the Android main thread.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;

import app.binding.ChartFragmentBinding;
import app.util.AppUtils;
import bloodsugar.range.BloodSugarRanges;
import model.BloodSugar;
import model.BloodSugarType;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class BloodSugarCardUpdater extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final DetailBloodSugarFragment fragment;
    /**
     * Only chooses which unit caption is shown; $value is displayed as given and is never
     * converted here.
     */
    public final boolean $unitMmol;
    /**
     * Shown in bigText after passing through BloodSugarRanges.roundToOneDecimal.
     */
    public final float $value;
    /**
     * One colour is shared by the big value text and the level label text.
     */
    public final int $color;
    /**
     * Supplies the date shown in captionTwo and, together with $type, the resource of the level
     * label.
     */
    public final BloodSugar $sugar;
    /**
     * Used only as the background tint of the level label, apart from the text colour.
     */
    public final int $tintColor;
    public final BloodSugarType $type;

    public BloodSugarCardUpdater(DetailBloodSugarFragment detailBloodSugarFragment, boolean z, float f, int i, BloodSugar bloodSugar, int i2, BloodSugarType bloodSugarType, Continuation continuation) {
        super(2, continuation);
        this.fragment = detailBloodSugarFragment;
        this.$unitMmol = z;
        this.$value = f;
        this.$color = i;
        this.$sugar = bloodSugar;
        this.$tintColor = i2;
        this.$type = bloodSugarType;
    }

    @Override
    public final Object j(Object obj, Object continuation) {
        // Each run gets a fresh copy from k with its own continuation. Any receiver that is not a
        // CoroutineScope fails the cast with ClassCastException.
        BloodSugarCardUpdater updater = (BloodSugarCardUpdater) k((CoroutineScope) obj, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        updater.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new BloodSugarCardUpdater(this.fragment, this.$unitMmol, this.$value, this.$color, this.$sugar, this.$tintColor, this.$type, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // If the resumed value carries a failure, it is rethrown before any view is changed.
        ResultKt.throwOnFailure(obj);
        DetailBloodSugarFragment fragment = this.fragment;
        ((ChartFragmentBinding) fragment.getBinding()).captionThree.setText(fragment.requireContext().getString(this.$unitMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
        ((ChartFragmentBinding) fragment.getBinding()).bigText.setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(this.$value)));
        ((ChartFragmentBinding) fragment.getBinding()).bigText.setTextColor(this.$color);
        ((ChartFragmentBinding) fragment.getBinding()).captionTwo.setText(AppUtils.formatTimeEnglish(this.$sugar.time, "dd-MM-yyyy"));
        ((ChartFragmentBinding) fragment.getBinding()).statThree.setTextColor(this.$color);
        ((ChartFragmentBinding) fragment.getBinding()).statThree.setBackgroundTintList(ColorStateList.valueOf(this.$tintColor));
        TextView textView = ((ChartFragmentBinding) fragment.getBinding()).statThree;
        // getContext is null-checked here. When it is null, the label text is set to null, which
        // clears it.
        Context context = fragment.getContext();
        textView.setText(context != null ? context.getString(BloodSugarRanges.getLevelLabelRes(this.$sugar, this.$type)) : null);
        return Unit.INSTANCE;
    }
}
