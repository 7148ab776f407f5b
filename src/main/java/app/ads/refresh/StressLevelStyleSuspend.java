/*
 * Styles the stress summary of StressHomeFragment for one stress level. p looks the level up with
 * StressRangeLookup.findRangeFor. It then uses the range's StressState to set the row background,
 * the value colour, and the label's text, tint and colour. k copies the level and the fragment
 * into a new instance, and j runs that instance's p with Unit.
 */
package app.ads.refresh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;

import app.binding.AbstractTrackerHomeBinding;
import app.bloodpressure.task.AppUtils;
import kotlin.Lazy;
import app.stress.StressRangeLookup;
import stress.StressRange;
import stress.StressState;
import app.ui.color.ColorResolver;
import extensions.ViewExtensions;

import com.blood.sugar.diabetes.tracker.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StressLevelStyleSuspend extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final Integer stressLevelId;
    public final StressHomeFragment fragment;

    public StressLevelStyleSuspend(Integer stressLevelId, StressHomeFragment stressHomeFragment, Continuation continuation) {
        super(2, continuation);
        this.stressLevelId = stressLevelId;
        this.fragment = stressHomeFragment;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((StressLevelStyleSuspend) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new StressLevelStyleSuspend(this.stressLevelId, this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        Lazy lazyValue = StressRangeLookup.LOW_LAZY;
        Number number = this.stressLevelId;
        // A null level fails here, before any view is changed.
        AppUtils.checkNotNullMessage(number, "it");
        StressRange rangeFor = StressRangeLookup.findRangeFor(number.intValue());
        int defaultFlag = StressHomeFragment.DEFAULT_FLAG;
        StressHomeFragment stressHomeFragment = this.fragment;
        stressHomeFragment.getClass();
        int stateStr = rangeFor.stressState.stateStrId;
        // The background is chosen by the state's string id. Low, medium and high each have a
        // drawable, and any other id leaves the background as it was. For example, a range whose
        // state carries label_str68_high gives rowLayoutA the drawable bg_stress_high.
        if (stateStr == R.string.label_str68_low) {
            ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).rowLayoutA.setBackgroundResource(R.drawable.bg_stress_low);
        } else if (stateStr == R.string.label_str68_title_medium) {
            ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).rowLayoutA.setBackgroundResource(R.drawable.bg_stress_medium);
        } else if (stateStr == R.string.label_str68_high) {
            ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).rowLayoutA.setBackgroundResource(R.drawable.bg_stress_high);
        }
        StressState stressState = rangeFor.stressState;
        ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).bigValueA.setTextColor(ColorResolver.resolveColor(stressHomeFragment.requireContext(), stressState.color));
        TextView textView = ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).runTextA;
        Context context = stressHomeFragment.getContext();
        // With no context, the label text is set to null instead of failing.
        textView.setText(context != null ? context.getString(stressState.stateStrId) : null);
        View view = ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).runTextA;
        Context context2 = stressHomeFragment.getContext();
        view.setBackgroundTintList(context2 != null ? ColorStateList.valueOf(ColorResolver.resolveColor(context2, stressState.colorBackground)) : null);
        ((AbstractTrackerHomeBinding) stressHomeFragment.getBinding()).runTextA.setTextColor(ColorResolver.resolveColor(stressHomeFragment.requireContext(), stressState.color));
        return Unit.INSTANCE;
    }
}
