/*
 * Handles every tap on the filter sheet's controls, and the action code given at construction
 * chooses the behaviour. Codes 0 and 1 toggle the pending hand choice. Codes 6, 7 and the default
 * branch (code 8 from FilterSheetFragment) toggle body position. Code 2 saves the pending choices
 * to preferences, sets the shared filterChanged flag and closes the sheet, and code 3 only closes
 * it. Codes 4 and 5 open the time and tag popups under the tapped view. Pending choices live in
 * the fragment's FilterViewModel, and FilterStateObserver instances redraw the sheet from its
 * LiveData.
 */
package app.dialog.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.FilterViewModel;

import app.ui2.MultiTypeAdapter;
import bloodpressure.ui.DismissCallback;
import bloodpressure.ui.RangeSelectCallback;
import app.bloodpressure.task.AppUtils;
import app.binding.FilterBloodDialogBinding;
import app.util2.DateUtils;
import utils.ListUtils;
import app.pressure.BloodPressureRepository;
import app.health.data.FilterPreferences;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Action code set by FilterSheetFragment.initListeners; any code outside 0 to 7 takes the
     * default branch, which handles the lying-down icon.
     */
    public final int action;
    public final FilterSheetFragment fragment;

    public FilterClickListener(FilterSheetFragment filterSheetFragment, int i) {
        this.action = i;
        this.fragment = filterSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Value written to selectedHand when the tapped hand is already the current one, which
        // clears the choice.
        Integer num = 0;
        FilterSheetFragment filterSheetFragment = this.fragment;
        switch (i) {
            case 0: {
                int sentinel = FilterSheetFragment.SENTINEL;
                AppUtils.checkParameterNotNull(filterSheetFragment, "this$0");
                // A null hand value makes the tap do nothing. Otherwise the current value is read
                // from hand but the new value goes to selectedHand: current 1 gives 0, while
                // current 0 or 2 gives 1.
                if (((Integer) filterSheetFragment.getFilterViewModel().hand.getValue()) != null) {
                    Integer num2 = (Integer) filterSheetFragment.getFilterViewModel().hand.getValue();
                    if (num2 == null || num2.intValue() != 1) {
                        filterSheetFragment.getFilterViewModel().selectedHand.setValue(1);
                    } else {
                        filterSheetFragment.getFilterViewModel().selectedHand.setValue(num);
                    }
                }
                return;
            }
            case 1: {
                int sentinel = FilterSheetFragment.SENTINEL;
                AppUtils.checkParameterNotNull(filterSheetFragment, "this$0");
                // Same toggle for the right hand: current 2 gives 0, and current 0 or 1 gives 2.
                if (((Integer) filterSheetFragment.getFilterViewModel().hand.getValue()) != null) {
                    Integer num3 = (Integer) filterSheetFragment.getFilterViewModel().hand.getValue();
                    if (num3 == null || num3.intValue() != 2) {
                        filterSheetFragment.getFilterViewModel().selectedHand.setValue(2);
                    } else {
                        filterSheetFragment.getFilterViewModel().selectedHand.setValue(num);
                    }
                }
                return;
            }
            case 2: {
                int sentinel = FilterSheetFragment.SENTINEL;
                AppUtils.checkParameterNotNull(filterSheetFragment, "this$0");
                FilterViewModel filterViewModel = filterSheetFragment.getFilterViewModel();
                // Persist the selected filters
                Integer time = (Integer) filterViewModel.selectedTime.getValue();
                // The writes are nested, so a null at any step skips that key and every key after
                // it. For example, with selectedTime set and selectedBodyPosition null, only
                // time_filter is written. The filterChanged signal and the dismissal below run
                // either way, after the writes.
                if (time != null) {
                    int timeValue = time;
                    FilterPreferences filterPreferences = filterViewModel.filterPreferences;
                    ListUtils.putInt((SharedPrefs) filterPreferences.preferences, "time_filter", timeValue);
                    Integer bodyPosition = (Integer) filterViewModel.selectedBodyPosition.getValue();
                    if (bodyPosition != null) {
                        int bodyPositionValue = bodyPosition;
                        SharedPrefStore preferences = (SharedPrefStore) filterPreferences.preferences;
                        ListUtils.putInt((SharedPrefs) preferences, "body_position", bodyPositionValue);
                        Integer hand = (Integer) filterViewModel.selectedHand.getValue();
                        if (hand != null) {
                            int handValue = hand;
                            ListUtils.putInt((SharedPrefs) preferences, "hand_filter", handValue);
                            Integer tag = (Integer) filterViewModel.selectedTag.getValue();
                            if (tag != null) {
                                int tagValue = tag;
                                ListUtils.putInt((SharedPrefs) preferences, "blood_tag", tagValue);
                            }
                        }
                    }
                }
                ((BloodPressureViewModel) filterSheetFragment.bloodPressureViewModel.getValue()).filterChanged.setValue(Boolean.TRUE);
                filterSheetFragment.dismissSheet();
                return;
            }
            case 3: {
                int sentinel = FilterSheetFragment.SENTINEL;
                AppUtils.checkParameterNotNull(filterSheetFragment, "this$0");
                filterSheetFragment.dismissSheet();
                return;
            }
            case 4: {
                int sentinel = FilterSheetFragment.SENTINEL;
                AppUtils.checkParameterNotNull(filterSheetFragment, "this$0");
                ((FilterBloodDialogBinding) filterSheetFragment.getBinding()).layoutTime.setActivated(true);
                // layoutTime stays marked activated while the time popup is open;
                // ResetActivatedContinuation is the code that sets it back to false.
                Context requireContext = filterSheetFragment.requireContext();
                AppUtils.checkNotNullMessage(requireContext, "requireContext()");
                AppUtils.checkNotNullMessage(view, "it");
                // The popup width follows the tapped row's measured width. For the height, -2 is
                // ViewGroup.LayoutParams.WRAP_CONTENT, and true makes the popup focusable.
                PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(requireContext).inflate(R.layout.popup_filter_time, null), view.getMeasuredWidth(), -2, true);
                View findViewById = popupWindow.getContentView().findViewById(R.id.btn_none);
                // Each option button may be absent from the layout, in which case it is skipped.
                // Options 0, 1 and 2 become selectedTime values through TimeOptionClickListener.
                if (findViewById != null) {
                    findViewById.setOnClickListener(new TimeOptionClickListener(filterSheetFragment, popupWindow, 0));
                }
                TextView textView = (TextView) popupWindow.getContentView().findViewById(R.id.btn_am);
                if (textView != null) {
                    // The AM and PM buttons take their text from DateUtils.formatAmPm, the same
                    // call FilterStateObserver uses to label the chosen time.
                    textView.setText(DateUtils.formatAmPm(true));
                    textView.setOnClickListener(new TimeOptionClickListener(filterSheetFragment, popupWindow, 1));
                }
                TextView textView2 = (TextView) popupWindow.getContentView().findViewById(R.id.btn_pm);
                if (textView2 != null) {
                    textView2.setText(DateUtils.formatAmPm(false));
                    textView2.setOnClickListener(new TimeOptionClickListener(filterSheetFragment, popupWindow, 2));
                }
                popupWindow.setOnDismissListener(new DismissCallback(3, filterSheetFragment));
                // Drops below the tapped view, shifted 20 pixels up.
                popupWindow.showAsDropDown(view, 0, -20);
                return;
            }
            case 5: {
                int sentinel = FilterSheetFragment.SENTINEL;
                AppUtils.checkParameterNotNull(filterSheetFragment, "this$0");
                Context requireContext2 = filterSheetFragment.requireContext();
                AppUtils.checkNotNullMessage(requireContext2, "requireContext()");
                AppUtils.checkNotNullMessage(view, "it");
                // Unlike the time popup, the width here comes from the view's laid-out width
                // rather than its measured width.
                PopupWindow popupWindow2 = new PopupWindow(LayoutInflater.from(requireContext2).inflate(R.layout.popup_filter_tag, null), view.getWidth(), -2, true);
                RecyclerView recyclerView = (RecyclerView) popupWindow2.getContentView().findViewById(R.id.rv_tag);
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(1, 0);
                // A tap on a tag row is handed to RangeSelectCallback together with this popup.
                multiTypeAdapter.onItemClick = new RangeSelectCallback(filterSheetFragment, 3, popupWindow2);
                // The position of each name in timeTagNames is its tag index; FilterStateObserver
                // looks the label up by that index in the same list.
                multiTypeAdapter.replaceData(BloodPressureRepository.timeTagNames(requireContext2));
                recyclerView.setAdapter(multiTypeAdapter);
                popupWindow2.showAsDropDown(view, 0, -20);
                return;
            }
            case 6: {
                int sentinel = FilterSheetFragment.SENTINEL;
                AppUtils.checkParameterNotNull(filterSheetFragment, "this$0");
                // Body position toggles work like the hand toggles but go through setBodyPosition,
                // with 0 meaning none. Current 1 gives 0, any other non-null value gives 1, and
                // null does nothing.
                if (((Integer) filterSheetFragment.getFilterViewModel().bodyPosition.getValue()) != null) {
                    Integer num4 = (Integer) filterSheetFragment.getFilterViewModel().bodyPosition.getValue();
                    if (num4 == null || num4.intValue() != 1) {
                        filterSheetFragment.getFilterViewModel().setBodyPosition(1);
                    } else {
                        filterSheetFragment.getFilterViewModel().setBodyPosition(0);
                    }
                }
                return;
            }
            case 7: {
                int sentinel = FilterSheetFragment.SENTINEL;
                AppUtils.checkParameterNotNull(filterSheetFragment, "this$0");
                if (((Integer) filterSheetFragment.getFilterViewModel().bodyPosition.getValue()) != null) {
                    Integer num5 = (Integer) filterSheetFragment.getFilterViewModel().bodyPosition.getValue();
                    // Current 2 gives 0; otherwise the value becomes 2.
                    if (num5 == null || num5.intValue() != 2) {
                        filterSheetFragment.getFilterViewModel().setBodyPosition(2);
                    } else {
                        filterSheetFragment.getFilterViewModel().setBodyPosition(0);
                    }
                }
                return;
            }
            default: {
                int sentinel = FilterSheetFragment.SENTINEL;
                AppUtils.checkParameterNotNull(filterSheetFragment, "this$0");
                if (((Integer) filterSheetFragment.getFilterViewModel().bodyPosition.getValue()) != null) {
                    Integer num6 = (Integer) filterSheetFragment.getFilterViewModel().bodyPosition.getValue();
                    // Current 3 gives 0; otherwise the value becomes 3.
                    if (num6 == null || num6.intValue() != 3) {
                        filterSheetFragment.getFilterViewModel().setBodyPosition(3);
                    } else {
                        filterSheetFragment.getFilterViewModel().setBodyPosition(0);
                    }
                }
                return;
            }
        }
    }
}
