package app.reminder4;

import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderAddNewViewModel;

import extensions.ViewExtensions;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Loads the default reminder for the view model's reminderType.
 */
public final class AddNewLoadCoroutine extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final ReminderAddNewViewModel viewModel;

    public AddNewLoadCoroutine(ReminderAddNewViewModel reminderAddNewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = reminderAddNewViewModel;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((AddNewLoadCoroutine) k((CoroutineScope) scope, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation completion) {
        return new AddNewLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        ReminderAddNewViewModel reminderAddNewViewModel = this.viewModel;
        // Any reminder already held in mutableReminder is replaced.
        reminderAddNewViewModel.mutableReminder.postValue(reminderAddNewViewModel.remindRepository3.defaultReminder(reminderAddNewViewModel.reminderType));
        return Unit.INSTANCE;
    }
}
