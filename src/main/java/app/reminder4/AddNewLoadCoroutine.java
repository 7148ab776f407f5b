package app.reminder4;

import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderAddNewViewModel;

import extensions.ViewExtensions;

/**
 * Loads the default reminder for the view model's reminderType.
 */
public final class AddNewLoadCoroutine extends mn.h_2 implements qn.p_2 {
    public final ReminderAddNewViewModel viewModel;

    public AddNewLoadCoroutine(ReminderAddNewViewModel reminderAddNewViewModel, kn.g_2 continuation) {
        super(2, continuation);
        this.viewModel = reminderAddNewViewModel;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((AddNewLoadCoroutine) k((ao.y_2) scope, (kn.g_2) continuation)).p(hn.m_2.a);
    }

    @Override
    public final kn.g_2 k(Object obj, kn.g_2 completion) {
        return new AddNewLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        ReminderAddNewViewModel reminderAddNewViewModel = this.viewModel;
        // Any reminder already held in mutableReminder is replaced.
        reminderAddNewViewModel.mutableReminder.k(reminderAddNewViewModel.remindRepository3.defaultReminder(reminderAddNewViewModel.reminderType));
        return hn.m_2.a;
    }
}
