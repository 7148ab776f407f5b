package info.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.ListItemBinding;

import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;

import db.MultiActionClickListener;

/**
 * One repeat day of a reminder (InfoAdapter mode 0). A tap on the row toggles the day through
 * MultiActionClickListener action 9.
 */
public final class RepeatTimeViewHolder extends ViewHolder {
    public static final int TYPE_REPEAT = 0;
    public final ListItemBinding binding;
    public RepeatTime repeatTime;

    public RepeatTimeViewHolder(InfoAdapter infoAdapter, ListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new MultiActionClickListener(this, 9, infoAdapter));
    }
}
