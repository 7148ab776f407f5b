/*
 * Handles a tap on one option of the time popup built by FilterClickListener: the choice code is
 * stored as the pending selectedTime, and then the popup is closed. Codes 0, 1 and 2 come from the
 * none, AM and PM buttons, and Apply later saves selectedTime under time_filter.
 */
package app.dialog.file;

import android.view.View;
import android.widget.PopupWindow;

import app.bloodpressure.task.AppUtils;

public final class TimeOptionClickListener implements View.OnClickListener {
    public final int choice;
    public final FilterSheetFragment fragment;
    public final PopupWindow popup;

    public TimeOptionClickListener(FilterSheetFragment fragment, PopupWindow popup, int choice) {
        this.choice = choice;
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        int i = this.choice;
        PopupWindow popupWindow = this.popup;
        FilterSheetFragment sheet = this.fragment;
        // Any code other than 0 or 1 takes the default branch and stores 2.
        switch (i) {
            case 0:
                int i2 = FilterSheetFragment.SENTINEL;
                AppUtils.checkParameterNotNull(sheet, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                // The value is set before dismissing, so the choice is already in the view model
                // when the popup's dismiss listener fires.
                sheet.getFilterViewModel().selectedTime.setValue(0);
                popupWindow.dismiss();
                return;
            case 1:
                int i3 = FilterSheetFragment.SENTINEL;
                AppUtils.checkParameterNotNull(sheet, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                sheet.getFilterViewModel().selectedTime.setValue(1);
                popupWindow.dismiss();
                return;
            default:
                int i4 = FilterSheetFragment.SENTINEL;
                AppUtils.checkParameterNotNull(sheet, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                sheet.getFilterViewModel().selectedTime.setValue(2);
                popupWindow.dismiss();
                return;
        }
    }
}
