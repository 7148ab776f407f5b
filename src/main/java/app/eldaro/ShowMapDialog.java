/*
 * Suspend block that passes a new MapDialogFragment, the history activity's supportFragmentManager
 * and the tag "MapDialogFragment" to G.
 */
package app.eldaro;

import androidx.fragment.app.FragmentManager;

import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;

import app.binding.ConstraintTextBinding;
import app.bloodpressure.task.AppUtils;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.MapDialogFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ShowMapDialog extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final DetailBloodHistoryActivity activity;

    public ShowMapDialog(DetailBloodHistoryActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        ShowMapDialog coroutine = (ShowMapDialog) k((CoroutineScope) coroutineScope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object value, Continuation continuation) {
        return new ShowMapDialog(this.activity, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // A failure result in obj is rethrown before any fragment is created.
        ResultKt.throwOnFailure(obj);
        // A new fragment is made on every run, so each launch works with its own instance.
        ViewBindingDialogFragment<?> fragment = new MapDialogFragment();
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        // The fragment manager is checked for null before G receives it.
        AppUtils.checkNotNullMessage(fragmentManager, "supportFragmentManager");
        fragment.G(fragmentManager, "MapDialogFragment");
        return Unit.INSTANCE;
    }
}
