/*
 * Shows a TypePressureDialogFragment on PlusAddRecordActivity's support fragment manager under the
 * tag TypePressureDialogFragment. AddRecordClickHandler launches it with launchWhenStarted, so
 * invokeSuspend runs only once the activity is at least started. invoke builds a fresh copy
 * through create and runs that copy's invokeSuspend straight away with Unit.
 */
package app.eldaro;

import androidx.fragment.app.FragmentManager;

import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;

import app.binding.DialogTypePressureBinding;
import app.bloodpressure.task.AppUtils;
import app.coroutine.SuspendLambda;
import app.dialog.file.TypePressureDialogFragment;
import app.function.Function2;
import kotlin.Unit;
import app.result.ResultUtils;
import app.ui.base.ViewBindingDialogFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ShowPressureDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlusAddRecordActivity activity;
    public ShowPressureDialogCoroutine(PlusAddRecordActivity plusAddRecordActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = plusAddRecordActivity;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowPressureDialogCoroutine coroutine = (ShowPressureDialogCoroutine) create((CoroutineScope)obj, (Continuation)obj2);
        Unit i = Unit.INSTANCE;
        coroutine.invokeSuspend(i);
        return i;
    }
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ShowPressureDialogCoroutine coroutine = new ShowPressureDialogCoroutine(this.activity, completion);
        return coroutine;
    }
    @Override
    public final Object invokeSuspend(Object s) {
        ViewBindingDialogFragment<DialogTypePressureBinding> dialog;
        ResultUtils.checkResult(s);
        dialog = new TypePressureDialogFragment();
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        AppUtils.checkNotNullMessage(supportFragmentManager, "supportFragmentManager");
        dialog.show(supportFragmentManager, "TypePressureDialogFragment");
        return Unit.INSTANCE;
    }
}
