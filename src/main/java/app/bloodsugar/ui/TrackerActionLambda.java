/*
 * No-argument callback for TrackerSugarFragment whose action is fixed by actionId; a runs execute
 * and returns Unit. Action 0 sets the view model's bloodSugarType back to AddRecordItem.DEFAULT
 * and reloads. Action 1 opens the detail screen through BloodSugarIntents with no record id. Any
 * other value opens that screen with the id of the currently selected record.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.widget.PopupWindow;

import app.bloodsugar.detail.BloodSugarIntents;
import app.bloodsugar.model.AddRecordItem;
import model.BloodSugar;
import kotlin.Unit;

public final class TrackerActionLambda extends rn.j_2 implements qn.a_2 {
    public final int actionId;

    public final TrackerSugarFragment fragment;

    public TrackerActionLambda(TrackerSugarFragment fragment, 
                               int actionId) {
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0: {
                execute();
                return unit;
            }
            case 1: {
                execute();
                return unit;
            }
            default: {
                execute();
                return unit;
            }
        }
    }

    public final void execute() {
        TrackerSugarFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0: {
                // The type is reset before reloadData, so the reload uses the default type.
                fragment.getViewModel().bloodSugarType = AddRecordItem.DEFAULT;
                PopupWindow popupWindow = fragment.popupWindow;
                // The popup may never have been created, hence the null check. The reload happens
                // whether or not the popup was open.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                fragment.getViewModel().reloadData();
                return;
            }
            case 1: {
                Context context = fragment.requireContext();
                // the last argument is the mask of arguments left at their defaults
                fragment.startActivity(BloodSugarIntents.newIntent(context, null, Integer.valueOf(1),
                        fragment.getViewModel().order, false, 18));
                return;
            }
            default: {
                Context context = fragment.requireContext();
                // selectedItem may hold no value. In that case the id passed is null rather than
                // the call failing.
                BloodSugar record = (BloodSugar) fragment.getViewModel().selectedItem.getValue();
                fragment.startActivity(BloodSugarIntents.newIntent(context, record != null ? Long.valueOf(record.id) : null,
                        Integer.valueOf(4), null, false, 24));
                return;
            }
        }
    }
}
