/*
 * Coroutine body that shows a GotItDialog over the heart-rate activity. invoke makes a fresh
 * instance through create and runs invokeSuspend with Unit, which completes in one pass without
 * suspending.
 */
package app.heartrate;

import androidx.fragment.app.FragmentManager;

import app.binding.HeartRateInfoDialogBinding;

import app.bloodpressure.task.AppUtils;

import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity;

import kotlin.coroutines.Continuation;

import core.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.ui.base.ViewBindingDialogFragment;

import app.dialog.GotItDialog;

import functions.Function2;

import results.ResultUtils;

import suspending.SuspendLambda;

public final class NaohSheetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeartRateActivity activity;

    public NaohSheetCoroutine(HeartRateActivity heartRateActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = heartRateActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NaohSheetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NaohSheetCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any dialog is shown.
        ResultUtils.throwOnFailure(obj);
        ViewBindingDialogFragment<HeartRateInfoDialogBinding> dialog = new GotItDialog();
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        AppUtils.checkNotNullMessage(fragmentManager, "supportFragmentManager");
        // The tag "naoh" is the name the fragment manager stores this dialog under.
        dialog.show(fragmentManager, "naoh");
        return Unit.INSTANCE;
    }
}
