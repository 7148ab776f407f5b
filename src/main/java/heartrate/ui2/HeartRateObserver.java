/*
 * Updates MeasureHeartRateFragment's measuring screen from observed values, with the kind fixed
 * per instance. Kinds 0–2 take an Integer: 0 shows the current bpm, 1 hands the result to the host
 * activity, and 2 advances the progress view. Any other kind takes a MeasureState and maps it
 * through MeasureStateSwitchMap to a case from 1 to 5. Cases 1–3 return to the tutorial state and
 * show an error dialog, case 4 starts the measuring UI once, and case 5 returns to the tutorial
 * without a dialog.
 */
package heartrate.ui2;

import android.animation.AnimatorSet;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity;

import app.bloodpressure.task.AppUtils;
import app.dialogs.StableErrorDialogFragment;
import app.heartrate4.MeasureState;
import app.text.StringNumbersKt;
import app.ui.dialog.FeedbackActivityCompanion;
import app.util.collection.KotlinLambda;
import events.TutorialDoneEvent;
import kotlin.Unit;
import app.binding.LayoutAdBinding;
import app.binding.MeasureHeartbeatBinding;
import callback.ClickListener;
import events.EventHub;

public final class HeartRateObserver extends KotlinLambda implements ClickListener {

    public final int kind;
    public final MeasureHeartRateFragment fragment;

    public HeartRateObserver(MeasureHeartRateFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MeasureHeartRateFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                onHeartRateChanged((Integer) obj);
                return unit;
            case 1:
                onHeartRateChanged((Integer) obj);
                return unit;
            case 2:
                onHeartRateChanged((Integer) obj);
                return unit;
            default:
                MeasureState measureState = (MeasureState) obj;
                int stateCase;
                // A null state maps to -1, and ordinals the table leaves at 0 also match no case.
                // Both return without any change.
                if (measureState == null) {
                    stateCase = -1;
                } else {
                    stateCase = MeasureStateSwitchMap.STATE_CASES[measureState.ordinal()];
                }
                StableErrorDialogFragment errorDialog;
                if (stateCase != 1) {
                    if (stateCase != 2) {
                        if (stateCase != 3) {
                            if (stateCase != 4) {
                                if (stateCase != 5) {
                                    return unit;
                                }
                                int origin = MeasureHeartRateFragment.ORIGIN;
                                fragment.showTutorialState();
                                return unit;
                            }
                            // measureState 1 marks measuring as started. Repeated case-4 emissions
                            // therefore post TutorialDoneEvent only once and resume the animation
                            // only once.
                            if (fragment.measureState == 1) {
                                return unit;
                            }
                            EventHub.getDefault().post(TutorialDoneEvent.INSTANCE);
                            fragment.measureState = 1;
                            // The heartbeat animation is resumed only when SDK_INT is above 24 and
                            // an AnimatorSet exists. Otherwise it is left as it is.
                            if (Build.VERSION.SDK_INT > 24) {
                                AnimatorSet animatorSet = ((MeasureHeartbeatBinding) fragment.getBinding()).animationView.animatorSet;
                                if (animatorSet != null) {
                                    animatorSet.resume();
                                }
                            }
                            // The tutorial panel and its button are set GONE and the progress text
                            // VISIBLE.
                            View layoutTutorial2 = ((MeasureHeartbeatBinding) fragment.getBinding()).layoutTutorial2;
                            AppUtils.checkNotNullMessage(layoutTutorial2, "binding.layoutTutorial2");
                            layoutTutorial2.setVisibility(8);
                            View btnTutorial = ((MeasureHeartbeatBinding) fragment.getBinding()).btnTutorial;
                            AppUtils.checkNotNullMessage(btnTutorial, "binding.btnTutorial");
                            btnTutorial.setVisibility(8);
                            View tvProgress = ((MeasureHeartbeatBinding) fragment.getBinding()).tvProgress;
                            AppUtils.checkNotNullMessage(tvProgress, "binding.tvProgress");
                            tvProgress.setVisibility(0);
                            return unit;
                        }
                        int origin = MeasureHeartRateFragment.ORIGIN;
                        fragment.showTutorialState();
                        errorDialog = new StableErrorDialogFragment();
                    } else {
                        int origin = MeasureHeartRateFragment.ORIGIN;
                        fragment.showTutorialState();
                        errorDialog = new StableErrorDialogFragment();
                    }
                } else {
                    int origin = MeasureHeartRateFragment.ORIGIN;
                    fragment.showTutorialState();
                    errorDialog = new StableErrorDialogFragment();
                }
                // Cases 1–3 all reach this launch after returning to the tutorial state.
                app.util.AppUtils.launchInLifecycleScope(fragment, errorDialog);
                return unit;
        }
    }

    /**
     * Kind 0 writes the value with String.valueOf, so a null Integer shows the text "null". Kind 2
     * unboxes it with intValue, so null throws NullPointerException there.
     */
    public final void onHeartRateChanged(Integer it) {
        int kind = this.kind;
        MeasureHeartRateFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                TextView tvBpm = ((MeasureHeartbeatBinding) fragment.getBinding()).bpmText;
                tvBpm.setText(String.valueOf(it));
                return;
            case 1:
                int i = MeasureHeartRateFragment.ORIGIN;
                FragmentActivity hostActivity = fragment.getActivity();
                // Does nothing unless the host is a HeartRateActivity. After handleBack, the
                // activity receives a FeedbackActivityCompanion instance along with its frame's
                // id.
                if (hostActivity != null && (hostActivity instanceof HeartRateActivity)) {
                    HeartRateActivity activity = (HeartRateActivity) hostActivity;
                    activity.handleBack();
                    // The bpm is read back from the on-screen text, not taken from the argument.
                    // parseIntOrNull gives null for text that is not an integer, and that null is
                    // passed on.
                    Integer hbr = StringNumbersKt.parseIntOrNull(((MeasureHeartbeatBinding) fragment.getBinding()).bpmText.getText().toString());
                    int i2 = NewHeartRateRecordFragment.DEFAULT_INDEX;
                    com.google.android.gms.internal.play_billing.i0_2.c(activity, FeedbackActivityCompanion.newInstance(false, hbr, Boolean.TRUE), ((LayoutAdBinding) activity.getBinding()).frame.getId());
                    return;
                }
                return;
            default:
                ((MeasureHeartbeatBinding) fragment.getBinding()).progressView.setProgress(it.intValue(), 100.0);
                return;
        }
    }
}
