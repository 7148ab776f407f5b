/*
 * Click handler for BloodPressureSelectFragment whose behavior is fixed by the action index given
 * at construction. Action 0 shows a DeleteFileDialog, 1 opens a time-range popup under the clicked
 * view, 2 calls i0_2.C with the fragment, and any other value toggles selection across all
 * records. The popup's four options are TimeFilterClickListener instances that share one
 * OrderRecord and the popup itself. The toggle edits each record's selected flag in place, then
 * pushes the list to displayedRecords and true to selectionChanged.
 */
package app.bloodpressure.history;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;

import app.binding.BloodPressureDetailBinding;
import app.dialog.file.DeleteFileDialog;
import records.HeartRateRecordWrapper;
import order.OrderRecord;
import app.ui.base.ViewBindingDialogFragment;
import bloodpressure.ui.DismissCallback;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Reflection;

public final class HistoryClickListener2 implements View.OnClickListener {
    public final int action;
    public final BloodPressureSelectFragment fragment;

    public HistoryClickListener2(BloodPressureSelectFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        BloodPressureSelectFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultFilter = BloodPressureSelectFragment.defaultFilter;
                ViewBindingDialogFragment<?> dialog = new DeleteFileDialog();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // Shown on the child fragment manager, tagged with the dialog class's simple name.
                dialog.showDialog(childFragmentManager, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                break;
            }
            case 1: {
                int defaultFilter = BloodPressureSelectFragment.defaultFilter;
                View inflate = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.popup_time_chart, null);
                TextView allTimeView = (TextView) inflate.findViewById(R.id.tvAllTime);
                TextView thisWeekView = (TextView) inflate.findViewById(R.id.tvThisWeek);
                TextView thisMonthView = (TextView) inflate.findViewById(R.id.tvThisMonth);
                TextView datePickView = (TextView) inflate.findViewById(R.id.tvDatePick);

                BloodPressureDetailBinding binding = (BloodPressureDetailBinding) fragment.getBinding();
                // layoutTimeFilter is marked activated while the popup is being shown; the
                // DismissCallback set below receives the fragment.
                binding.layoutTimeFilter.setActivated(true);
                int width = view.getMeasuredWidth();
                // Width matches the clicked view's measured width, -2 is WRAP_CONTENT for the
                // height, and true makes the popup focusable.
                PopupWindow popupWindow = new PopupWindow(inflate, width, -2, true);
                Object value = fragment.getViewModel().order.getValue();
                // order must already hold a value, otherwise requireNonNull throws
                // NullPointerException before any popup is shown.
                Objects.requireNonNull(value);
                OrderRecord order = OrderRecord.copy((OrderRecord) value);

                allTimeView.setOnClickListener(new TimeFilterClickListener(fragment, order, popupWindow, 0));
                thisWeekView.setOnClickListener(new TimeFilterClickListener(fragment, order, popupWindow, 1));
                thisMonthView.setOnClickListener(new TimeFilterClickListener(fragment, order, popupWindow, 2));
                // The date-pick option uses the three-argument constructor, which fixes its action
                // at 3.
                datePickView.setOnClickListener(new TimeFilterClickListener(popupWindow, fragment, order));

                popupWindow.setOnDismissListener(new DismissCallback(4, fragment));
                // Anchored below the clicked view and shifted up by 20 pixels.
                popupWindow.showAsDropDown(view, 0, -20);
                break;
            }
            case 2: {
                int defaultFilter = BloodPressureSelectFragment.defaultFilter;
                com.google.android.gms.internal.play_billing.i0_2.C(fragment);
                break;
            }
            default: {
                // Toggles the selection of every record
                int defaultFilter = BloodPressureSelectFragment.defaultFilter;
                BloodPressureViewModel model = fragment.getViewModel();
                boolean isSelected = model.isAllSelected();
                MutableLiveData selectionChanged = model.selectionChanged;
                MutableLiveData sortedList = model.displayedRecords;
                LiveData records = model.records;
                Object list;
                // If every record is already selected, all are cleared; otherwise all are marked.
                // For example, with three records and one ticked, isAllSelected is false, so all
                // three become selected.
                if (isSelected) {
                    List current = (List) records.getValue();
                    if (current != null) {
                        Iterator it = ((Iterable) current).iterator();
                        while (it.hasNext()) {
                            Object item = it.next();
                            ((HeartRateRecordWrapper) item).selected = false;
                        }
                    }
                    // In both branches the same records list object, with its items' flags changed
                    // in place, is what goes to displayedRecords.
                    list = records.getValue();
                } else {
                    list = records.getValue();
                    if (list == null) {
                        // When records has no value, the select branch returns early, so neither
                        // LiveData is set.
                        return;
                    }
                    else {
                        Iterator itemIterator = ((Iterable) list).iterator();
                        while (itemIterator.hasNext()) {
                            Object item = itemIterator.next();
                            ((HeartRateRecordWrapper) item).selected = true;
                        }
                    }
                }
                sortedList.setValue(list);

                // Set after displayedRecords, so selectionChanged observers run with the updated
                // list already posted.
                selectionChanged.setValue(Boolean.TRUE);
                break;
            }
        }
    }
}
