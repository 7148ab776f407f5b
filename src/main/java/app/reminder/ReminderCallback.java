/*
 * One class stands in for five RemindFragment callbacks, selected by kind. Kinds 0 and 1 are the
 * adapter's click and delete listeners and receive a single Reminder. Kinds 2, 3 and 4 are
 * LiveData observers. invoke handles kind 2 inline with a full list and routes every other kind to
 * handleReminder. Each list change also sets the empty layout's visibility from the adapter's
 * size. Kinds 3 and 4 then set their source LiveData to null; that null comes back to the same
 * callback and is ignored by its null check.
 */
package app.reminder;

import android.view.View;

import adapters.ReminderAdapter;

import binding.ClickCallback;

import callbacks.ClickListener;

import collection.CursorUtils;

import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel;

import coroutines.CoroutineLauncher;

import java.util.ArrayList;

import app.util.collection.KotlinLambda;

import app.navigation.ActionLambda;

import app.reminder3.Reminder;

import app.reminder4.ToggleReminderLambda;

import app.bloodpressure.task.AppUtils;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class ReminderCallback extends KotlinLambda implements ClickListener {
    /**
     * Values 0 to 3 have their own branches; any other value takes the default (update-in-place)
     * path.
     */
    public final int kind;
    public final RemindFragment fragment;

    public ReminderCallback(RemindFragment fragment, int i) {
        // Arity 1: the lambda takes one argument.
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Holds the single-reminder logic for kinds 0, 1, 3 and the default. invoke never routes kind
     * 2 here.
     */
    public final void handleReminder(Reminder reminder) {
        int i = this.kind;
        RemindFragment fragment = this.fragment;
        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(reminder, "reminder");
                // The id is stored before navigating away, so onResume can refresh that reminder
                // when the fragment comes back.
                fragment.reminderId = reminder.id;
                fragment.withBaseActivity(new ActionLambda(fragment, 20, reminder));
                return;
            case 1:
                AppUtils.checkParameterNotNull(reminder, "it");
                int defaultValue = RemindFragment.DEFAULT_VALUE;
                RemindViewModel remindViewModel = fragment.getRemindViewModel();
                // Runs ToggleReminderLambda on IO within the view model's scope, so it survives
                // fragment recreation but ends with the view model.
                CoroutineLauncher.launch(CursorUtils.viewModelScope(remindViewModel), Dispatchers.getIO(), new ToggleReminderLambda(reminder, remindViewModel, null), 2);
                return;
            case 3:
                if (reminder != null) {
                    ReminderAdapter reminderAdapter = fragment.reminderAdapter;
                    if (reminderAdapter == null) {
                        AppUtils.throwUninitialized("reminderAdapter");
                        throw null;
                    }
                    ArrayList arrayList = reminderAdapter.reminders;
                    arrayList.add(reminder);
                    // indexOf returns the first equal element. If an equal reminder was already
                    // listed, the notified index is that earlier position rather than the new last
                    // one.
                    int indexOf = arrayList.indexOf(reminder);
                    reminderAdapter.notifyItemInserted(indexOf);
                    ReminderAdapter reminderAdapter2 = fragment.reminderAdapter;
                    if (reminderAdapter2 == null) {
                        AppUtils.throwUninitialized("reminderAdapter");
                        throw null;
                    } else if (reminderAdapter2.reminders.size() > 0) {
                        View layoutEmpty = ((ClickCallback) fragment.getBinding()).layoutEmpty;
                        AppUtils.checkNotNullMessage(layoutEmpty, "binding.layoutEmpty");
                        // 8 is View.GONE and 0 is View.VISIBLE.
                        layoutEmpty.setVisibility(8);
                    } else {
                        View layoutEmpty2 = ((ClickCallback) fragment.getBinding()).layoutEmpty;
                        AppUtils.checkNotNullMessage(layoutEmpty2, "binding.layoutEmpty");
                        layoutEmpty2.setVisibility(0);
                    }
                    // Clears the value just consumed; the resulting null delivery is skipped by
                    // the reminder null check.
                    fragment.getRemindViewModel().mutableRepeatTimes.setValue(null);
                    return;
                }
                return;
            default:
                if (reminder != null) {
                    ReminderAdapter reminderAdapter3 = fragment.reminderAdapter;
                    if (reminderAdapter3 == null) {
                        AppUtils.throwUninitialized("reminderAdapter");
                        throw null;
                    }
                    // The adapter's updateReminder receives the changed reminder. The visibility
                    // check below then uses the resulting list size.
                    reminderAdapter3.updateReminder(reminder);
                    ReminderAdapter reminderAdapter4 = fragment.reminderAdapter;
                    if (reminderAdapter4 == null) {
                        AppUtils.throwUninitialized("reminderAdapter");
                        throw null;
                    } else if (reminderAdapter4.reminders.size() > 0) {
                        View layoutEmpty3 = ((ClickCallback) fragment.getBinding()).layoutEmpty;
                        AppUtils.checkNotNullMessage(layoutEmpty3, "binding.layoutEmpty");
                        layoutEmpty3.setVisibility(8);
                    } else {
                        View layoutEmpty4 = ((ClickCallback) fragment.getBinding()).layoutEmpty;
                        AppUtils.checkNotNullMessage(layoutEmpty4, "binding.layoutEmpty");
                        layoutEmpty4.setVisibility(0);
                    }
                    // Clears the consumed value the same way as kind 3, through mutableReminders.
                    fragment.getRemindViewModel().mutableReminders.setValue(null);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, as a one-argument Kotlin lambda must.
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.kind;
        RemindFragment fragment = this.fragment;
        switch (i) {
            case 0:
                handleReminder((Reminder) obj);
                return unit;
            case 1:
                handleReminder((Reminder) obj);
                return unit;
            case 2:
                // The value must be an ArrayList; any other type throws ClassCastException.
                ArrayList arrayList = (ArrayList) obj;
                // For example, a list of 3 hides the empty layout, and an empty list shows it.
                if (arrayList.size() > 0) {
                    View layoutEmpty = ((ClickCallback) fragment.getBinding()).layoutEmpty;
                    AppUtils.checkNotNullMessage(layoutEmpty, "binding.layoutEmpty");
                    layoutEmpty.setVisibility(8);
                } else {
                    View layoutEmpty2 = ((ClickCallback) fragment.getBinding()).layoutEmpty;
                    AppUtils.checkNotNullMessage(layoutEmpty2, "binding.layoutEmpty");
                    layoutEmpty2.setVisibility(0);
                }
                ReminderAdapter reminderAdapter = fragment.reminderAdapter;
                if (reminderAdapter != null) {
                    // Marks the adapter's initial load before its contents are replaced.
                    reminderAdapter.initialLoad = true;
                    ArrayList arrayList2 = reminderAdapter.reminders;
                    // Clears the adapter's own list and copies the new items into it.
                    // notifyDataSetChanged then rebinds every row.
                    arrayList2.clear();
                    arrayList2.addAll(arrayList);
                    reminderAdapter.notifyDataSetChanged();
                    return unit;
                }
                AppUtils.throwUninitialized("reminderAdapter");
                throw null;
            case 3:
                handleReminder((Reminder) obj);
                return unit;
            default:
                handleReminder((Reminder) obj);
                return unit;
        }
    }
}
