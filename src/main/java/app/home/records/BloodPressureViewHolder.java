/*
 * Holds one heart-rate record row whose layout comes from NativeAdBinding. Its content view, check
 * box and ad frame each get a RecordActionListener with code 0, 1 or 2, all tied to this holder
 * and its adapter.
 */
package app.home.records;

import android.widget.CheckBox;

import app.binding.NativeAdBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import records.HeartRateRecordWrapper;

public final class BloodPressureViewHolder extends ViewHolder {
    public final RecordAdapter adapter;
    public final NativeAdBinding binding;
    /**
     * Must be assigned during binding. A tap while it is null throws, except a code 2 tap when the
     * adapter has no onCheckChange callback.
     */
    public HeartRateRecordWrapper wrapper;

    public BloodPressureViewHolder(RecordAdapter recordAdapter, NativeAdBinding nativeAdBinding) {
        super(nativeAdBinding.linearContent);
        this.adapter = recordAdapter;
        this.binding = nativeAdBinding;
        nativeAdBinding.linearContent.setOnClickListener(new RecordActionListener(recordAdapter, this, 0));
        ((CheckBox) nativeAdBinding.frame).setOnClickListener(new RecordActionListener(recordAdapter, this, 1));
        nativeAdBinding.adFrame.setOnClickListener(new RecordActionListener(recordAdapter, this, 2));
    }
}
