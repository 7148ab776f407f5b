/*
 * Coroutine body that restyles the heart-rate summary card for a new reading. It reads the user's
 * age, gender and heart mode filter from preferences and colors the big value text from one
 * repository lookup. It then asks HeartRateRepository for the reading's zone and uses it to pick
 * the card background, the zone label text, the label color and its background tint. invoke makes
 * a fresh instance and runs the body once.
 */
package heartrate.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;

import app.binding.TrackerHomeBinding;
import app.prefs.SharedPrefStore;
import app.heartrate2.HeartRateRepository;
import app.stress.model.AdviceStyle;
import app.bloodpressure.task.AppUtils;
import colors.ColorResolver;
import extensions.ViewExtensions;
import bmi.BmiInfo;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import suspending.SuspendLambda;
import functions.Function2;

public final class HeartRateZoneUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeartRateFragment fragment;
    public final Integer heartRate;

    public HeartRateZoneUpdate(HeartRateFragment heartRateFragment, Integer num, Continuation continuation) {
        super(2, continuation);
        this.fragment = heartRateFragment;
        this.heartRate = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HeartRateZoneUpdate heartRateZoneUpdate = (HeartRateZoneUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        heartRateZoneUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeartRateZoneUpdate(this.fragment, this.heartRate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        HeartRateFragment heartRateFragment = this.fragment;
        TextView textView = ((TrackerHomeBinding) heartRateFragment.getBinding()).bigValueText;
        Context requireContext = heartRateFragment.requireContext();
        int heartModeFilter = ((SharedPrefStore) heartRateFragment.getSharePref()).getHeartModeFilter();
        Integer num = this.heartRate;
        // The reading must be non-null; a null value fails this check before any view changes.
        AppUtils.checkNotNullMessage(num, "it");
        int intValue = num.intValue();
        BmiInfo infoBmi = ((SharedPrefStore) heartRateFragment.getSharePref()).getInfoBmi();
        HeartRateRepository.INSTANCE.getClass();
        // The lookup's result is passed through ColorResolver in the same way as the zone's color
        // resources below.
        textView.setTextColor(ColorResolver.resolve(requireContext, HeartRateRepository.lowerBoundFor(infoBmi.age, infoBmi.gender, intValue, heartModeFilter)));
        // Preferences and BMI info are read again here rather than reused, so the two lookups
        // agree only if the stored values did not change in between.
        int heartModeFilter2 = ((SharedPrefStore) heartRateFragment.getSharePref()).getHeartModeFilter();
        int intValue2 = num.intValue();
        BmiInfo infoBmi2 = ((SharedPrefStore) heartRateFragment.getSharePref()).getInfoBmi();
        AdviceStyle findZoneType = HeartRateRepository.findZoneType(infoBmi2.age, infoBmi2.gender, intValue2, heartModeFilter2);
        // Levels 1 to 7 each map to one background drawable; any other level keeps whatever
        // background the card already had.
        switch (findZoneType.level) {
            case 1:
                ((TrackerHomeBinding) heartRateFragment.getBinding()).metricOneLayout.setBackgroundResource(R.drawable.bg_hr_low);
                break;
            case 2:
                ((TrackerHomeBinding) heartRateFragment.getBinding()).metricOneLayout.setBackgroundResource(R.drawable.bg_hr_normal);
                break;
            case 3:
                ((TrackerHomeBinding) heartRateFragment.getBinding()).metricOneLayout.setBackgroundResource(R.drawable.bg_hr_fast);
                break;
            case 4:
                ((TrackerHomeBinding) heartRateFragment.getBinding()).metricOneLayout.setBackgroundResource(R.drawable.bg_hr_warm_up);
                break;
            case 5:
                ((TrackerHomeBinding) heartRateFragment.getBinding()).metricOneLayout.setBackgroundResource(R.drawable.bg_hr_target_hr);
                break;
            case 6:
                ((TrackerHomeBinding) heartRateFragment.getBinding()).metricOneLayout.setBackgroundResource(R.drawable.bg_hr_high_intensity);
                break;
            case 7:
                ((TrackerHomeBinding) heartRateFragment.getBinding()).metricOneLayout.setBackgroundResource(R.drawable.bg_hr_extreme);
                break;
        }
        // getContext is null when the fragment has no context, and the label is then set to null.
        // The text color line below uses requireContext, which throws in that state.
        Context labelContext = heartRateFragment.getContext();
        ((TrackerHomeBinding) heartRateFragment.getBinding()).valueTextSecondary.setText(labelContext != null ? labelContext.getString(findZoneType.labelRes) : null);
        ((TrackerHomeBinding) heartRateFragment.getBinding()).valueTextSecondary.setTextColor(ColorResolver.resolve(heartRateFragment.requireContext(), findZoneType.textColorRes));
        // With no context the tint list is set to null, which removes any earlier tint.
        Context tintContext = heartRateFragment.getContext();
        ((TrackerHomeBinding) heartRateFragment.getBinding()).valueTextSecondary.setBackgroundTintList(tintContext != null ? ColorStateList.valueOf(ColorResolver.resolve(tintContext, findZoneType.tintRes)) : null);
        return Unit.INSTANCE;
    }
}
