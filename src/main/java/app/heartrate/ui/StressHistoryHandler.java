/*
 * Callback object for StressHistoryFragment whose behaviour is fixed by the kind given at
 * construction. invoke handles kinds 3 and above itself and passes kinds 0 to 2 to onItemEvent.
 * Kind 0 stores a row's record in the view model's latestBlood and opens the delete dialog; kind 1
 * only records the row as currentHeartRate. Kind 2 resyncs the toolbar after a selection change,
 * and kind 3 updates the list after an ad load. Kind 4, and any higher value, rebuilds the adapter
 * from a new detail list, selects everything and toggles the empty-state views.
 */
package app.heartrate.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;

import java.util.ArrayList;

import adapter.HeartAdapter;
import ads.NativeAdUtils;
import app.ui.base.ViewBindingDialogFragment;
import checks.NullChecks;
import app.binding.SimpleRowBinding;
import databinding.SelectedStressBinding;
import app.dialog.file.DeleteFileDialog;
import functions.ClickListener;
import lang.UnitValue;
import app.home.BaseListAdapter;
import records.HeartRateRecordWrapper;
import app.prefs.SharedPrefStore;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import runtime.ClassReflection;
import app.util.collection.KotlinLambda;

public final class StressHistoryHandler extends KotlinLambda implements ClickListener {
    /**
     * In invoke, any value above 3 behaves like 4; in onItemEvent, any value other than 0 or 1
     * behaves like 2.
     */
    public final int kind;
    public final StressHistoryFragment fragment;

    public StressHistoryHandler(StressHistoryFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        int i = this.kind;
        StressHistoryFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // obj must be a HeartRateRecordWrapper or null; another type throws
                // ClassCastException here, and null is rejected by the check in onItemEvent.
                onItemEvent((HeartRateRecordWrapper) obj);
                return unit;
            case 1:
                onItemEvent((HeartRateRecordWrapper) obj);
                return unit;
            case 2:
                onItemEvent((HeartRateRecordWrapper) obj);
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                // For ad-free users the ad rows are removed from the list. Otherwise, if the list
                // already has a native ad item it is just redrawn, and if not the view model is
                // asked to rebuild the list with refreshList.
                if (NativeAdUtils.isAdFree()) {
                    HeartAdapter heartAdapter = fragment.heartAdapter;
                    if (heartAdapter == null) {
                        NullChecks.throwUninitialized("heartAdapter");
                        throw null;
                    }
                    heartAdapter.removeNativeAds();
                } else {
                    BaseListAdapter baseListAdapter = fragment.heartAdapter;
                    if (baseListAdapter == null) {
                        NullChecks.throwUninitialized("heartAdapter");
                        throw null;
                    }
                    if (NativeAdUtils.containsNativeItem(baseListAdapter.dataList)) {
                        Adapter heartRateDataHandler = fragment.heartAdapter;
                        if (heartRateDataHandler == null) {
                            NullChecks.throwUninitialized("heartAdapter");
                            throw null;
                        }
                        heartRateDataHandler.notifyDataSetChanged();
                    } else {
                        fragment.getViewModel().refreshList();
                    }
                }
                return unit;
            default:
                ArrayList arrayList = (ArrayList) obj;
                // A null list is ignored, and the screen keeps its current contents.
                if (arrayList != null) {
                    int mo1 = StressHistoryFragment.DEFAULT_MODE;
                    fragment.bmiInfo = ((SharedPrefStore) fragment.getSharePref()).getInfoBmi();
                    ArrayList arrayList2 = new ArrayList();
                    // The observed list is copied so that adding ad placeholders does not change
                    // the original list.
                    arrayList2.addAll(arrayList);
                    HeartAdapter heartAdapter2 = fragment.heartAdapter;
                    if (heartAdapter2 == null) {
                        NullChecks.throwUninitialized("heartAdapter");
                        throw null;
                    }
                    // Placeholder insertion gets true when the user is VIP or native ads are
                    // hidden.
                    ArrayList list = fragment.getViewModel().addAdPlaceholders(arrayList2, ((SharedPrefStore) fragment.getSharePref()).isVip() || ((SharedPrefStore) fragment.getSharePref()).isHiddenNativeAds());
                    ((SharedPrefStore) fragment.getSharePref()).getHeartModeFilter();
                    if (fragment.bmiInfo == null) {
                        NullChecks.throwUninitialized("bmiInfo");
                        throw null;
                    }
                    heartAdapter2.updateItems(list);
                    ((SelectedStressBinding) fragment.getBinding()).btnSelectAll.setChecked(true);
                    fragment.selectAll();
                    // Emptiness is judged on the incoming records, not the list with placeholders,
                    // so ads alone never hide the empty message. With no records, tvNoRecord
                    // becomes VISIBLE (0) and the toolbar GONE (8).
                    if (arrayList.isEmpty()) {
                        View view = ((SelectedStressBinding) fragment.getBinding()).tvNoRecord;
                        NullChecks.checkNotNullMessage(view, "binding.tvNoRecord");
                        view.setVisibility(0);
                        View view2 = ((SelectedStressBinding) fragment.getBinding()).layoutTool;
                        NullChecks.checkNotNullMessage(view2, "binding.layoutTool");
                        view2.setVisibility(8);
                    } else {
                        View view3 = ((SelectedStressBinding) fragment.getBinding()).tvNoRecord;
                        NullChecks.checkNotNullMessage(view3, "binding.tvNoRecord");
                        view3.setVisibility(8);
                        View view4 = ((SelectedStressBinding) fragment.getBinding()).layoutTool;
                        NullChecks.checkNotNullMessage(view4, "binding.layoutTool");
                        view4.setVisibility(0);
                    }
                    TextView textView = ((SelectedStressBinding) fragment.getBinding()).tvCountSelected;
                    Object[] objArr = new Object[1];
                    HeartAdapter heartAdapter3 = fragment.heartAdapter;
                    if (heartAdapter3 == null) {
                        NullChecks.throwUninitialized("heartAdapter");
                        throw null;
                    }
                    // The count text uses getSelectedRecords, so right after a refresh it equals
                    // the number of record rows.
                    objArr[0] = String.valueOf(heartAdapter3.getSelectedRecords().size());
                    textView.setText(fragment.getString(R.string.label_str68_value_selected, objArr));
                }
                return unit;
        }
    }

    public final void onItemEvent(HeartRateRecordWrapper heartRateRecordWrapper) {
        int i = this.kind;
        StressHistoryFragment fragment = this.fragment;
        switch (i) {
            case 0:
                NullChecks.checkParameterNotNull(heartRateRecordWrapper, "it");
                int mo1 = StressHistoryFragment.DEFAULT_MODE;
                // reloadData, reached through onDeleteFile, sends only this record to saveDetails
                // while latestBlood is set.
                fragment.getViewModel().latestBlood = heartRateRecordWrapper.record;
                ViewBindingDialogFragment<SimpleRowBinding> deleteFileDialog = new DeleteFileDialog();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                NullChecks.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                // The dialog lives in the child fragment manager under DeleteFileDialog's simple
                // class name.
                deleteFileDialog.show(childFragmentManager, ClassReflection.classOf(DeleteFileDialog.class).getSimpleName());
                return;
            case 1:
                NullChecks.checkParameterNotNull(heartRateRecordWrapper, "it");
                int mo12 = StressHistoryFragment.DEFAULT_MODE;
                // Only stores the row; no share is started here.
                fragment.getViewModel().currentHeartRate = heartRateRecordWrapper;
                return;
            default:
                NullChecks.checkParameterNotNull(heartRateRecordWrapper, "it");
                HeartAdapter heartAdapter = fragment.heartAdapter;
                if (heartAdapter == null) {
                    NullChecks.throwUninitialized("heartAdapter");
                    throw null;
                }
                // Delete and export are enabled exactly when at least one item is selected.
                boolean z = !heartAdapter.getSelectedItems().isEmpty();
                CompoundButton selectAllButton = ((SelectedStressBinding) fragment.getBinding()).btnSelectAll;
                HeartAdapter heartAdapter1 = fragment.heartAdapter;
                if (heartAdapter1 == null) {
                    NullChecks.throwUninitialized("heartAdapter");
                    throw null;
                }
                // The select-all box ticks only when every row is selected, so unselecting one row
                // unticks it.
                selectAllButton.setChecked(heartAdapter1.isAllSelected());
                fragment.setDeleteEnabled(z);
                fragment.setExportEnabled(z);
                TextView textView = ((SelectedStressBinding) fragment.getBinding()).tvCountSelected;
                Object[] objArr = new Object[1];
                HeartAdapter heartAdapter2 = fragment.heartAdapter;
                if (heartAdapter2 == null) {
                    NullChecks.throwUninitialized("heartAdapter");
                    throw null;
                }
                objArr[0] = String.valueOf(heartAdapter2.getSelectedRecords().size());
                // Shows the number of selected records through the same format string that
                // selectAll uses.
                textView.setText(fragment.getString(R.string.label_str68_value_selected, objArr));
                return;
        }
    }
}
