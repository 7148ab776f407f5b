/*
 * Routes picker results to screens through one three-argument entry point, e, chosen by
 * callbackId. Ids 2 and 3 carry a popup option pick: a label, an item binding and a position. All
 * other ids carry a start time, an end time and a date label. Range handlers cast target to a
 * screen and payload to an order, write the range into the order, set its type to 0, update a
 * label, and hand the order to the screen's view model. Some handlers also save the range in
 * prefs. The types of target and payload must match the id, or the casts throw ClassCastException.
 */
package bloodpressure.ui;

import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;

import app.export.dialog.ExportFileDialog;

import app.binding.BloodPressureBinding2;
import app.binding.BloodSugarBinding;
import app.binding.ChartReportBinding;
import app.binding.FilterBloodDialogBinding;
import app.binding.FragmentSelectedBloodBinding;
import app.binding.HeartRateBinding3;
import app.binding.LinearTextBinding;
import app.binding.PieReportBinding;
import app.binding.TrackerBloodSugarBinding;

import app.bloodsugar.detail.BloodSugarTrackerFragment;
import app.bloodpressure.history.BloodPressureSelectFragment;
import app.bmi.ui2.SelectedBmiFragment;
import app.base.fragment.BaseFragment;
import app.dialog.file.FilterSheetFragment;
import app.dialog.file.FilterSummaryFragment;
import app.pressure.BloodPressureRepository;
import app.prefs.SharedPrefStore;

import order.OrderRecord;

import bmimodel.BmiOrder;

import qn.q_2;

import app.util.collection.j_2;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;
import com.torvozo.bloodsugarpro.bmi.WeightBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity;
import com.torvozo.bloodsugarpro.heartrate.activities.TrackerHeartRateActivity;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * target and payload are typed Object. Each callbackId fixes what they must hold: a screen or
 * fragment in target, and an OrderRecord, BmiOrder or PopupWindow in payload.
 */
public final class RangeSelectCallback extends j_2 implements q_2, app.callback.ItemClickCallback {
    /**
     * Set once at construction. In onRangeSelected, any id outside 0, 1 and 4 to 11 falls to the
     * ExportFileDialog branch. In onOptionSelected, any id other than 2 falls to the
     * FilterSheetFragment branch.
     */
    public final int callbackId;
    public final Object target;
    public final Object payload;

    /**
     * presenter goes to target and view goes to payload. The second constructor takes its
     * arguments in a different order.
     */
    public RangeSelectCallback(Object presenter, int callbackId, Object view) {
        super(3);
        this.callbackId = callbackId;
        this.target = presenter;
        this.payload = view;
    }

    /**
     * Each branch first checks that date is not null, throwing if it is. Branches 0, 4, 5, 6 and
     * 11 build their label from startMs and endMs, while 1, 7, 8 and 9 show the given date text.
     */
    public final void onRangeSelected(String date, long startMs, long endMs) {
        Object target = this.target;
        Object payload = this.payload;
        switch (callbackId) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(date, "date");
                    TrackerBloodPressureActivity trackerBloodPressureActivity = (TrackerBloodPressureActivity) target;
                    TextView textView = ((BloodPressureBinding2) trackerBloodPressureActivity.getBinding()).tvDateRange;
                    String from = AppUtils.formatDate(startMs);
                    String to = AppUtils.formatDate(endMs);
                    // formatDate may return null; an empty string is passed instead, so the format
                    // still gets two arguments.
                    textView.setText(trackerBloodPressureActivity.getString(R.string.label_str68_format_from_to, from == null ? "" : from, to == null ? "" : to));
                    // The order object is changed in place, so the caller's reference sees the new
                    // range.
                    OrderRecord order = (OrderRecord) payload;
                    order.startTime = startMs;
                    order.endTime = endMs;
                    // A picked range sets rangeType to 0.
                    order.rangeType = 0;
                    ((SharedPrefStore) trackerBloodPressureActivity.getSharePref()).edit().putLong("blood_start_time", startMs).apply();
                    ((SharedPrefStore) trackerBloodPressureActivity.getSharePref()).edit().putLong("blood_end_time", endMs).apply();
                    // The range is saved under blood_start_time and blood_end_time before the view
                    // model receives the order.
                    trackerBloodPressureActivity.getViewModel().updateOrder(order);
                    return;
                }
            case 1:
                {
                    // Unlike case 0, this branch writes no prefs and passes the order to loadOrder
                    // rather than updateOrder.
                    Intrinsics.checkNotNullParameter(date, "date");
                    EldaRoActivity eldaRoActivity = (EldaRoActivity) target;
                    ((PieReportBinding) eldaRoActivity.getBinding()).tvDateRange.setText(date);
                    OrderRecord order2 = (OrderRecord) payload;
                    order2.startTime = startMs;
                    order2.endTime = endMs;
                    order2.rangeType = 0;
                    eldaRoActivity.getViewModel().loadOrder(order2);
                    return;
                }
            // Matches case 0 for a fragment target, but writes no prefs.
            case 4:
                {
                    Intrinsics.checkNotNullParameter(date, "date");
                    BloodPressureSelectFragment bloodPressureSelectFragment = (BloodPressureSelectFragment) target;
                    TextView textView = ((FragmentSelectedBloodBinding) bloodPressureSelectFragment.getBinding()).tvDateRange;
                    String from = AppUtils.formatDate(startMs);
                    String to = AppUtils.formatDate(endMs);
                    textView.setText(bloodPressureSelectFragment.getString(R.string.label_str68_format_from_to, from == null ? "" : from, to == null ? "" : to));
                    OrderRecord order3 = (OrderRecord) payload;
                    order3.startTime = startMs;
                    order3.endTime = endMs;
                    order3.rangeType = 0;
                    bloodPressureSelectFragment.getViewModel().updateOrder(order3);
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(date, "date");
                    TrackerBloodSugarActivity trackerBloodSugarActivity = (TrackerBloodSugarActivity) target;
                    int i2 = TrackerBloodSugarActivity.DEFAULT_VALUE;
                    // The tracker view model gets setHeartMode with mode 0 first, then the updated
                    // order.
                    trackerBloodSugarActivity.getViewModel().setHeartMode(0, startMs, endMs);
                    TextView textView = ((BloodSugarBinding) trackerBloodSugarActivity.getBinding()).tvDateRange;
                    String from = AppUtils.formatDate(startMs);
                    String to = AppUtils.formatDate(endMs);
                    textView.setText(trackerBloodSugarActivity.getString(R.string.label_str68_format_from_to, from == null ? "" : from, to == null ? "" : to));
                    // As in case 0 but without prefs writes. setHeartMode has already received the
                    // same start and end.
                    OrderRecord order4 = (OrderRecord) payload;
                    order4.startTime = startMs;
                    order4.endTime = endMs;
                    order4.rangeType = 0;
                    trackerBloodSugarActivity.getViewModel().updateOrder(order4);
                    return;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter(date, "date");
                    BloodSugarTrackerFragment bloodSugarTrackerFragment = (BloodSugarTrackerFragment) target;
                    int i3 = BloodSugarTrackerFragment.TAB_TRACKER;
                    // Same order as case 5: setHeartMode runs before the label and updateOrder.
                    bloodSugarTrackerFragment.getViewModel().setHeartMode(0, startMs, endMs);
                    TextView textView2 = ((TrackerBloodSugarBinding) bloodSugarTrackerFragment.getBinding()).tvDateRange;
                    String from = AppUtils.formatDate(startMs);
                    String to = AppUtils.formatDate(endMs);
                    textView2.setText(bloodSugarTrackerFragment.getString(R.string.label_str68_format_from_to, from == null ? "" : from, to == null ? "" : to));
                    OrderRecord order5 = (OrderRecord) payload;
                    order5.startTime = startMs;
                    order5.endTime = endMs;
                    order5.rangeType = 0;
                    bloodSugarTrackerFragment.getViewModel().updateOrder(order5);
                    return;
                }
            // BMI screens use BmiOrder, whose type field plays the role of rangeType. The label
            // goes through the view model's setDateLabel.
            case 7:
                {
                    Intrinsics.checkNotNullParameter(date, "date");
                    WeightBmiActivity weightBmiActivity = (WeightBmiActivity) target;
                    int i4 = WeightBmiActivity.DEFAULT_MODE;
                    weightBmiActivity.getViewModel().setDateLabel(date);
                    BmiOrder orderRange = (BmiOrder) payload;
                    orderRange.startTime = startMs;
                    orderRange.endTime = endMs;
                    orderRange.type = 0;
                    ((SharedPrefStore) weightBmiActivity.getSharePref()).edit().putLong("heart_start_bmi", startMs).apply();
                    ((SharedPrefStore) weightBmiActivity.getSharePref()).edit().putLong("heart_end_bmi", endMs).apply();
                    // Cases 7 and 9 write the same heart_start_bmi and heart_end_bmi keys, so both
                    // screens share one saved BMI range.
                    weightBmiActivity.getViewModel().updateOrder(orderRange);
                    return;
                }
            // Writes the date text to runText1 and saves nothing to prefs.
            case 8:
                {
                    Intrinsics.checkNotNullParameter(date, "date");
                    DetailAnalysisBmiActivity detailAnalysisBmiActivity = (DetailAnalysisBmiActivity) target;
                    ((ChartReportBinding) detailAnalysisBmiActivity.getBinding()).runText1.setText(date);
                    BmiOrder order6 = (BmiOrder) payload;
                    order6.startTime = startMs;
                    order6.endTime = endMs;
                    order6.type = 0;
                    detailAnalysisBmiActivity.getViewModel().updateOrder(order6);
                    // order is assigned only after updateOrder, so during that call it
                    // still holds the previous order.
                    detailAnalysisBmiActivity.getViewModel().order = order6;
                    return;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter(date, "date");
                    SelectedBmiFragment selectedBmiFragment = (SelectedBmiFragment) target;
                    int i5 = SelectedBmiFragment.selectedMode;
                    selectedBmiFragment.getViewModel().setDateLabel(date);
                    BmiOrder order7 = (BmiOrder) payload;
                    order7.startTime = startMs;
                    order7.endTime = endMs;
                    order7.type = 0;
                    ((SharedPrefStore) selectedBmiFragment.getSharePref()).edit().putLong("heart_start_bmi", startMs).apply();
                    ((SharedPrefStore) selectedBmiFragment.getSharePref()).edit().putLong("heart_end_bmi", endMs).apply();
                    // Same steps as case 7 for the fragment target.
                    selectedBmiFragment.getViewModel().updateOrder(order7);
                    return;
                }
            // Only the order is changed; the fragment's onOrderSelected handles the rest. No label
            // or prefs are touched here.
            case 10:
                {
                    Intrinsics.checkNotNullParameter(date, "date");
                    OrderRecord orderRecord3 = (OrderRecord) payload;
                    orderRecord3.startTime = startMs;
                    orderRecord3.endTime = endMs;
                    orderRecord3.rangeType = 0;
                    ((BaseFragment) target).onOrderSelected(orderRecord3);
                    return;
                }
            case 11:
                {
                    Intrinsics.checkNotNullParameter(date, "date");
                    TrackerHeartRateActivity trackerHeartRateActivity = (TrackerHeartRateActivity) target;
                    int i6 = TrackerHeartRateActivity.DEFAULT_MODE;
                    // Heart rate follows the tracker pattern: setHeartMode first, then the label,
                    // then updateOrder.
                    trackerHeartRateActivity.getViewModel().setHeartMode(0, startMs, endMs);
                    TextView textView = ((HeartRateBinding3) trackerHeartRateActivity.getBinding()).tvDateRange;
                    String from = AppUtils.formatDate(startMs);
                    String to = AppUtils.formatDate(endMs);
                    textView.setText(trackerHeartRateActivity.getString(R.string.label_str68_format_from_to, from == null ? "" : from, to == null ? "" : to));
                    OrderRecord order8 = (OrderRecord) payload;
                    order8.startTime = startMs;
                    order8.endTime = endMs;
                    order8.rangeType = 0;
                    // This screen's view model takes the order through setOrder, not updateOrder.
                    trackerHeartRateActivity.getViewModel().setOrder(order8);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(date, "date");
                    // Here the order is updated before target is cast, so a wrong target type
                    // throws after the payload has already changed.
                    OrderRecord orderRecord4 = (OrderRecord) payload;
                    orderRecord4.startTime = startMs;
                    orderRecord4.endTime = endMs;
                    orderRecord4.rangeType = 0;
                    ExportFileDialog exportFileDialog = (ExportFileDialog) target;
                    int i7 = ExportFileDialog.DEFAULT_MODE;
                    exportFileDialog.getViewModel().updateOrder(orderRecord4);
                    return;
                }
        }
    }

    /**
     * label and itemBinding are only null-checked; position alone drives the result.
     */
    public final void onOptionSelected(String label, LinearTextBinding itemBinding, int position) {
        Object payload = this.payload;
        Object target = this.target;
        switch (callbackId) {
            case 2:
                {
                    Intrinsics.checkNotNullParameter(label, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(itemBinding, "<anonymous parameter 1>");
                    FilterSummaryFragment filterSummaryFragment = (FilterSummaryFragment) target;
                    OrderRecord orderRecord = filterSummaryFragment.filter;
                    // If filter is unset, this throws UninitializedPropertyAccessException naming
                    // order before anything changes.
                    if (orderRecord == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    // The label is read back through tagIndex from timeTagNames. A position
                    // outside that list throws IndexOutOfBoundsException after tagIndex is already
                    // set.
                    orderRecord.tagIndex = position;
                    TextView tagView = ((FilterBloodDialogBinding) filterSummaryFragment.getBinding()).tvTag;
                    ArrayList records = BloodPressureRepository.records;
                    Context requireContext = filterSummaryFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    ArrayList timeTagNames = BloodPressureRepository.timeTagNames(requireContext);
                    OrderRecord orderRecord2 = filterSummaryFragment.filter;
                    if (orderRecord2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    // The popup is dismissed only after the label is set.
                    tagView.setText((CharSequence) timeTagNames.get(orderRecord2.tagIndex));
                    ((PopupWindow) payload).dismiss();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(label, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(itemBinding, "<anonymous parameter 1>");
                    FilterSheetFragment filterSheetFragment = (FilterSheetFragment) target;
                    int i = FilterSheetFragment.SENTINEL;
                    // Stores position in the filter view model's selectedIndex, then dismisses the
                    // popup.
                    filterSheetFragment.getFilterViewModel().selectedIndex.setValue(position);
                    ((PopupWindow) payload).dismiss();
                    return;
                }
        }
    }

    // Cases 2 and 3 handle a popup option pick; all others receive a date range.
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (callbackId) {
            case 2:
                onOptionSelected((String) obj, (LinearTextBinding) obj2, ((Number) obj3).intValue());
                return unit;
            case 3:
                onOptionSelected((String) obj, (LinearTextBinding) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                {
                    // The range arrives as start, end and date, but onRangeSelected takes the date
                    // first. e(1000L, 2000L, "label") becomes onRangeSelected("label", 1000,
                    // 2000). Casting through Number accepts any boxed numeric type.
                    long startMs = ((Number) obj).longValue();
                    long endMs = ((Number) obj2).longValue();
                    onRangeSelected((String) obj3, startMs, endMs);
                    return unit;
                }
        }
    }

    /**
     * Here the order goes to payload and the fragment to target, which is the reverse of the
     * parameter order in the other constructor.
     */
    public RangeSelectCallback(OrderRecord order, Fragment fragment, int callbackId) {
        super(3);
        this.callbackId = callbackId;
        this.payload = order;
        this.target = fragment;
    }
}
