/*
 * No-argument callback whose kind, fixed at construction, picks one of three actions on the host
 * activity. Kind 0 hands a new HeartRateDetailFragment and the binding frame's id to i0_2.c; kind
 * 1 and any other value start an activity built by AppFactory.heartRateIntent. invoke runs launch
 * and returns Unit; the flag becomes the intent's second argument or, for kind 0, decides whether
 * handleBack runs first.
 */
package app.heartrate;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.binding.LayoutAdBinding;

import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity;

import core.Unit;

import heartrate.ui2.HeartRateDetailFragment;

import functions.Function0;

import app.util.collection.KotlinLambda;

import app.ui.AppFactory;

public final class HeartRateLauncher extends KotlinLambda implements Function0 {
    public final int kind;

    public final Activity host;

    public final boolean flag;

    /**
     * host must be a HeartRateActivity for kind 0 and a FragmentActivity for kinds other than 0
     * and 1, or the cast in launch throws ClassCastException.
     */
    public HeartRateLauncher(Activity activity, boolean flag, int i) {
        super(0);
        this.kind = i;
        this.host = activity;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Every case calls launch, so this switch does not change behaviour; launch itself
        // branches on kind.
        switch (this.kind) {
            case 0:
                launch();
                break;
            case 1:
                launch();
                break;
            default:
                launch();
                break;
        }
        return Unit.INSTANCE;
    }

    public final void launch() {
        switch (this.kind) {
            case 0: {
                HeartRateActivity heartRateActivity = (HeartRateActivity) this.host;
                // The whole step is skipped once getStateSaved reports true; nothing is queued or
                // retried later.
                if (!heartRateActivity.getStateSaved()) {
                    heartRateActivity.showDetail = false;
                    if (this.flag) {
                        heartRateActivity.handleBack();
                    }
                    i0_2.c(heartRateActivity, new HeartRateDetailFragment(), ((LayoutAdBinding) heartRateActivity.getBinding()).frame.getId());
                    return;
                }
                return;
            }
            case 1: {
                Activity activity = this.host;
                int mode = HeartRateActivity.defaultMode;
                // Both intent branches pass the same arguments false and 4; only the static type
                // of host differs.
                activity.startActivity(AppFactory.heartRateIntent(activity, this.flag, false, 4));
                return;
            }
            default: {
                FragmentActivity fragmentActivity = (FragmentActivity) this.host;
                int mode = HeartRateActivity.defaultMode;
                fragmentActivity.startActivity(AppFactory.heartRateIntent(fragmentActivity, this.flag, false, 4));
                return;
            }
        }
    }
}
