/*
 * Continuation for RemindViewModel.getRemind. When resumed, p stores the result, sets the sign bit
 * of labelState, and calls getRemind again with 0L and this object, returning whatever that call
 * returns.
 */
package app.reminder4;

import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel;

import mn.c_2;
import kotlin.coroutines.Continuation;

public final class RemindViewModelContinuation extends c_2 {

    public Object result;
    public int labelState;

    public final RemindViewModel viewModel;

    public RemindViewModelContinuation(RemindViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return viewModel.getRemind(0L, this);
    }
}
