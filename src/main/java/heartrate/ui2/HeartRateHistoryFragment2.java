/*
 * Shows a selectable list of heart rate records and lets the user select, delete or share them.
 * inflateBinding builds a RecordAdapter from stored heart mode and BMI info, wires
 * HeartRateCallback kinds 0 to 2 into it, sets the period and state labels, and asks the view
 * model to load history. setupListeners feeds the ad state and the view model's detail list back
 * through HeartRateCallback kinds 3 and 4. updateSelection keeps the toolbar in step with the
 * adapter's selection. onDeleteFile deletes either a single pending record or the current
 * selection. provideBinding binds the layout views by hand and fails fast when a required one is
 * missing.
 */
package heartrate.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import adapters.RecordAdapter;
import analytics.AnalyticsEvents;
import app.home.BaseListAdapter;
import app.binding.HeartRateBinding2;
import bindingutil.ViewBindings;
import bmi.BmiInfo;
import common.Intrinsics;
import app.dialog.file.AdvertisementCallback;
import org.greenrobot.eventbus.Subscribe;
import app.model.HeartRateRecordEvent;
import extensions.ViewExtensions;
import app.bloodsugar.detail.CollectionUtils;
import app.bloodsugar.detail.FragmentViewModelLambda;
import kotlin.Lazy;
import nativead.NativeAdUtils;
import app.bmi.dialog.IndexedFunctionAdapter;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import datastore.FragmentOwnerProducer;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import app.util.collection.Reflection;
import app.fragment.FragmentFactoryLambda;
import app.fragment.OwnerExtrasSupplier;
import app.fragment.OwnerStoreSupplier;
import util.AppUtils;
import androidx.viewbinding.ViewBinding;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import androidx.lifecycle.LiveData;

public final class HeartRateHistoryFragment2 extends BaseHiltFragment2<HeartRateBinding2> implements AdvertisementCallback, app.dialog.file.DeleteFileListener {

    public static final int defaultMode;
    public static final int stableFlag = 0;
    /**
     * Assigned from outside this class; getSharePref throws while it is still null.
     */
    public SharedPrefs sharePref;
    /**
     * Refreshed in inflateBinding and again on every list load; it supplies the age and gender
     * given to the adapter.
     */
    public BmiInfo bmiInfo;
    /**
     * Created in inflateBinding; any use before that throws through the uninitialized-property
     * checks.
     */
    public RecordAdapter heartAdapter;
    public final boolean usesEventBus;
    public final ViewModelLazy viewModel;
    /**
     * Starts true and is then overwritten by updateSelection from the adapter's areAllSelected.
     * Each list load pushes it back into the adapter.
     */
    public boolean allSelected;

    static {
        defaultMode = 0;
    }

    /**
     * The view model is set up as a lazy holder here and resolved on the first getViewModel call.
     * Holding it lazily keeps the constructor free of lifecycle-dependent work.
     */
    public HeartRateHistoryFragment2() {
        usesEventBus = true;
        FragmentViewModelLambda fragmentViewModelLambda = new FragmentViewModelLambda(this, 27);
        Lazy ownerLazy = com.google.android.gms.internal.play_billing.i0_2.u(new FragmentOwnerProducer(fragmentViewModelLambda, 16));
        viewModel = com.bumptech.glide.d_2.d(this, Reflection.getOrCreateKotlinClass(HeartRateViewModel.class),
                new OwnerStoreSupplier(ownerLazy, 15), new OwnerExtrasSupplier(ownerLazy, 15),
                new FragmentFactoryLambda(this, ownerLazy, 15));
        allSelected = true;
    }

    @Override
    public final boolean usesEventBus() {
        return usesEventBus;
    }

    @Override
    public final void inflateBinding() {
        // This bundle is read but not used afterwards in this method.
        Bundle params = AnalyticsEvents.sharedBundle;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AnalyticsEvents.logScreenView(context, "HeartRateHistory");
        bmiInfo = ((SharedPrefStore) getSharePref()).getInfoBmi();
        int heartMode = ((SharedPrefStore) getSharePref()).getHeartModeFilter();
        BmiInfo info = bmiInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bmiInfo");
            throw null;
        }
        int age = info.age;
        int gender = info.gender;
        // The adapter takes the heart mode filter and the age and gender from BMI info, so bmiInfo
        // must be loaded first, as it is just above.
        RecordAdapter recordAdapter = new RecordAdapter(heartMode, age, gender, true, 16);
        heartAdapter = recordAdapter;
        recordAdapter.onItemDelete = new HeartRateCallback(this, 0);
        recordAdapter.onItemClick = new HeartRateCallback(this, 1);
        recordAdapter.onSelectionChanged = new HeartRateCallback(this, 2);
        RecyclerView rcvHistory = ((HeartRateBinding2) getBinding()).rcvHistory;
        RecordAdapter currentAdapter = heartAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
            throw null;
        }
        rcvHistory.setAdapter(currentAdapter);
        // Picks the period label: 0 shows a custom "from to" range of the stored start and end
        // times (a null formatted date becomes an empty string), 1 is all time, 2 is this month,
        // and any other value is this week. For example, a stored 2 puts the "this month" string
        // into tvPick.
        int periodFilter = ((SharedPrefStore) getSharePref()).getHeartModeFilerLegacy();
        TextView tvPick;
        String label;
        if (periodFilter != 0) {
            int labelRes;
            if (periodFilter != 1) {
                if (periodFilter != 2) {
                    tvPick = ((HeartRateBinding2) getBinding()).tvPick;
                    labelRes = R.string.label_str68_this_week;
                } else {
                    tvPick = ((HeartRateBinding2) getBinding()).tvPick;
                    labelRes = R.string.label_str68_this_month;
                }
            } else {
                tvPick = ((HeartRateBinding2) getBinding()).tvPick;
                labelRes = R.string.label_str68_all_time;
            }
            label = getString(labelRes);
        } else {
            tvPick = ((HeartRateBinding2) getBinding()).tvPick;
            Object[] args = new Object[2];
            String start = AppUtils.formatDate(((SharedPrefStore) getSharePref()).getHeartStartTime());
            args[0] = start == null ? "" : start;
            String end = AppUtils.formatDate(((SharedPrefStore) getSharePref()).getHeartEndTime());
            args[1] = end != null ? end : "";
            label = getString(R.string.label_str68_format_from_to, args);
        }
        tvPick.setText(label);
        getViewModel();
        // The view model receives the label text read back from tvPick, so it matches exactly what
        // the screen shows.
        HeartRateViewModel.setPeriodLabel(((HeartRateBinding2) getBinding()).tvPick.getText().toString());
        // The state label uses exercise when filterType is 999 and resting for any other value.
        getViewModel().loadHistory(false);
        ((HeartRateBinding2) getBinding()).tvPickMode
                .setText(getString(R.string.label_str68_state) + ":"
                + getString(getViewModel().filterType == 999 ? R.string.label_str68_exercise : R.string.label_str68_resting));
    }

    /**
     * Each button gets its own HeartRateClickListener instance, told apart by the index passed
     * with the fragment.
     */
    @Override
    public final void onDataReady() {
        ((HeartRateBinding2) getBinding()).btnBack.setOnClickListener(new HeartRateClickListener(this, 3));
        ((HeartRateBinding2) getBinding()).rlGroupTimePick.setOnClickListener(new HeartRateClickListener(this, 4));
        ((HeartRateBinding2) getBinding()).btnSelectAll.setOnClickListener(new HeartRateClickListener(this, 0));
        ((HeartRateBinding2) getBinding()).btnDelete.setOnClickListener(new HeartRateClickListener(this, 1));
        ((HeartRateBinding2) getBinding()).btnShare.setOnClickListener(new HeartRateClickListener(this, 2));
    }

    /**
     * Both observers use the fragment as lifecycle owner, so LiveData delivers updates only while
     * it is active. Ad state changes go to kind 3 and loaded history lists to kind 4.
     */
    @Override
    public final void setupListeners() {
        LiveData premiumState = NativeAdUtils.getNativeManager().loadingState;
        HeartRateCallback premiumCallback = new HeartRateCallback(this, 3);
        premiumState.observe(this, new IndexedFunctionAdapter(14, premiumCallback));
        LiveData detailList = getViewModel().detailList;
        HeartRateCallback listCallback = new HeartRateCallback(this, 4);
        detailList.observe(this, new IndexedFunctionAdapter(14, listCallback));
    }

    /**
     * Rebuilds the toolbar state from the adapter. Ids of selected record wrappers are collected,
     * other list items such as ads are skipped, and the result is used only to test for any
     * selection. The count text instead comes from getSelectedRecords(). For example, with 3 of 5
     * records selected, the delete and share buttons are enabled and marked selected, the count
     * reads "3", and the label stays "select all" because not all are selected.
     */
    public final void updateSelection() {
        BaseListAdapter listAdapter = heartAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
            throw null;
        }
        ArrayList selectedIds = new ArrayList<>();
        for (Object item : listAdapter.dataList) {
            if (item instanceof HeartRateRecordWrapper) {
                HeartRateRecordWrapper wrapper = (HeartRateRecordWrapper) item;
                if (wrapper.selected) {
                    selectedIds.add(Long.valueOf(wrapper.record.id));
                }
            }
        }
        boolean hasSelection = !selectedIds.isEmpty();
        RecordAdapter recordAdapter = heartAdapter;
        if (recordAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
            throw null;
        }
        allSelected = recordAdapter.areAllSelected();
        TextView btnSelectAll = ((HeartRateBinding2) getBinding()).btnSelectAll;
        RecordAdapter selectAdapter = heartAdapter;
        if (selectAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
            throw null;
        }
        // The label offers "unselect all" only when the adapter reports every item selected.
        btnSelectAll.setText(getString(selectAdapter.areAllSelected() ? R.string.label_str68_unselect_all : R.string.label_str68_select_all));
        ((HeartRateBinding2) getBinding()).btnSelectAll.setSelected(hasSelection);
        ((HeartRateBinding2) getBinding()).btnDelete.setEnabled(hasSelection);
        ((HeartRateBinding2) getBinding()).btnShare.setEnabled(hasSelection);
        ((HeartRateBinding2) getBinding()).btnShare.setSelected(hasSelection);
        ((HeartRateBinding2) getBinding()).btnDelete.setSelected(hasSelection);
        TextView tvCountSelected = ((HeartRateBinding2) getBinding()).tvCountSelected;
        Object[] args = new Object[1];
        RecordAdapter countAdapter = heartAdapter;
        if (countAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
            throw null;
        }
        args[0] = String.valueOf(countAdapter.getSelectedRecords().size());
        tvCountSelected.setText(getString(R.string.label_str68_value_selected, args));
        // With no selection the delete and share bar is hidden, even when inflateBinding or a list
        // load had made it visible.
        if (!hasSelection) {
            LinearLayout layoutOption = ((HeartRateBinding2) getBinding()).layoutOption;
            Intrinsics.checkNotNullExpressionValue(layoutOption, "binding.layoutOption");
            ViewExtensions.hide(layoutOption);
        } else {
            LinearLayout layoutOption = ((HeartRateBinding2) getBinding()).layoutOption;
            Intrinsics.checkNotNullExpressionValue(layoutOption, "binding.layoutOption");
            ViewExtensions.show(layoutOption);
        }
    }

    /**
     * Throws instead of returning null, so any preference read before the field is assigned fails
     * at once.
     */
    public final SharedPrefs getSharePref() {
        SharedPrefs sharePref = this.sharePref;
        if (sharePref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        return sharePref;
    }

    public final HeartRateViewModel getViewModel() {
        return (HeartRateViewModel) viewModel.getValue();
    }

    // Deletes the pending single item, or the selected records when none is pending.
    @Override
    public final void onDeleteFile() {
        HeartRateViewModel model;
        ArrayList records;
        // A non-null saveLatestItem, set by HeartRateCallback kind 0, takes priority over the
        // multi-selection.
        if (getViewModel().saveLatestItem == null) {
            model = getViewModel();
            RecordAdapter recordAdapter = heartAdapter;
            if (recordAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
                throw null;
            }
            records = recordAdapter.getSelectedRecords();
        } else {
            model = getViewModel();
            BloodPressureRecord[] recordArray = new BloodPressureRecord[1];
            BloodPressureRecord pending = getViewModel().saveLatestItem;
            // Read a second time from the view model; if it is null by now, the method returns
            // without deleting or refreshing the selection.
            if (pending == null) {
                return;
            }
            recordArray[0] = pending;
            records = CollectionUtils.toArrayList(recordArray);
        }
        // The same saveDetails call with false handles both cases, taking a list of one pending
        // record or of all selected records.
        model.saveDetails(records, false);
        // Refreshes the buttons and count after the delete request so they no longer reflect the
        // old selection.
        updateSelection();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkParameterNotNull(context, "context");
        super.onAttach(context);
    }

    /**
     * Delivered on the main thread by EventBus; any new heart rate record event triggers a reload
     * of the history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRecordHeartEvent(HeartRateRecordEvent event) {
        Intrinsics.checkParameterNotNull(event, "event");
        getViewModel().loadHistory(false);
    }

    /**
     * Inflates without a parent, then looks up each required view in a fixed order. img_back,
     * layout_title and none are checked for presence only and are not kept in the binding.
     */
    @Override
    public final HeartRateBinding2 provideBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_selected_heart_rate, null, false);
        int id = R.id.btn_back;
        FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack != null) {
            id = R.id.btnDelete;
            SizeTextView20 btnDelete = (SizeTextView20) ViewBindings.findChildViewById(view, R.id.btnDelete);
            if (btnDelete != null) {
                id = R.id.btnSelectAll;
                AppCompatTextView btnSelectAll = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnSelectAll);
                if (btnSelectAll != null) {
                    id = R.id.btnShare;
                    SizeTextView20 btnShare = (SizeTextView20) ViewBindings.findChildViewById(view, R.id.btnShare);
                    if (btnShare != null) {
                        id = R.id.img_back;
                        if ((RotationImageView) ViewBindings.findChildViewById(view, R.id.img_back) != null) {
                            id = R.id.ivDrop;
                            AppCompatImageView ivDrop = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivDrop);
                            if (ivDrop != null) {
                                id = R.id.layoutOption;
                                LinearLayout layoutOption = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutOption);
                                if (layoutOption != null) {
                                    id = R.id.layout_title;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_title) != null) {
                                        id = R.id.layoutTool;
                                        ConstraintLayout layoutTool = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutTool);
                                        if (layoutTool != null) {
                                            id = R.id.none;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.none) != null) {
                                                id = R.id.rcvHistory;
                                                RecyclerView rcvHistory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvHistory);
                                                if (rcvHistory != null) {
                                                    id = R.id.rlGroupTimePick;
                                                    CardView rlGroupTimePick = (CardView) ViewBindings.findChildViewById(view, R.id.rlGroupTimePick);
                                                    if (rlGroupTimePick != null) {
                                                        id = R.id.tv_count_selected;
                                                        SizeTextView20 tvCountSelected = (SizeTextView20) ViewBindings.findChildViewById(view,
                                                                R.id.tv_count_selected);
                                                        if (tvCountSelected != null) {
                                                            id = R.id.tvNoRecord;
                                                            SizeTextView16 tvNoRecord = (SizeTextView16) ViewBindings.findChildViewById(view,
                                                                    R.id.tvNoRecord);
                                                            if (tvNoRecord != null) {
                                                                id = R.id.tvPick;
                                                                SizeTextView14Run tvPick = (SizeTextView14Run) ViewBindings.findChildViewById(view,
                                                                        R.id.tvPick);
                                                                if (tvPick != null) {
                                                                    id = R.id.tvPickMode;
                                                                    SizeTextView16 tvPickMode = (SizeTextView16) ViewBindings.findChildViewById(view,
                                                                            R.id.tvPickMode);
                                                                    if (tvPickMode != null) {
                                                                        return new HeartRateBinding2((LinearLayout) view, btnBack,
                                                                                btnDelete, btnSelectAll, btnShare, ivDrop, layoutOption,
                                                                                layoutTool, rcvHistory, rlGroupTimePick, tvCountSelected,
                                                                                tvNoRecord, tvPick, tvPickMode);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id always holds the last id looked up, so the message names the first view that is
        // missing; a layout without ivDrop, for example, reports R.id.ivDrop.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
