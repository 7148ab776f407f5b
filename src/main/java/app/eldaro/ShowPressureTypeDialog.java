/*
 * Suspend block that passes a new TypePressureDialogFragment, typed on DialogTypePressureBinding,
 * to G together with the history activity's supportFragmentManager and the tag
 * "TypePressureDialogFragment".
 */
package app.eldaro;

import androidx.fragment.app.FragmentManager;

import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;

import app.binding.DialogTypePressureBinding;
import app.bloodpressure.task.AppUtils;
import app.dialog.file.TypePressureDialogFragment;
import app.ui.base.ViewBindingDialogFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ShowPressureTypeDialog extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final DetailBloodHistoryActivity activity;

    public ShowPressureTypeDialog(DetailBloodHistoryActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        ShowPressureTypeDialog coroutine = (ShowPressureTypeDialog) k((CoroutineScope) coroutineScope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object value, Continuation continuation) {
        return new ShowPressureTypeDialog(this.activity, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // A failure result in obj is rethrown here, so no dialog fragment is created when the
        // launch failed.
        ResultKt.throwOnFailure(obj);
        // A new fragment is created on each run, so two clicks lead to two separate instances.
        ViewBindingDialogFragment<DialogTypePressureBinding> fragment = new TypePressureDialogFragment();
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        // The fragment manager is checked for null before it is passed on with the fixed tag.
        AppUtils.checkNotNullMessage(fragmentManager, "supportFragmentManager");
        fragment.G(fragmentManager, "TypePressureDialogFragment");
        return Unit.INSTANCE;
    }
}
