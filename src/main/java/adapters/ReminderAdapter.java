package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemReminderBinding;
import app.reminder3.Reminder;

import com.torvozo.bloodsugarpro.reminder.model.Time;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The reminder list of AlarmActivity: name, title and times of each reminder with its on/off
 * switch. A tap on a row goes to clickListener, a tap on the switch to deleteListener (AlarmActivity
 * toggles the reminder there). A switch shows on only while initialLoad is set, which AlarmActivity
 * keeps to whether alarms can fire.
 */
public final class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ReminderHolder> {
    public final ArrayList reminders = new ArrayList();
    public boolean initialLoad = true;
    public Function1 clickListener;
    public Function1 deleteListener;

    /**
     * Replaces the listed reminder with the same id, if any.
     */
    public final void updateReminder(Reminder reminder) {
        for (int i = 0; i < reminders.size(); i++) {
            if (((Reminder) reminders.get(i)).id == reminder.id) {
                reminders.set(i, reminder);
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return reminders.size();
    }

    @Override
    public final ReminderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReminderHolder(ItemReminderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(ReminderHolder holder, int position) {
        final Reminder reminder = (Reminder) reminders.get(position);
        ItemReminderBinding binding = holder.binding;
        binding.tvName.setText(reminder.name);
        binding.tvTitle.setText(reminder.title);
        StringBuilder times = new StringBuilder();
        for (Object time : reminder.times) {
            if (times.length() > 0) {
                times.append(", ");
            }
            times.append(((Time) time).getTimeFormat());
        }
        binding.tvTimes.setText(times);
        binding.swReminder.setCheckedImmediatelyNoEvent(initialLoad && reminder.isEnableReminder);
        binding.getRoot().setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.invoke(reminder);
            }
        });
        binding.swReminder.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.invoke(reminder);
            }
        });
    }

    public static final class ReminderHolder extends RecyclerView.ViewHolder {
        public final ItemReminderBinding binding;

        public ReminderHolder(ItemReminderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
