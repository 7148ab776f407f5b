/*
 * One listener class serves every control of the filter sheet; the code fixed at construction
 * picks the action. Every action works on the fragment's single OrderRecord filter, changing it in
 * place. Toggles then call updateSelectionHighlights to redraw the choices. Apply hands that same
 * object to the listener and closes the sheet. The time and tag choices open popups that drop down
 * under the tapped view.
 */
package app.dialog.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;

import app.binding.FilterBloodDialogBinding;
import app.pressure.BloodPressureRepository;
import app.ui2.MultiTypeAdapter;
import app.util2.DateUtils;
import bloodpressure.ui.DismissCallback;
import bloodpressure.ui.RangeSelectCallback;
import order.OrderRecord;

/**
 * Clicks of the analysis filter sheet (FilterSummaryFragment), by code: 0 the time popup (none,
 * AM, PM), 1 the tag popup, 2 sitting, 3 standing, 7 supine (tapping the chosen position clears
 * it), 8 left and 4 right arm (same toggle), 5 apply (the host gets the filter), 6 cancel.
 */
public final class FilterSummaryClickListener implements View.OnClickListener {
    public final FilterSummaryFragment fragment;
    public final int code;

    public FilterSummaryClickListener(FilterSummaryFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        // This is the fragment's own object, not a copy, so every change below is visible to the
        // fragment at once.
        OrderRecord filter = fragment.filter;
        switch (code) {
            case 0:
                showTimePopup(view, filter);
                return;
            case 1:
                showTagPopup(view);
                return;
            case 2:
                // Worked toggle: if bodyPosition is 2 it becomes 0, and any other value becomes 2.
                // Tapping sitting while standing (1) is chosen therefore switches straight to
                // sitting.
                filter.bodyPosition = filter.bodyPosition == 2 ? 0 : 2;
                fragment.updateSelectionHighlights();
                return;
            case 3:
                filter.bodyPosition = filter.bodyPosition == 1 ? 0 : 1;
                fragment.updateSelectionHighlights();
                return;
            case 7:
                filter.bodyPosition = filter.bodyPosition == 3 ? 0 : 3;
                fragment.updateSelectionHighlights();
                return;
            case 8:
                // handFilter follows the same rule. Tapping left with 1 set gives 0; with 0 or 2
                // set it gives 1.
                filter.handFilter = filter.handFilter == 1 ? 0 : 1;
                fragment.updateSelectionHighlights();
                return;
            case 4:
                filter.handFilter = filter.handFilter == 2 ? 0 : 2;
                fragment.updateSelectionHighlights();
                return;
            case 5:
                // With no listener, the changes stay only in the fragment's filter and the sheet
                // still closes.
                if (fragment.listener != null) {
                    fragment.listener.onFilterSelected(filter);
                }
                fragment.dismiss();
                return;
            // Code 6, and any code not listed above, closes the sheet without reporting the
            // filter.
            default:
                fragment.dismiss();
        }
    }

    private void showTimePopup(View anchor, OrderRecord filter) {
        FilterBloodDialogBinding binding = (FilterBloodDialogBinding) fragment.getBinding();
        binding.layoutTime.setActivated(true);
        Context context = fragment.requireContext();
        // The width matches the anchor's measured width, and -2 is WRAP_CONTENT for the height.
        // The final true makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(context).inflate(R.layout.popup_filter_time, null), anchor.getMeasuredWidth(), -2, true);
        // A null label leaves the "none" option with its layout text; the AM and PM labels come
        // from DateUtils.formatAmPm.
        setTimeOption(popupWindow, R.id.btn_none, null, filter, 0);
        setTimeOption(popupWindow, R.id.btn_am, DateUtils.formatAmPm(true), filter, 1);
        setTimeOption(popupWindow, R.id.btn_pm, DateUtils.formatAmPm(false), filter, 2);
        popupWindow.setOnDismissListener(new DismissCallback(2, fragment));
        // A y offset of -20 lifts the popup 20 pixels onto the anchor.
        popupWindow.showAsDropDown(anchor, 0, -20);
    }

    private void setTimeOption(PopupWindow popupWindow, int id, String label, OrderRecord filter, int timeFilter) {
        View option = popupWindow.getContentView().findViewById(id);
        // If the layout has no view with this id, that option is skipped rather than failing.
        if (option == null) {
            return;
        }
        if (label != null) {
            ((TextView) option).setText(label);
        }
        option.setOnClickListener(v -> {
            filter.timeFilter = timeFilter;
            FilterBloodDialogBinding binding = (FilterBloodDialogBinding) fragment.getBinding();
            // Worked: timeFilter 1 shows the AM string, 2 shows PM, and 0 shows none.
            binding.tvTime.setText(fragment.getString(timeFilter != 1 ? timeFilter != 2 ? R.string.label_str68_none : R.string.label_str68_pm : R.string.label_str68_am));
            popupWindow.dismiss();
        });
    }

    private void showTagPopup(View anchor) {
        Context context = fragment.requireContext();
        // The width here uses getWidth, where the time popup used the measured width.
        PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(context).inflate(R.layout.popup_filter_tag, null), anchor.getWidth(), -2, true);
        RecyclerView recyclerView = popupWindow.getContentView().findViewById(R.id.rv_tag);
        MultiTypeAdapter adapter = new MultiTypeAdapter(1, 0);
        // Tag clicks go to RangeSelectCallback, which is given the fragment and this popup.
        adapter.onItemClick = new RangeSelectCallback(fragment, 2, popupWindow);
        adapter.replaceData(BloodPressureRepository.timeTagNames(context));
        recyclerView.setAdapter(adapter);
        popupWindow.showAsDropDown(anchor, 0, -20);
    }
}
