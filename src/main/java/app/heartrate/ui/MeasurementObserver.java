/*
 * One-argument callback bound to a measurement fragment, whose type code picks its job. Code 0
 * writes an Integer into the value text, and code 1 reacts to measurement state changes. Code 2
 * sets the progress view from a pair. Code 3 hands a finished result to StressActivity. Any other
 * code rounds a Float into the value text. Codes 1 to 3 and the default ignore a null payload.
 * Code 0 writes the text "null" for one, since String.valueOf of a null object gives that string.
 */
package app.heartrate.ui;

import android.animation.AnimatorSet;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.torvozo.bloodsugarpro.stress.StressActivity;

import dialogs.MeasureFailedScreen;

import events.TutorialDoneEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.binding.StressBinding;

import app.heartrate4.MeasureResult;
import app.heartrate4.MeasureState;

import navigation.NavigationUtils;

import numbers.MathUtils;

import org.greenrobot.eventbus.EventBus;

import util.AppUtils;

public final class MeasurementObserver extends Lambda implements Function1 {
    public final int type;
    public final MeasureStressFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        MeasureStressFragment stressFragment = this.fragment;
        int p1 = this.type;

        switch (p1) {
            case 0: {
                Integer it = (Integer) p0;
                TextView txt = ((StressBinding) stressFragment.getBinding()).tvValue;
                txt.setText(String.valueOf(it));
                break;

            }
            case 1: {
                MeasureState state = (MeasureState)p0;
                if (state != null) {
                    int initialState = MeasureStressFragment.INITIAL_STATE;
                    Log.e("onMeasurementStateChange: ", String.valueOf(state));
                    int ordinal = state.ordinal();
                    // Ordinals 0 and 1 reset the measurement. Ordinal 2 resets it, destroys the
                    // camera lifecycle, zeroes the progress and opens the failure screen. Ordinal
                    // 3 starts the measuring view, and ordinal 4 resets again. Any other ordinal
                    // does nothing.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    stressFragment.resetMeasurement();
                                }
                            } else if (stressFragment.measureState != 1) {
                                EventBus.getDefault().post(TutorialDoneEvent.INSTANCE);
                                stressFragment.measureState = 1;
                                // The heartbeat animation is resumed only on API levels above 24.
                                if (Build.VERSION.SDK_INT > 24) {
                                    AnimatorSet set = ((StressBinding) stressFragment.getBinding()).heartbeatView.animatorSet;
                                    if (set != null) {
                                        set.resume();
                                    }
                                }
                                View layoutTutorial2 = ((StressBinding) stressFragment.getBinding()).layoutTutorial2;
                                AppUtils.checkNotNullMessage(layoutTutorial2, "binding.layoutTutorial2");
                                layoutTutorial2.setVisibility(View.GONE);
                                View btnTutorial = ((StressBinding) stressFragment.getBinding()).btnTutorial;
                                AppUtils.checkNotNullMessage(btnTutorial, "binding.btnTutorial");
                                btnTutorial.setVisibility(View.GONE);
                                View tvProgress = ((StressBinding) stressFragment.getBinding()).tvProgress;
                                AppUtils.checkNotNullMessage(tvProgress, "binding.tvProgress");
                                tvProgress.setVisibility(View.VISIBLE);
                            }
                        } else {
                            stressFragment.resetMeasurement();
                            // Moving the state holder's registry to DESTROYED ends every component
                            // bound to that lifecycle. The lazy registry is created first if
                            // needed.
                            LifecycleRegistry registry = (LifecycleRegistry) stressFragment.getStateHolder().lazyRegistry.getValue();
                            Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
                            registry.setCurrentState(destroyed);
                            ((StressBinding) stressFragment.getBinding()).progressView.setProgress(0.0, 100.0);
                            NavigationUtils.navigate(stressFragment, new MeasureFailedScreen());
                        }
                    } else {
                        stressFragment.resetMeasurement();
                    }
                }
                break;
            }
            case 2: {
                Pair pair = (Pair)p0;
                if (pair != null) {
                    ((StressBinding) stressFragment.getBinding()).progressView.setProgress(((Number)pair.getFirst()).intValue(), ((Number)pair.getSecond()).intValue());
                }
                break;
            }

            case 3: {
                MeasureResult result = (MeasureResult)p0;
                if (result != null) {
                    int initialState = MeasureStressFragment.INITIAL_STATE;
                    FragmentActivity fm = stressFragment.getActivity();
                    // The instanceof check makes a host activity of another type ignore the
                    // result.
                    if (fm != null && (fm instanceof StressActivity)) {
                        StressActivity activity = (StressActivity)fm;
                        // The activity is told the measurement finished before it shows the heart
                        // rate and stress level.
                        activity.onMeasureFinished();
                        activity.showResult(result.heartRate, result.stressLevel);
                    }
                }
                break;
            }

            default: {
                Float f = (Float)p0;
                TextView textView = ((StressBinding)stressFragment.getBinding()).tvValue;
                if (f != null) {
                    // Rounded to the nearest integer; for example, 72.6 shows as 73.
                    String data = Integer.valueOf(MathUtils.roundToInt(f.floatValue())).toString();
                    if (data != null) {
                        textView.setText(data);
                    }
                }
                break;
            }
        }

        return unit;
    }



    public MeasurementObserver(final MeasureStressFragment ref, final int i) {
        // Arity 1 matches Function1.
        super(1);
        this.type = i;
        this.fragment = ref;
    }
}
