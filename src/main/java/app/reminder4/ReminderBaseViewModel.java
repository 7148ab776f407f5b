/*
 * Shared state for the reminder add and edit screens. One MutableLiveData holds the reminder being
 * edited, one signals that times changed, and one signals that dates changed; each is also exposed
 * under several read names. The field setters change the current Reminder in place. addTime and
 * applyDate run coroutines in the view model's scope, which sort the times or check the dates
 * before signalling.
 */
package app.reminder4;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import app.bloodpressure.task.AppUtils;
import app.datastore.internal.UiCallback;
import app.reminder3.Reminder;
import app.viewmodel.BaseViewModel;

import com.torvozo.bloodsugarpro.reminder.model.Date;
import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;
import com.torvozo.bloodsugarpro.reminder.model.Time;

import app.converter.ListConverter;

import cursor.CursorUtils;

import heartrate.reminder.ReminderManager;

import java.util.ArrayList;
import java.util.List;

import launcher.CoroutineLauncher;

public abstract class ReminderBaseViewModel extends BaseViewModel {
    public final ReminderManager remindRepository;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    /**
     * Starts true; SetReminderDateCoroutine reads it to decide whether a picked date becomes the
     * start date (true) or the end date (false).
     */
    public boolean isStart;
    public final MutableLiveData mutableReminder;
    public final MutableLiveData reminder;
    public final MutableLiveData mutableSaved;
    public final MutableLiveData saved;
    /**
     * The same LiveData under the names the screens read: the reminder (selectedReminder,
     * reminderState, reminderLive), times changed (timesChanged) and dates changed (detailsChanged).
     */
    public final MutableLiveData selectedReminder;
    public final MutableLiveData reminderState;
    public final MutableLiveData reminderLive;
    public final MutableLiveData timesChanged;
    public final MutableLiveData detailsChanged;

    public ReminderBaseViewModel(SavedStateHandle savedStateHandle, ReminderManager remindRepository) {
        super(savedStateHandle);
        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(remindRepository, "remindRepository");
        this.remindRepository = remindRepository;
        this.mutableState = new MutableLiveData();
        this.state = this.mutableState;
        this.isStart = true;
        this.mutableReminder = new MutableLiveData();
        this.reminder = this.mutableReminder;
        this.mutableSaved = new MutableLiveData();
        this.saved = this.mutableSaved;
        this.selectedReminder = this.mutableReminder;
        this.reminderState = this.mutableReminder;
        this.reminderLive = this.mutableReminder;
        this.timesChanged = this.mutableState;
        this.detailsChanged = this.mutableSaved;
    }

    public final void addTime(Time time, kotlin.jvm.functions.Function0 onDuplicate) {
        // Runs AddTimeToRemindCoroutine in this view model's scope; onDuplicate is called if that
        // hour and minute are already present.
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), null, new AddTimeToRemindCoroutine(this, time, onDuplicate, null), 3);
    }

    public final void removeTime(Time time) {
        ArrayList arrayList;
        AppUtils.checkParameterNotNull(time, "time");
        Reminder d = (Reminder) this.mutableReminder.getValue();
        // Does nothing when there is no reminder or times list; otherwise it removes the first
        // equal entry and sets no LiveData value.
        if (d == null || (arrayList = d.times) == null) {
            return;
        }
        arrayList.remove(time);
    }

    public final boolean isTitleValid() {
        Reminder d = (Reminder) this.reminder.getValue();
        // True when nothing is loaded yet; a loaded reminder with an empty title gives false.
        return d == null || d.title.length() > 0;
    }

    public final void applyDate(Date date) {
        // The date goes to the coroutine as milliseconds, converted by Date.toMilis.
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), null, new SetReminderDateCoroutine(date.toMilis(), this, null), 3);
    }

    /**
     * Like setTitle, writes straight into the current Reminder and is ignored when none is loaded.
     */
    public final void setNote(String str) {
        Reminder d = (Reminder) this.reminder.getValue();
        if (d != null) {
            d.description = str;
        }
    }

    public final void setRepeatTimes(RepeatTime repeatTime) {
        AppUtils.checkParameterNotNull(repeatTime, "repeatTime");
        Reminder d = (Reminder) this.mutableReminder.getValue();
        if (d != null) {
            kotlin.jvm.functions.Function1 update = new UiCallback(12, repeatTime);
            List repeatTimes = d.getRepeatTimes();
            // The callback edits the list returned by getRepeatTimes; that edited list is then
            // serialized back into repeatTimesC, which is the field where the change is stored.
            update.invoke(repeatTimes);
            d.repeatTimesC = ListConverter.serialize(repeatTimes);
        }
    }

    public final void setTitle(String str) {
        Reminder d = (Reminder) this.reminder.getValue();
        if (d != null) {
            d.title = str;
        }
    }

    /**
     * The note of the reminder, as the add screens call it.
     */
    public final void setDescription(String str) {
        setNote(str);
    }

    /**
     * A repeat day switched on or off, as the add screen calls it.
     */
    public final void addRepeatTime(RepeatTime repeatTime) {
        setRepeatTimes(repeatTime);
    }
}
