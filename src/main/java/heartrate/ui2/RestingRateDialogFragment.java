/*
 * Fragment with a number picker for entering a resting heart rate; it colors the selected number
 * by heart-rate zone and reports that zone to its parent. On binding, it loads the last bpm from
 * the "arg_bpm_last" argument (default 60), sets the picker to it and calls updateZone. updateZone
 * reads age from preferences, looks up the zone for lastBpm and, when one is found, recolors the
 * picker and notifies the listener. onAttach takes the listener from the parent fragment, and each
 * RestingSavedEvent reruns updateZone. prefs must be injected before either zone method runs, or
 * they throw.
 */
package heartrate.ui2;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.blood.sugar.diabetes.tracker.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import org.greenrobot.eventbus.ThreadMode;

import app.binding.PickerPanelBinding;
import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.stress.model.HeartMeasurement;
import app.heartrate2.HeartRateRepository;
import views.ViewBindings;
import colors.ColorResolver;
import events.RestingSavedEvent;
import org.greenrobot.eventbus.Subscribe;
import androidx.viewbinding.ViewBinding;
import app.core.callbacks.CallbackDispatcher;
import bmi.BmiInfo;

public final class RestingRateDialogFragment extends HiltInjectedFragment<PickerPanelBinding> {
    public static final int $r8$clinit;
    public final boolean isCancelable = true;
    /**
     * Bpm used for the zone lookup in updateZone; 60 until it is read from the arguments.
     */
    public int lastBpm = 60;
    /**
     * Refreshed from preferences on every zone lookup rather than read once.
     */
    public BmiInfo bmiInfo;
    /**
     * Null when the parent does not implement RestingRateListener; zone changes then go
     * unreported.
     */
    public RestingRateListener listener;
    public SharedPrefs prefs;

    static {
        $r8$clinit = 0;
    }

    @Override
    public final boolean usesEventBus() {
        return isCancelable;
    }

    @Override
    public final void inflateBinding() {
        BaseBundle arguments = getArguments();
        // Missing arguments, or a missing "arg_bpm_last" key, give 60.
        this.lastBpm = arguments != null ? arguments.getInt("arg_bpm_last", 60) : 60;
        ((PickerPanelBinding) getBinding()).numberPicker.setValue(this.lastBpm);
        updateZone();
    }

    @Override
    public final void onDataReady() {
        ((PickerPanelBinding) getBinding()).numberPicker.setOnValueChangedListener(new CallbackDispatcher(25, this));
    }

    /**
     * Unlike updateZone, this uses the picker's current value instead of lastBpm, passes only age
     * to the lookup, and returns the result as is, without updateZone's null check.
     */
    public final HeartMeasurement getCurrentZone() {
        SharedPrefs sharedPrefs = this.prefs;
        if (sharedPrefs == null) {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        }
        this.bmiInfo = ((SharedPrefStore) sharedPrefs).getInfoBmi();
        int value = ((PickerPanelBinding) getBinding()).numberPicker.getValue();
        HeartRateRepository.INSTANCE.getClass();
        BmiInfo bmiInfo = this.bmiInfo;
        if (bmiInfo != null) {
            return HeartRateRepository.findTypeRange(bmiInfo.age, value);
        }
        AppUtils.throwUninitialized("bmiInfo");
        throw null;
    }

    public final void updateZone() {
        SharedPrefs sharedPrefs = this.prefs;
        if (sharedPrefs == null) {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        }
        BmiInfo infoBmi = ((SharedPrefStore) sharedPrefs).getInfoBmi();
        this.bmiInfo = infoBmi;
        HeartRateRepository.INSTANCE.getClass();
        HeartMeasurement findTypeRange = HeartRateRepository.findTypeRange(infoBmi.age, this.lastBpm);
        // When the lookup returns null, the picker color and the listener are both left untouched.
        if (findTypeRange != null) {
            ((PickerPanelBinding) getBinding()).numberPicker.setSelectedTextColor(ColorResolver.resolve(requireContext(), findTypeRange.heartState.textColorRes));
            ((PickerPanelBinding) getBinding()).numberPicker.invalidate();
            RestingRateListener restingRateListener = this.listener;
            if (restingRateListener != null) {
                restingRateListener.onRestingRateChanged(findTypeRange, this.lastBpm);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // requireParentFragment throws when there is no parent fragment; the exception is only
        // printed, and listener stays null.
        try {
            Fragment requireParentFragment = requireParentFragment();
            AppUtils.checkNotNullMessage(requireParentFragment, "requireParentFragment()");
            if (requireParentFragment instanceof RestingRateListener) {
                this.listener = (RestingRateListener) requireParentFragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each posted RestingSavedEvent reruns updateZone on the main thread, which re-reads BMI info
     * from preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateAgeAndGender(RestingSavedEvent restingSavedEvent) {
        AppUtils.checkParameterNotNull(restingSavedEvent, "event");
        updateZone();
    }

    // Inflates the layout and fails with the missing view's name if a required child is absent.
    @Override
    public final PickerPanelBinding provideBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_input_heart_rate_resting_new, null, false);
        int i = R.id.layoutTitle;
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutTitle) != null) {
            i = R.id.numberHearRate;
            NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.numberHearRate);
            if (numberPicker != null) {
                i = R.id.tvTitle;
                if ((SizeTextView16) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                    return new PickerPanelBinding((LinearLayout) view, numberPicker);
                }
            }
        }
        // i holds the ID of the last view checked, so the message names the first missing child;
        // for example, if the picker is absent, i is R.id.numberHearRate.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
