/*
 * Routes a click to one of eleven handlers chosen by the action code, each casting owner and
 * argument to the types that handler expects. Codes 0 and 1 run a callback and close a snackbar or
 * dialog. Codes 2, 4, 7 and 8 pass a row click from a view holder to its adapter's listener. Codes
 * 3, 5 and 6 open a dropdown list popup under the clicked view. Code 9 toggles a reminder flag,
 * and any other code removes a time entry; both then redraw the adapter. The constructor call
 * fixes which types go with which code, and a mismatch throws ClassCastException only when the
 * click arrives.
 */
package db;

import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bloodsugar.ui.BaseBloodSugarHistoryFragment;
import model.BloodSugarType;
import app.bloodsugar.detail.BloodSugarTrackerFragment;
import app.bloodsugar.detail.PopupDismissListener;
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;
import com.torvozo.bloodsugarpro.reminder.model.Time;
import app.model2.HomeTab;
import app.model.AppModel;
import app.binding.BloodSugarBinding;
import app.binding.ListItemBinding;
import app.binding.TrackerBloodSugarBinding;
import ig.LoadingDialog;
import jg.ChainTask;
import app.ui2.HomeTabAdapter;
import app.ui2.HomeTabViewHolder;
import bloodpressure.ui.DismissCallback;
import kotlin.jvm.functions.Function1;
import app.info.model.AboutInfo;
import app.info.model.InfoKnowledge;
import app.heartrate.ui2.AboutInfoAdapter;
import app.heartrate.ui2.AboutInfoViewHolder;
import app.heartrate.ui2.InfoHomeAdapter;
import app.heartrate.ui2.InfoHomeViewHolder;
import app.bloodpressure.task.AppUtils;
import app.tracker.ui.TrackerDismissListener;
import info.adapter.InfoAdapter;
import info.adapter.RepeatTimeViewHolder;
import info.adapter.TimeViewHolder;
import bloodsugar.adapter.BloodSugarTypeAdapter;
import bloodsugar.adapter.BloodSugarTypeViewHolder;

import java.util.List;

/**
 * Click listener shared by several screens; {@code action} selects which handler runs.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 9 pick their own case; any other value falls through to the time-removal default.
     */
    public final int action;
    public final Object owner;
    public final Object argument;

    /**
     * Nothing is checked or cast here, so a wrong owner or argument type surfaces only on the
     * first click.
     */
    public MultiActionClickListener(Object owner, int action, Object argument) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    @Override public final void onClick(View view) {switch(this.action){
        case 0:
            BaseSnackbar snackbar = (CustomSnackbar) this.owner;
            View.OnClickListener listener = (View.OnClickListener) this.argument;
            // Dereferences the snackbar, so a null owner throws NullPointerException before the
            // caller's listener runs.
            snackbar.getClass();
            // The caller's listener runs first, and only then is the snackbar dismissed with code
            // 1.
            listener.onClick(view);
            snackbar.dismiss(1);
    break; case 1:
        final Dialog dialog = (LoadingDialog) this.owner;
        final ChainTask chainTask = (ChainTask) this.argument;
        AppUtils.checkParameterNotNull(dialog, "$dialog");
        AppUtils.checkParameterNotNull(chainTask, "$chainTask");
        // The dialog is closed before the chained task starts, so the task never runs alongside an
        // open dialog.
        dialog.dismiss();
        chainTask.run();
    break; case 2:
        final HomeTabAdapter tabAdapter = (HomeTabAdapter) this.owner;
        final HomeTabViewHolder tabHolder = (HomeTabViewHolder) this.argument;
        final int i = HomeTabViewHolder.DEFAULT_POSITION;
        AppUtils.checkParameterNotNull(tabAdapter, "this$0");
        AppUtils.checkParameterNotNull(tabHolder, "this$1");
        HomeTab homeTab = tabAdapter.selectedTab;
        HomeTab homeTab2 = tabHolder.tab;
        // A holder with no tab bound stops here: throwUninitialized is called, and if it returns,
        // throw null raises NullPointerException.
        if (homeTab2 == null) {
            AppUtils.throwUninitialized("homeTab");
            throw null;
        }
        // Clicking the tab that is already selected does nothing. Otherwise the old and new rows
        // are refreshed and the listener gets the new index; with tabs [A, B, C], A selected and B
        // clicked, rows 0 and 1 are notified and the listener receives 1.
        if (!AppUtils.equalsNullSafe(homeTab, homeTab2)) {
            HomeTab homeTab3 = tabHolder.tab;
            if (homeTab3 == null) {
                AppUtils.throwUninitialized("homeTab");
                throw null;
            }
            HomeTab homeTab4 = tabAdapter.selectedTab;
            List list = tabAdapter.tabs;
            // With no previous selection, only the newly selected row is notified.
            if (homeTab4 != null) {
                tabAdapter.notifyItemChangedAt(list.indexOf(homeTab4));
            }
            // The field is set before the second notify and before the listener reads it back, so
            // both see the new tab.
            tabAdapter.selectedTab = homeTab3;
            AppUtils.checkParameterNotNull(list, "<this>");
            tabAdapter.notifyItemChangedAt(list.indexOf(homeTab3));
            Function1 listener2 = tabAdapter.tabListener;
            if (listener2 != null) {
                HomeTab homeTab5 = tabAdapter.selectedTab;
                AppUtils.checkParameterNotNull(list, "<this>");
                // indexOf gives -1 for a tab missing from the list, and that -1 is passed to the
                // listener unchanged.
                listener2.invoke(list.indexOf(homeTab5));
            }
        }
    break; case 3:
        final TrackerBloodSugarActivity trackerActivity = (TrackerBloodSugarActivity) this.owner;
        final SizeTextView16Run trackerTabText = (SizeTextView16Run) this.argument;
        final int i2 = TrackerBloodSugarActivity.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(trackerActivity, "this$0");
        AppUtils.checkParameterNotNull(trackerTabText, "$this_apply");
        ((BloodSugarBinding) trackerActivity.getBinding()).bloodSugarTab.setSelected(true);
        final ListItemBinding listItemBinding = ListItemBinding.inflatePopup(LayoutInflater.from(trackerTabText.getContext()));
        ((RecyclerView) listItemBinding.child).setAdapter(trackerActivity.getTimePicker());
        // Each click builds a new popup that is as wide as the clicked view, with height -2
        // (WRAP_CONTENT), and is focusable; it replaces whatever the field held before.
        trackerActivity.popupWindow = new PopupWindow(listItemBinding.getConstraintView(), view.getWidth(), -2, true);
        trackerActivity.popupWindow.setOnDismissListener(new TrackerDismissListener(trackerActivity, 0));
        final PopupWindow popupWindow = trackerActivity.popupWindow;
        AppUtils.checkNotNull(popupWindow);
        // Shows the popup below the clicked view, aligned to its left edge and raised 20 pixels.
        popupWindow.showAsDropDown(view, 0, -20);
    break; case 4:
        final BloodSugarTypeAdapter typeAdapter = (BloodSugarTypeAdapter) this.owner;
        final BloodSugarTypeViewHolder typeHolder = (BloodSugarTypeViewHolder) this.argument;
        final int i3 = BloodSugarTypeViewHolder.DEFAULT_POSITION;
        AppUtils.checkParameterNotNull(typeAdapter, "this$0");
        AppUtils.checkParameterNotNull(typeHolder, "this$1");
        // With no listener the click is ignored; a listener with no type bound to the holder hits
        // throwUninitialized.
        final Function1 listener3 = typeAdapter.getOnSelectionChanged();
        if (listener3 != null) {
            final BloodSugarType bloodSugarType = typeHolder.bloodSugarType;
            if (bloodSugarType != null) {
                listener3.invoke(bloodSugarType);
            } else {
                AppUtils.throwUninitialized("bloodSugarType");
                throw null;
            }
        }
    break; case 5:
        final BaseBloodSugarHistoryFragment historyFragment = (BaseBloodSugarHistoryFragment) this.owner;
        final TextView historyTabText = (TextView) this.argument;
        final int i4 = BaseBloodSugarHistoryFragment.DEFAULT_POSITION;
        AppUtils.checkParameterNotNull(historyFragment, "this$0");
        AppUtils.checkParameterNotNull(historyTabText, "$this_apply");
        // Logs the currently selected type before the popup is built.
        final StringBuilder sb = new StringBuilder("set for adapter: ");
        sb.append(historyFragment.selectedType);
        String message = sb.toString();
        Log.d("log_selected_item", message);
        final AppModel lastType = historyFragment.lastType;
        // The chart adapter is given the last type only when one exists; otherwise it keeps its
        // current selection.
        if (lastType != null) {
            historyFragment.getChartAdapter().setSelectedType(lastType);
        }
        // The tutorial anchor may be absent, and then nothing is marked selected.
        final View tutorialAnchorView = historyFragment.getTutorialAnchorView();
        if (tutorialAnchorView != null) {
            tutorialAnchorView.setSelected(true);
        }
        final ListItemBinding listItemBinding2 = ListItemBinding.inflatePopup(LayoutInflater.from(historyTabText.getContext()));
        ((RecyclerView) listItemBinding2.child).setAdapter(historyFragment.getChartAdapter());
        // Same popup pattern as code 3, but the popup is stored on the fragment and its dismissal
        // is handled by DismissCallback with code 6.
        historyFragment.popupWindow = new PopupWindow(listItemBinding2.getConstraintView(), view.getWidth(), -2, true);
        historyFragment.popupWindow.setOnDismissListener(new DismissCallback(6, historyFragment));
        final PopupWindow popupWindow2 = historyFragment.popupWindow;
        AppUtils.checkNotNull(popupWindow2);
        popupWindow2.showAsDropDown(view, 0, -20);
    break; case 6:
        final BloodSugarTrackerFragment trackerFragment = (BloodSugarTrackerFragment) this.owner;
        final SizeTextView16Run fragmentTabText = (SizeTextView16Run) this.argument;
        final int i5 = BloodSugarTrackerFragment.TAB_TRACKER;
        AppUtils.checkParameterNotNull(trackerFragment, "this$0");
        AppUtils.checkParameterNotNull(fragmentTabText, "$this_apply");
        ((TrackerBloodSugarBinding) trackerFragment.getBinding()).trackerTab.setSelected(true);
        final ListItemBinding listItemBinding3 = ListItemBinding.inflatePopup(LayoutInflater.from(fragmentTabText.getContext()));
        ((RecyclerView) listItemBinding3.child).setAdapter(trackerFragment.sugarPicker);
        trackerFragment.timePopup = new PopupWindow(listItemBinding3.getConstraintView(), view.getWidth(), -2, true);
        trackerFragment.timePopup.setOnDismissListener(new PopupDismissListener(trackerFragment, 1));
        final PopupWindow timePopup = trackerFragment.timePopup;
        AppUtils.checkNotNull(timePopup);
        timePopup.showAsDropDown(view, 0, -20);
    break; case 7:
        final AboutInfoAdapter aboutAdapter = (AboutInfoAdapter) this.owner;
        final AboutInfoViewHolder aboutHolder = (AboutInfoViewHolder) this.argument;
        final int i6 = AboutInfoViewHolder.TYPE_MANUAL;
        AppUtils.checkParameterNotNull(aboutAdapter, "this$0");
        AppUtils.checkParameterNotNull(aboutHolder, "this$1");
        // Same guard order as code 4: no listener means no action, and an unbound item throws.
        final Function1 listener4 = aboutAdapter.listener;
        if (listener4 != null) {
            final AboutInfo wrapBlood = aboutHolder.manualState;
            if (wrapBlood != null) {
                listener4.invoke(wrapBlood);
            } else {
                AppUtils.throwUninitialized("wrapBlood");
                throw null;
            }
        }
    break; case 8:
        final InfoHomeAdapter infoHomeAdapter = (InfoHomeAdapter) this.owner;
        final InfoHomeViewHolder infoHomeHolder = (InfoHomeViewHolder) this.argument;
        final int i7 = InfoHomeViewHolder.TYPE_READING;
        AppUtils.checkParameterNotNull(infoHomeAdapter, "this$0");
        AppUtils.checkParameterNotNull(infoHomeHolder, "this$1");
        final Function1 listener5 = infoHomeAdapter.listener;
        if (listener5 != null) {
            // Uses the holder's pickerState as the item passed to the info home listener.
            final InfoKnowledge wrapBlood2 = infoHomeHolder.pickerState;
            if (wrapBlood2 != null) {
                listener5.invoke(wrapBlood2);
            } else {
                AppUtils.throwUninitialized("wrapBlood");
                throw null;
            }
        }
    break; case 9:
      final RepeatTimeViewHolder repeatHolder = (RepeatTimeViewHolder) this.owner;
      final InfoAdapter repeatAdapter = (InfoAdapter) this.argument;
      final int i8 = RepeatTimeViewHolder.TYPE_REPEAT;
      AppUtils.checkParameterNotNull(repeatHolder, "this$0");
      AppUtils.checkParameterNotNull(repeatAdapter, "this$1");
      final RepeatTime repeatTime = repeatHolder.repeatTime;
      if (repeatTime == null) {
        AppUtils.throwUninitialized("repeatTime");
        throw null;
      }
      // Flips the flag on the holder's own object in place, so a reminder with remind true becomes
      // false before the listener receives it.
      repeatTime.setRemind(!repeatTime.isRemind());
      // The adapter's context doubles as its listener. A null context skips the callback, and one
      // that is not a Function1 throws ClassCastException.
      final Function1 listener6 = (Function1) repeatAdapter.context;
      if (listener6 != null) {
        // Reads the field again, so the listener gets the object that was just toggled.
        final RepeatTime repeatTime2 = repeatHolder.repeatTime;
        if (repeatTime2 != null) {
          listener6.invoke(repeatTime2);
        } else {
          AppUtils.throwUninitialized("repeatTime");
          throw null;
        }
      }
      // Redraws every row once the listener has run.
      repeatAdapter.notifyDataSetChanged();
      return;
    // Any code outside 0 to 9 lands here, so an unexpected code is still cast to InfoAdapter and
    // TimeViewHolder.
    default:
      final InfoAdapter timeAdapter = (InfoAdapter) this.owner;
      final TimeViewHolder timeHolder = (TimeViewHolder) this.argument;
      final int i9 = TimeViewHolder.TYPE_TIME;
      AppUtils.checkParameterNotNull(timeAdapter, "this$0");
      AppUtils.checkParameterNotNull(timeHolder, "this$1");
      final Time removedTime = timeHolder.time;
      if (removedTime == null) {
        AppUtils.throwUninitialized("time");
        throw null;
      }
      // The entry is removed from the adapter's list before the listener is called, so the
      // listener sees the list without it.
      timeAdapter.getListInfo().remove(removedTime);
      // Same context-as-listener cast as code 9: a null context skips the callback.
      final Function1 listener7 = (Function1) timeAdapter.context;
      if (listener7 != null) {
        final Time time = timeHolder.time;
        if (time != null) {
          listener7.invoke(time);
        } else {
          AppUtils.throwUninitialized("time");
          throw null;
        }
      }
      // Redraws all rows after the removal and the callback.
      timeAdapter.notifyDataSetChanged();
    }}
}
