/*
 * Coroutine body that fills the latest-reading views of TrackerSugarFragment's
 * TrackerHomeBinding3: the unit caption, the value, the time and date, and a coloured level label.
 * The fields hold everything the body needs. k copies them into a new instance bound to a fresh
 * continuation, and j runs that copy's p at once with Unit. Because p touches views, the scope
 * that runs it must be on the Android main thread.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;

import app.binding.TrackerHomeBinding3;
import app.util.AppUtils;
import bloodsugar.range.BloodSugarRanges;
import model.BloodSugar;
import model.BloodSugarType;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class BloodSugarDialogUpdater extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final TrackerSugarFragment fragment;
    /**
     * Only chooses the caption placed in tvDateDetail; $value itself is never converted here.
     */
    public final boolean $unitMmol;
    /**
     * Shown in tvNoRecordValue after passing through BloodSugarRanges.roundToOneDecimal.
     */
    public final float $value;
    /**
     * One colour is shared by the value text and the level label in tvAvgValue.
     */
    public final int $color;
    /**
     * Supplies the timestamp for tvTapLabel and, with $type, the resource of the level label.
     */
    public final BloodSugar $sugar;
    /**
     * Used only as the background tint of tvAvgValue.
     */
    public final int $tintColor;
    public final BloodSugarType $type;

    public BloodSugarDialogUpdater(TrackerSugarFragment trackerSugarFragment, boolean z, float f, int i, BloodSugar bloodSugar, int i2, BloodSugarType bloodSugarType, Continuation continuation) {
        super(2, continuation);
        this.fragment = trackerSugarFragment;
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
        BloodSugarDialogUpdater updater = (BloodSugarDialogUpdater) k((CoroutineScope) obj, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        updater.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new BloodSugarDialogUpdater(this.fragment, this.$unitMmol, this.$value, this.$color, this.$sugar, this.$tintColor, this.$type, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // If the resumed value carries a failure, it is rethrown before any view is changed.
        ResultKt.throwOnFailure(obj);
        TrackerSugarFragment fragment = this.fragment;
        ((TrackerHomeBinding3) fragment.getBinding()).tvDateDetail.setText(fragment.requireContext().getString(this.$unitMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
        ((TrackerHomeBinding3) fragment.getBinding()).tvNoRecordValue.setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(this.$value)));
        ((TrackerHomeBinding3) fragment.getBinding()).tvNoRecordValue.setTextColor(this.$color);
        ((TrackerHomeBinding3) fragment.getBinding()).tvTapLabel.setText(AppUtils.formatTimeEnglish(this.$sugar.time, "HH:mm - dd-MM-yyyy"));
        ((TrackerHomeBinding3) fragment.getBinding()).tvAvgValue.setTextColor(this.$color);
        ((TrackerHomeBinding3) fragment.getBinding()).tvAvgValue.setBackgroundTintList(ColorStateList.valueOf(this.$tintColor));
        TextView textView = ((TrackerHomeBinding3) fragment.getBinding()).tvAvgValue;
        // getContext is null-checked here. When it is null, the label text is set to null, which
        // clears it.
        Context context = fragment.getContext();
        textView.setText(context != null ? context.getString(BloodSugarRanges.getLevelLabelRes(this.$sugar, this.$type)) : null);
        return Unit.INSTANCE;
    }
}
