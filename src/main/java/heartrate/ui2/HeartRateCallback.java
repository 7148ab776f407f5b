/*
 * Dispatches events from the heart rate history list to one HeartRateHistoryFragment2, choosing
 * the action by a fixed kind index. invoke routes kinds 0 to 2 through handleRecord with a record
 * wrapper. Kind 3 reacts to the native ad loading state, and any other kind treats the value as
 * the loaded history list. Every branch writes into the owner's view model, adapter or binding, so
 * the owner's heartAdapter must be set before a callback fires, otherwise it throws.
 */
package heartrate.ui2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import adapters.RecordAdapter;
import app.home.BaseListAdapter;
import app.binding.SimpleRowBinding;
import app.binding.HeartRateBinding2;
import bmi.BmiInfo;
import common.Intrinsics;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import app.ui.base.ViewBindingDialogFragment;
import app.dialog.file.DeleteFileDialog;
import functions.Function1;
import kotlin.Unit;
import nativead.NativeAdUtils;
import app.prefs.SharedPrefStore;
import records.HeartRateRecordWrapper;
import runtime.Lambda;
import app.util.collection.Reflection;

import java.util.ArrayList;

/**
 * Callback of the heart rate history screen. {@code kind} selects the action:
 * 0 delete an item, 1 item click, 2 selection changed, 3 premium state changed, 4 history list loaded.
 */
public final class HeartRateCallback extends Lambda implements Function1 {
    /**
     * Set once in the constructor; it decides which branch invoke and handleRecord take for the
     * whole life of the callback.
     */
    public final int kind;
    public final HeartRateHistoryFragment2 owner;

    public HeartRateCallback(HeartRateHistoryFragment2 owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Only invoke calls this, and only for kinds 0, 1 and 2. So the default branch here
     * effectively serves kind 2.
     */
    public final void handleRecord(HeartRateRecordWrapper item) {
        int kind = this.kind;
        HeartRateHistoryFragment2 fragment = owner;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkParameterNotNull(item, "it");
                    int mode = HeartRateHistoryFragment2.defaultMode;
                    // The record is stored as the pending item because the owner's onDeleteFile
                    // deletes only this record whenever saveLatestItem is non-null.
                    fragment.getViewModel().saveLatestItem = item.record;
                    ViewBindingDialogFragment<SimpleRowBinding> dialog = new DeleteFileDialog();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    dialog.show(childFragmentManager, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                    return;
                }
            case 1:
                {
                    Intrinsics.checkParameterNotNull(item, "it");
                    int mode = HeartRateHistoryFragment2.defaultMode;
                    // The view model's currentHeartRate gets the whole wrapper here, not only its
                    // record.
                    fragment.getViewModel().currentHeartRate = item;
                    return;
                }
            default:
                {
                    Intrinsics.checkParameterNotNull(item, "it");
                    int mode = HeartRateHistoryFragment2.defaultMode;
                    // Recomputes the select-all label, the selected count and the enabled state of
                    // the buttons from the adapter's current data.
                    fragment.updateSelection();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        HeartRateHistoryFragment2 fragment = owner;
        switch (kind) {
            case 0:
                handleRecord((HeartRateRecordWrapper) value);
                return unit;
            case 1:
                handleRecord((HeartRateRecordWrapper) value);
                return unit;
            case 2:
                handleRecord((HeartRateRecordWrapper) value);
                return unit;
            case 3:
                {
                    // Premium users get the ads stripped from the adapter. Otherwise, an ad
                    // already in the list only needs a redraw; when there is none, the view model
                    // is asked to load one.
                    if (NativeAdUtils.isPremium()) {
                        RecordAdapter adapter = fragment.heartAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
                            throw null;
                        }
                        adapter.removeNativeAds();
                    } else {
                        BaseListAdapter adapter = fragment.heartAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
                            throw null;
                        }
                        if (NativeAdUtils.containsNativeAd(adapter.dataList)) {
                            Adapter handler = fragment.heartAdapter;
                            if (handler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
                                throw null;
                            }
                            handler.notifyDataSetChanged();
                        } else {
                            fragment.getViewModel().loadNativeAd();
                        }
                    }
                    return unit;
                }
            default:
                {
                    // A null list is ignored and the screen is left untouched.
                    ArrayList list = (ArrayList) value;
                    if (list != null) {
                        int mode = HeartRateHistoryFragment2.defaultMode;
                        // BMI info is read again on each load so the adapter's age and gender
                        // follow any change in preferences.
                        fragment.bmiInfo = ((SharedPrefStore) fragment.getSharePref()).getInfoBmi();
                        RecordAdapter adapter = fragment.heartAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
                            throw null;
                        }
                        // The boolean passed is true when either the purchased flag or the
                        // ads-removed flag is set.
                        ArrayList displayList = fragment.getViewModel().buildDisplayList(list,
                                ((SharedPrefStore) fragment.getSharePref()).isPurchased()
                                        || ((SharedPrefStore) fragment.getSharePref()).isAdsRemoved());
                        int heartMode = ((SharedPrefStore) fragment.getSharePref()).getHeartModeFilter();
                        BmiInfo info = fragment.bmiInfo;
                        if (info == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bmiInfo");
                            throw null;
                        }
                        int age = info.age;
                        adapter.gender = info.gender;
                        adapter.age = age;
                        adapter.heartMode = heartMode;
                        // The adapter gets a new list instance rather than a cleared one, then a
                        // full data-set change is signalled.
                        ArrayList newList = new ArrayList<>();
                        adapter.dataList = newList;
                        newList.addAll(displayList);
                        adapter.notifyDataSetChanged();
                        // Emptiness is judged on the raw list, not on displayList. Visibility 0 is
                        // VISIBLE and 8 is GONE, so an empty history shows only the no-record
                        // text.
                        if (list.isEmpty()) {
                            View tvNoRecord = ((HeartRateBinding2) fragment.getBinding()).tvNoRecord;
                            Intrinsics.checkNotNullExpressionValue(tvNoRecord, "binding.tvNoRecord");
                            tvNoRecord.setVisibility(0);
                            View layoutTool = ((HeartRateBinding2) fragment.getBinding()).layoutTool;
                            Intrinsics.checkNotNullExpressionValue(layoutTool, "binding.layoutTool");
                            layoutTool.setVisibility(8);
                            View layoutOption = ((HeartRateBinding2) fragment.getBinding()).layoutOption;
                            Intrinsics.checkNotNullExpressionValue(layoutOption, "binding.layoutOption");
                            layoutOption.setVisibility(8);
                        } else {
                            View tvNoRecord = ((HeartRateBinding2) fragment.getBinding()).tvNoRecord;
                            Intrinsics.checkNotNullExpressionValue(tvNoRecord, "binding.tvNoRecord");
                            tvNoRecord.setVisibility(8);
                            View layoutTool = ((HeartRateBinding2) fragment.getBinding()).layoutTool;
                            Intrinsics.checkNotNullExpressionValue(layoutTool, "binding.layoutTool");
                            layoutTool.setVisibility(0);
                            View layoutOption = ((HeartRateBinding2) fragment.getBinding()).layoutOption;
                            Intrinsics.checkNotNullExpressionValue(layoutOption, "binding.layoutOption");
                            layoutOption.setVisibility(0);
                        }
                        RecordAdapter currentAdapter = fragment.heartAdapter;
                        if (currentAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
                            throw null;
                        }
                        // The fragment's remembered select-all state is pushed back onto the fresh
                        // data. updateSelection then runs, and it hides layoutOption again when
                        // nothing ends up selected.
                        currentAdapter.setSelectAll(fragment.allSelected);
                        fragment.updateSelection();
                    }
                    return unit;
                }
        }
    }
}
