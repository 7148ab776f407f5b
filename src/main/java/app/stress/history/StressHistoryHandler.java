/*
 * Performs one of several StressHistoryActivity callbacks, chosen by kind. invoke casts the
 * incoming value, routes it to onPeriodSelected, onLoadingChanged or an inline list handler, and
 * returns Unit. Kinds 0–3 take a HeartRateRecordWrapper: 0 stores it and shows a delete dialog, 1
 * starts StressHistoryLoadCoroutine, 2 stores it as current and calls performAction, and 3
 * refreshes the time-range label and category. Kind 4 calls updateTimeRangeLabel, and kind 6
 * toggles the loading layout. Kind 5 fills the adapter and empty-state views from a list, and any
 * other kind refreshes the adapter or reloads data.
 */
package app.stress.history;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.navigation.ActionLambda;

import adapter.HeartAdapter;

import ads.NativeAdUtils;

import app.ui.base.ViewBindingDialogFragment;

import app.binding.SimpleRowBinding;
import app.binding.StressHistoryBinding;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;

import common.AppUtils;

import coroutines.CoroutineLauncher;

import dates.DateUtils;

import app.dialog.file.DeleteFileDialog;

import dispatch.Dispatchers;

import functions.ClickListener;

import kotlin.Unit;

import app.home.BaseListAdapter;

import app.prefs.SharedPrefStore;

import records.HeartRateRecordWrapper;

import app.util.collection.KotlinLambda;
import app.util.collection.Reflection;


import java.util.ArrayList;

public final class StressHistoryHandler extends KotlinLambda implements ClickListener {
    // Selects which of the activity's callbacks this instance performs.
    public final int kind;
    public final StressHistoryActivity activity;

    public StressHistoryHandler(StressHistoryActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Reached for kinds 4 and 6 and for any kind that invoke does not list. Only kind 6 reads the
     * argument.
     */
    public final void onLoadingChanged(Boolean it) {
        switch (this.kind) {
            case 4 -> this.activity.updateTimeRangeLabel();
            // Visibility 0 is VISIBLE and 8 is GONE. The loading layout shows only when the value
            // equals true, so null counts as false.
            case 6 -> ((StressHistoryBinding) this.activity.getBinding()).layoutLoading.setVisibility(AppUtils.equalsNullSafe(it, true) ? 0 : 8);
            default -> {
                // If the native ad list is empty, the adapter refreshes its items. Otherwise the
                // adapter refreshes when its data already holds a native item, and the view model
                // reloads data when it does not.
                StressHistoryActivity this_with2 = this.activity;
                if (NativeAdUtils.isNativeListEmpty()) {
                    HeartAdapter baseListAdapter3 = this_with2.heartAdapter;
                    if (baseListAdapter3 != null) {
                        baseListAdapter3.refreshItems();
                    } else {
                        // A null heartAdapter always ends in an exception, from throwUninitialized
                        // or else from throw null.
                        AppUtils.throwUninitialized("heartAdapter");
                        throw null;
                    }
                } else {
                    BaseListAdapter baseListAdapter4 = this_with2.heartAdapter;
                    if (baseListAdapter4 == null) {
                        AppUtils.throwUninitialized("heartAdapter");
                        throw null;
                    } else if (NativeAdUtils.containsNativeItem(baseListAdapter4.dataList)) {
                        HeartAdapter heartRateDataHandler2 = this_with2.heartAdapter;
                        if (heartRateDataHandler2 != null) {
                            heartRateDataHandler2.refresh();
                        } else {
                            AppUtils.throwUninitialized("heartAdapter");
                            throw null;
                        }
                    } else {
                        this_with2.getHeartRateViewModel().loadData();
                    }
                }
            }
        }
    }

    /**
     * Kinds 0–2 have their own branches. Kind 3 reaches the default branch, which never reads the
     * argument.
     */
    public final void onPeriodSelected(HeartRateRecordWrapper it) {
        switch (this.kind) {
            default:
                StressHistoryActivity this_with = this.activity;
                // Maps filterMode to a label: 1 gives all time, 2 this month and 3 this week, and
                // 0 shows a from–to range. Any other value, such as 4, sets i to -1, so setText is
                // skipped and the old text stays.
                int filterMode = this_with.getHeartRateViewModel().filterMode;
                if (filterMode != 0) {
                    int i = R.string.label_str68_all_time;
                    if (filterMode != 1) {
                        i = R.string.label_str68_this_month;
                        if (filterMode != 2) {
                            i = filterMode == 3 ? R.string.label_str68_this_week : -1;
                        }
                    }
                    if (i != -1) {
                        ((StressHistoryBinding) this_with.getBinding()).tvTimeRange.setText(this_with.getString(i));
                    }
                } else {
                    TextView textView = ((StressHistoryBinding) this_with.getBinding()).tvTimeRange;
                    String start = DateUtils.formatDate(this_with.getHeartRateViewModel().startTime);
                    String end = DateUtils.formatDate(this_with.getHeartRateViewModel().endTime);
                    // A null formatted date shows as an empty string on its side of the range.
                    textView.setText(this_with.getString(R.string.label_str68_format_from_to, start == null ? "" : start, end != null ? end : ""));
                }
                this_with.getHeartRateViewModel();
                // Passes the label's current text, which is the old text whenever the -1 case
                // skipped setText.
                HeartRateViewModel.setCategory(((StressHistoryBinding) this_with.getBinding()).tvTimeRange.getText().toString());
                return;
            case 0:
                AppUtils.checkParameterNotNull(it, "it");
                StressHistoryActivity this_with2 = this.activity;
                // The record is stored on the view model before the dialog is shown. The dialog's
                // tag is DeleteFileDialog's simple class name.
                this_with2.getHeartRateViewModel().latestBlood = it.record;
                ViewBindingDialogFragment<SimpleRowBinding> my6AxisDialog = new DeleteFileDialog();
                FragmentManager kotlinClassAndroid = this_with2.getSupportFragmentManager();
                AppUtils.checkNotNullMessage(kotlinClassAndroid, "supportFragmentManager");
                my6AxisDialog.show(kotlinClassAndroid, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                return;
            case 1:
                AppUtils.checkParameterNotNull(it, "it");
                StressHistoryActivity activity = this.activity;
                // Passes Dispatchers.IO through i0_2.a and hands the result to
                // CoroutineLauncher.launch, together with a new StressHistoryLoadCoroutine for
                // this record and activity.
                CoroutineLauncher.launch(com.google.android.gms.internal.play_billing.i0_2.a(Dispatchers.IO), null, new StressHistoryLoadCoroutine(it, activity, null), 3);
                return;
            case 2:
                AppUtils.checkParameterNotNull(it, "it");
                StressHistoryActivity this_with3 = this.activity;
                // The view model holds the record as current before performAction receives the
                // ActionLambda built with this record.
                this_with3.getHeartRateViewModel().currentHeartRate = it;
                this_with3.performAction(new ActionLambda(this_with3, 23, it));
                return;
        }
    }

    /**
     * obj is cast according to kind, so a value of the wrong type throws ClassCastException. The
     * result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0 -> onPeriodSelected((HeartRateRecordWrapper) obj);
            case 1 -> onPeriodSelected((HeartRateRecordWrapper) obj);
            case 2 -> onPeriodSelected((HeartRateRecordWrapper) obj);
            case 3 -> onPeriodSelected((HeartRateRecordWrapper) obj);
            case 4 -> onLoadingChanged((Boolean) obj);
            case 6 -> onLoadingChanged((Boolean) obj);
            case 5 -> {
                // A null list is ignored. Otherwise bmiInfo is reloaded from preferences, the list
                // is copied, and addAdPlaceholders gets the copy plus a flag that is true when
                // isVip or isHiddenNativeAds returns true. Its result is then submitted to the
                // adapter.
                ArrayList list = (ArrayList) obj;
                if (list != null) {
                    StressHistoryActivity stressHistoryActivity = this.activity;
                    stressHistoryActivity.bmiInfo = ((SharedPrefStore) stressHistoryActivity.getSharePref()).getInfoBmi();
                    // The view model receives this copy, not the list that invoke was given.
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(list);
                    HeartAdapter heartAdapter = stressHistoryActivity.heartAdapter;
                    if (heartAdapter == null) {
                        AppUtils.throwUninitialized("heartAdapter");
                        throw null;
                    }
                    ArrayList itemList = stressHistoryActivity.getHeartRateViewModel().addAdPlaceholders(arrayList, ((SharedPrefStore) stressHistoryActivity.getSharePref()).isVip() || ((SharedPrefStore) stressHistoryActivity.getSharePref()).isHiddenNativeAds());
                    ((SharedPrefStore) stressHistoryActivity.getSharePref()).getHeartModeFilter();
                    // bmiInfo was just assigned, but a null from getInfoBmi stops here with an
                    // exception, before submitItems runs.
                    if (stressHistoryActivity.bmiInfo == null) {
                        AppUtils.throwUninitialized("bmiInfo");
                        throw null;
                    }
                    heartAdapter.submitItems(itemList);
                    // Tests the received list, not the list with placeholders. When it is empty,
                    // tvNoRecord shows and btnSort and layoutTool are hidden (8 is GONE). A
                    // non-empty list does the reverse.
                    if (list.isEmpty()) {
                        View textView = ((StressHistoryBinding) stressHistoryActivity.getBinding()).tvNoRecord;
                        AppUtils.checkNotNullMessage(textView, "binding.tvNoRecord");
                        textView.setVisibility(0);
                        View imageView = ((StressHistoryBinding) stressHistoryActivity.getBinding()).btnSort;
                        AppUtils.checkNotNullMessage(imageView, "binding.btnSort");
                        imageView.setVisibility(8);
                        View cardView = ((StressHistoryBinding) stressHistoryActivity.getBinding()).layoutTool;
                        AppUtils.checkNotNullMessage(cardView, "binding.layoutTool");
                        cardView.setVisibility(8);
                    } else {
                        View textView2 = ((StressHistoryBinding) stressHistoryActivity.getBinding()).tvNoRecord;
                        AppUtils.checkNotNullMessage(textView2, "binding.tvNoRecord");
                        textView2.setVisibility(8);
                        View imageView2 = ((StressHistoryBinding) stressHistoryActivity.getBinding()).btnSort;
                        AppUtils.checkNotNullMessage(imageView2, "binding.btnSort");
                        imageView2.setVisibility(0);
                        View cardView2 = ((StressHistoryBinding) stressHistoryActivity.getBinding()).layoutTool;
                        AppUtils.checkNotNullMessage(cardView2, "binding.layoutTool");
                        cardView2.setVisibility(0);
                    }
                }
            }
            // Any unlisted kind, such as 7 or -1, reaches onLoadingChanged's default branch, so
            // obj must be a Boolean or null.
            default -> onLoadingChanged((Boolean) obj);
        }
        return unit;

    }
}
