/*
 * Fills the analysis detail card for one chosen blood sugar reading, as a coroutine body. The
 * constructor captures the fragment, the unit flag, the glucose value, two colours, the reading
 * and its tag. k copies all of these into a new instance with the given continuation, and p writes
 * them into the fragment's binding. Every write goes through the binding, so p must run while the
 * fragment's view exists and on a thread allowed to touch views.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import app.binding.AnalysisDetailBinding;
import model.BloodSugar;
import model.BloodSugarType;
import app.ext.ViewExtensions;
import app.time.TimeFormats;
import bloodsugar.range.BloodSugarRanges;
import com.blood.sugar.diabetes.tracker.R;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class GlucoseReadingUpdater extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final AnalysisDetailFragment fragment;
    public final boolean isMmol;
    /**
     * Shown after roundToOneDecimal and labelled mmol/L or mg/dL as isMmol says; the float is
     * never converted between units here.
     */
    public final float glucose;
    /**
     * Text colour for both the glucose number and the range label; tintColor below only tints the
     * label's background.
     */
    public final int color;
    public final BloodSugar reading;
    public final int tintColor;
    public final BloodSugarType tagInfo;

    public GlucoseReadingUpdater(AnalysisDetailFragment fragment, boolean isMmol, float glucose, int color, BloodSugar reading, int tintColor, BloodSugarType tagInfo, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.isMmol = isMmol;
        this.glucose = glucose;
        this.color = color;
        this.reading = reading;
        this.tintColor = tintColor;
        this.tagInfo = tagInfo;
    }

    /**
     * Builds a fresh copy bound to the second argument through k, runs its body at once, and
     * always returns Unit.INSTANCE.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        GlucoseReadingUpdater updater = (GlucoseReadingUpdater) k(coroutineScope, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        updater.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new GlucoseReadingUpdater(this.fragment, this.isMmol, this.glucose, this.color, this.reading, this.tintColor, this.tagInfo, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.ensureNoFailure(obj);

        // requireContext, used for the unit text, throws when the fragment has no context, and
        // isMmol only picks which of two unit strings is shown.
        AnalysisDetailFragment chartController = this.fragment;
        // The card takes the place of the "tap a point" hint.
        ((AnalysisDetailBinding) chartController.getBinding()).cslGroupDetail.setVisibility(android.view.View.VISIBLE);
        ((AnalysisDetailBinding) chartController.getBinding()).tvTapToSee.setVisibility(android.view.View.GONE);
        ((AnalysisDetailBinding) chartController.getBinding()).tvUnit.setText(chartController.requireContext().getString(this.isMmol ? R.string.label_str68_mmol_l : R.string.label_str68_mg_per_dl));
        TextView textView = ((AnalysisDetailBinding) chartController.getBinding()).tvGlucose;
        BloodSugarRanges companion = BloodSugarRanges.instance;
        // The number is rounded to one decimal but not converted; the timestamp below is written
        // as hours and minutes, then day, month and year.
        textView.setText(String.valueOf(BloodSugarRanges.roundToOneDecimal(this.glucose)));
        ((AnalysisDetailBinding) chartController.getBinding()).tvGlucose.setTextColor(this.color);
        ((AnalysisDetailBinding) chartController.getBinding()).tvDateTime.setText(TimeFormats.formatTimeEnglish(this.reading.time, "HH:mm - dd-MM-yyyy"));
        ((AnalysisDetailBinding) chartController.getBinding()).tvRangeLabel.setTextColor(this.color);
        ((AnalysisDetailBinding) chartController.getBinding()).tvRangeLabel.setBackgroundTintList(ColorStateList.valueOf(this.tintColor));
        TextView textView2 = ((AnalysisDetailBinding) chartController.getBinding()).tvRangeLabel;
        Context context = chartController.getContext();
        // Here a null context leaves the label text null instead of throwing, and the label
        // resource is chosen from both the reading and its tag.
        textView2.setText(context != null ? context.getString(BloodSugarRanges.getRangeLabelRes(this.reading, this.tagInfo)) : null);
        return Unit.INSTANCE;
    }
}
