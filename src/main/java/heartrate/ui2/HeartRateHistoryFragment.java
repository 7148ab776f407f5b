/*
 * Shows the heart-rate history as a list with sorting, select-all, item clicks and per-item
 * options, and sends deletions through a confirmation dialog. inflateBinding builds the
 * RecordAdapter from the stored filter and profile and attaches HeartRateListener kinds 0 and 1 to
 * it. setupListeners observes native-ad loading, the heart-rate list and a loading flag with kinds
 * 2–4. A record picked by the more button goes into selectedRecord, onCancel copies it into the
 * view model's selectedOrder, and onDeleteFile then deletes either that one record or the
 * adapter's selection.
 */
package heartrate.ui2;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

import java.util.ArrayList;

import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.CollectionUtils;
import app.bloodsugar.detail.FragmentViewModelLambda;
import app.bmi.dialog.IndexedFunctionAdapter;
import app.dialog.SortHeartRateDialogListener;
import app.dialog.file.AdvertisementCallback;
import app.dialog.file.DeleteFileDialog;
import app.dialog.file.ViewModelFactory;
import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.BloodSugarFragment2;
import app.ui.dialog.DialogActionListener;
import app.util.collection.Reflection;
import androidx.lifecycle.ViewModelLazy;
import coroutine.AppDispatchers;
import analytics.AnalyticsEvents;
import androidx.viewbinding.ViewBinding;
import app.binding.HeartRateHistoryBinding;
import adapters.RecordAdapter;
import tasks.CoroutineLauncher;
import bmi.BmiInfo;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

public final class HeartRateHistoryFragment extends HiltBindingFragment<HeartRateHistoryBinding> implements SortHeartRateDialogListener, AdvertisementCallback, app.dialog.file.DeleteFileListener, DialogActionListener {

    /**
     * Read through getViewModel, which casts the lazily resolved value to TrackerHomeViewModel.
     */
    public final ViewModelLazy viewModel = com.bumptech.glide.d_2.d(this, Reflection.kotlinClass(TrackerHomeViewModel.class),
            new FragmentViewModelLambda(this, 18), new ViewModelFactory(this, 17), new FragmentViewModelLambda(this, 19));
    /**
     * Set when an item's more button is used (HeartRateListener kind 1) and read by onCancel. It
     * stays null until then.
     */
    public HeartRateRecordWrapper selectedRecord;
    public RecordAdapter heartAdapter;
    /**
     * Read only through getSharePref, which calls throwUninitialized if the field is still null.
     */
    public SharedPrefs sharePref;
    /**
     * Loaded from preferences in inflateBinding and again on every heart-rate list emission, so
     * the gender and age given to the adapter follow the latest stored profile.
     */
    public BmiInfo bmiInfo;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final boolean usesEventBus() {
        return false;
    }

    @Override
    public final HeartRateHistoryBinding provideBinding() {
        return HeartRateHistoryBinding.inflate(getLayoutInflater());
    }

    /**
     * Logs the screen view, then builds the adapter from the stored heart mode filter and the
     * profile's gender and age. heartAdapter must exist before any HeartRateListener fires,
     * because every listener path calls throwUninitialized when it is null.
     */
    @Override
    public final void inflateBinding() {
        Bundle bundle = AnalyticsEvents.sharedBundle;
        Context requireContext = requireContext();
        AppUtils.checkNotNullMessage(requireContext, "requireContext()");
        AnalyticsEvents.logScreenView(requireContext, "HeartRateHistory");
        this.bmiInfo = ((SharedPrefStore) getSharePref()).getInfoBmi();
        int heartModeFilter = ((SharedPrefStore) getSharePref()).getHeartModeFilter();
        BmiInfo bmiInfo = this.bmiInfo;
        // If getInfoBmi returned null, the uninitialized error is raised here, before gender is
        // read.
        if (bmiInfo == null) {
            AppUtils.throwUninitialized("bmiInfo");
            throw null;
        }
        int gender = bmiInfo.gender;
        int age = bmiInfo.age;
        RecordAdapter recordAdapter = new RecordAdapter(heartModeFilter, gender, age, false, 24);
        this.heartAdapter = recordAdapter;
        // Item clicks run HeartRateListener kind 0, which passes the record to the host activity.
        // The more button runs kind 1, which stores the record and shows MoreOptionDialog.
        recordAdapter.onDeleteListener = ConsumeRecordLambda.INSTANCE;
        recordAdapter.onItemClickListener = new HeartRateListener(this, 0);
        recordAdapter.onMoreListener = new HeartRateListener(this, 1);
        RecyclerView recyclerView = ((HeartRateHistoryBinding) getBinding()).historyList;
        RecordAdapter recordAdapter2 = this.heartAdapter;
        if (recordAdapter2 != null) {
            recyclerView.setAdapter(recordAdapter2);
        } else {
            AppUtils.throwUninitialized("heartAdapter");
            throw null;
        }
    }

    @Override
    public final void onDataReady() {
        ((HeartRateHistoryBinding) getBinding()).sortCard.setOnClickListener(new DialogClickListener(this, 0));
        ((HeartRateHistoryBinding) getBinding()).btnSelectAll.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public final void setupListeners() {
        app.common.AppUtils.getNativeManager().loadingState.observe(this, new IndexedFunctionAdapter(12, new HeartRateListener(this, 2)));
        getViewModel().heartRate.observe(this, new IndexedFunctionAdapter(12, new HeartRateListener(this, 3)));
        getViewModel().loadingFlag.observe(this, new IndexedFunctionAdapter(12, new HeartRateListener(this, 4)));
    }

    public final TrackerHomeViewModel getViewModel() {
        return (TrackerHomeViewModel) this.viewModel.getValue();
    }

    public final SharedPrefs getSharePref() {
        SharedPrefs sharedPrefs = this.sharePref;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        AppUtils.throwUninitialized("sharePref");
        throw null;
    }

    /**
     * Starts TutorialShownRouter on the io dispatcher.
     */
    @Override
    public final void onConfirm() {
        CoroutineLauncher.launch(com.google.android.gms.internal.play_billing.i0_2.a(AppDispatchers.io), null, new TutorialShownRouter(this, null), 3);
    }

    /**
     * selectedOrder picks the delete target. When it is null, the delete covers every record the
     * adapter reports as selected. Otherwise only that one record is deleted, wrapped in a
     * one-element list. Both paths end in updateItems with false.
     */
    @Override
    public final void onDeleteFile() {
        TrackerHomeViewModel viewModel;
        ArrayList selectedRecords;
        if (getViewModel().selectedOrder == null) {
            viewModel = getViewModel();
            RecordAdapter recordAdapter = this.heartAdapter;
            if (recordAdapter != null) {
                selectedRecords = recordAdapter.getSelectedRecords();
            } else {
                AppUtils.throwUninitialized("heartAdapter");
                throw null;
            }
        } else {
            viewModel = getViewModel();
            BloodPressureRecord[] bloodPressureRecordArr = new BloodPressureRecord[1];
            BloodPressureRecord record = getViewModel().selectedOrder;
            // If selectedOrder is null on this second read, nothing is deleted.
            if (record == null) {
                return;
            }
            bloodPressureRecordArr[0] = record;
            selectedRecords = CollectionUtils.toList(bloodPressureRecordArr);
        }
        viewModel.updateItems(selectedRecords, false);
    }

    /**
     * Copies the record chosen with the more button into selectedOrder before showing
     * DeleteFileDialog, so onDeleteFile then deletes only that record. With no selectedRecord,
     * selectedOrder becomes null and the delete uses the adapter's selection.
     */
    @Override
    public final void onCancel() {
        HeartRateRecordWrapper wrapper = this.selectedRecord;
        BloodPressureRecord record = wrapper != null ? wrapper.record : null;
        getViewModel().selectedOrder = record;
        ViewBindingDialogFragment deleteFileDialog = new DeleteFileDialog();
        FragmentManager childFragmentManager = getChildFragmentManager();
        AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
        deleteFileDialog.show(childFragmentManager, Reflection.kotlinClass(DeleteFileDialog.class).getSimpleName());
    }

    @Override
    public final void onAttach(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // If the host context is not a BloodSugarFragment2, the ClassCastException is caught, its
        // stack trace printed, and attaching goes on.
        try {
            BloodSugarFragment2 bloodSugarChartFragment2 = (BloodSugarFragment2) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
