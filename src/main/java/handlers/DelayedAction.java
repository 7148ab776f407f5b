package handlers;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.HeartRateInfoDialog;
import app.dialog.ShowPageContinuation;

/**
 * Runnable posted with a delay. Kind 16 (the only kind posted) turns HeartRateInfoDialog's pager
 * to the page of its mode once the dialog is started (ShowPageContinuation).
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 16) {
            HeartRateInfoDialog dialog = (HeartRateInfoDialog) target;
            LifecycleOwnerKt.getLifecycleScope(dialog).launchWhenStarted(new ShowPageContinuation(dialog, null));
        }
    }
}
