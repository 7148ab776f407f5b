package info.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.torvozo.bloodsugarpro.reminder.model.Time;

import db.MultiActionClickListener;

import timebindings.TimeItemBinding;

/**
 * One reminder time (InfoAdapter mode 1). Its remove button drops the time through
 * MultiActionClickListener's time action.
 */
public final class TimeViewHolder extends ViewHolder {
    public static final int TYPE_TIME = 0;
    public final TimeItemBinding binding;
    public Time time;

    public TimeViewHolder(InfoAdapter infoAdapter, TimeItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.btnRemoveTime.setOnClickListener(new MultiActionClickListener(infoAdapter, 10, this));
    }
}
