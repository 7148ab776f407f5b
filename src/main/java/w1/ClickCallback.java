package w1;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click callback (kind, target); kind 8 is the "got it" button of MapDialogFragment, which closes
 * the dialog.
 */
public final class ClickCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ClickCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object view) {
        ((DialogFragment) this.target).dismiss();
        return Unit.INSTANCE;
    }
}
