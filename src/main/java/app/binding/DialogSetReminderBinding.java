/*
 * Holds the quick reminder dialog's views as a FragmentReminderAddBinding subclass. Six of the
 * fifteen constructor arguments go to the superclass and thirteen are stored here. edtTitle and
 * tvTitleCount only go up, while edtDes, tvDesCount, rbNever and rbOn are passed up and stored
 * here too.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;

import databinding.FragmentReminderAddBinding;

/**
 * Views of the quick reminder dialog (dialog_set_reminder), built by ReminderAddDialogFragment.
 * edtTitle and tvTitleCount come from FragmentReminderAddBinding, which also names edtDes,
 * tvDesCount, rbNever and rbOn for the dialog's text watchers.
 */
public final class DialogSetReminderBinding extends FragmentReminderAddBinding {
    public final ConstraintLayout rootView;
    public final LinearLayoutCompat btnAddTime;
    public final CardView btnEndTime;
    public final SizeTextView20Run btnSave;
    public final CardView btnStartTime;
    /**
     * edtDes, rbNever, rbOn and tvDesCount get the same objects that the constructor passes to the
     * superclass.
     */
    public final AppCompatEditText edtDes;
    public final RadioButton rbNever;
    public final RadioButton rbOn;
    public final RecyclerView rvRepeatTime;
    public final RecyclerView rvTimes;
    public final SizeTextView16 tvDesCount;
    public final SizeTextView16 tvEndTime;
    public final SizeTextView16 tvStartTime;

    public DialogSetReminderBinding(ConstraintLayout rootView, LinearLayoutCompat btnAddTime, CardView btnEndTime, SizeTextView20Run btnSave, CardView btnStartTime, AppCompatEditText edtDes, AppCompatEditText edtTitle, RadioButton rbNever, RadioButton rbOn, RecyclerView rvRepeatTime, RecyclerView rvTimes, SizeTextView16 tvDesCount, SizeTextView16 tvEndTime, SizeTextView16 tvStartTime, SizeTextView16 tvTitleCount) {
        // Java requires this call first. Its order is title before description for the field, then
        // for the counter, then never before on. That order differs from the parameter list, and
        // several arguments share a type, so swapping two of them here would mix the views up
        // without a compile error.
        super(edtTitle, edtDes, tvTitleCount, tvDesCount, rbNever, rbOn);
        this.rootView = rootView;
        this.btnAddTime = btnAddTime;
        this.btnEndTime = btnEndTime;
        this.btnSave = btnSave;
        this.btnStartTime = btnStartTime;
        this.edtDes = edtDes;
        this.rbNever = rbNever;
        this.rbOn = rbOn;
        this.rvRepeatTime = rvRepeatTime;
        this.rvTimes = rvTimes;
        this.tvDesCount = tvDesCount;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
