/*
 * Shows the BMI history list and keeps it current. inflateBinding creates the BmiAdapter, wires
 * its listeners and attaches it to the RecyclerView. setupListeners then observes the native-ad
 * state, the view model's order and its record list, each through a HistoryBmiCallback picked by
 * id. EventBus events reload the records or refresh the unit display, and dialog callbacks launch
 * deletion or report coroutines. The adapter and preferences fields start unset, and every reader
 * throws through AppUtils.throwUninitialized if it reads them too early.
 */
package app.bmi.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdStore;
import analytics.AnalyticsEvents;
import app.binding.FragmentHistoryBmiBinding;
import app.binding.SimpleRowBinding;
import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.FragmentViewModelLambda;
import app.bmi.BmiAdapter;
import app.bmi.dialog.DismissCallback;
import app.bmi.dialog.IndexedFunctionAdapter;
import app.bmi.track.TrackSelectionDeleter;
import app.concurrent.CoroutineLauncher;
import app.coroutines.Dispatchers;
import app.coroutines.LifecycleCoroutineScopes;
import app.datastore.internal.DependencyFactory;
import app.dialog.file.AdvertisementCallback;
import app.dialog.file.DeleteFileDialog;
import app.dialog.file.ViewModelFactory;
import org.greenrobot.eventbus.Subscribe;
import app.lifecycle.CursorUtils;
import app.model.BmiHolder;
import events.WeightBmiEvent;
import app.model.UnitChangeEvent;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.DialogActionListener;
import app.util.collection.Reflection;
import app.view.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public final class BmiHistoryFragment extends HiltBaseFragment<FragmentHistoryBmiBinding> implements AdvertisementCallback, DismissCallback, DialogActionListener {

    public static final int defaultMode = 0;


    /**
     * Built in the constructor. getViewModel casts its value, so the model is created on first
     * access and the same instance is returned afterwards.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Filled by HiltBaseFragment.injectMembers during onAttach and read through
     * getSharePreferences, which throws while it is still null.
     */
    public SharedPrefs sharePreferences;
    /**
     * Set only in inflateBinding. The callbacks, the observers and the unit handler all read it
     * and throw if it is still null.
     */
    public BmiAdapter adapter;



    @Override public final boolean usesEventBus() { return true; }

    @Override public final void inflateBinding() {
        // Log sự kiện
        Bundle bundle = AnalyticsEvents.sharedBundle;
        Context context = this.requireContext();
        AppUtils.checkNotNullMessage(context, "requireContext()");
        // requireContext throws if the fragment is not attached, so this must run while attached.
        // The screen is logged under the fixed name BmiHistory.
        AnalyticsEvents.logScreenView(context, "BmiHistory");

        (this.adapter = new BmiAdapter(false)).deleteListener = getViewModel().adManager;
        // The field was assigned on the line above, so this check passes, and the listeners are
        // wired on the local copy.
        BmiAdapter bmiAdapter = this.adapter;
        if (bmiAdapter == null) {
            AppUtils.throwUninitialized("weightBmiAdapter");
            throw null;
        }

        bmiAdapter.addListener = new DependencyFactory(11, this);
        // Id 1 is the row click (its detail); the empty row's add button is DependencyFactory 12.
        bmiAdapter.moreListener = new HistoryBmiCallback(this, 1);
        bmiAdapter.itemListener = new DependencyFactory(12, this);

        RecyclerView recyclerView = ((FragmentHistoryBmiBinding) this.getBinding()).rvWeightBmi;
        BmiAdapter bmiAdapter1 = this.adapter;
        if (bmiAdapter1 == null) {
            AppUtils.throwUninitialized("weightBmiAdapter");
            throw null;
        }
        // Items reach this adapter through the record-list observer registered in setupListeners,
        // which is HistoryBmiCallback id 5.
        recyclerView.setAdapter(bmiAdapter1);
    }

    /**
     * Listener ids: 0 is delete, 2 is select all (the selection screen), 1 is sort.
     */
    @Override public final void onDataReady() {
        ((FragmentHistoryBmiBinding) this.getBinding()).btnDelete.setOnClickListener(new BmiHistoryClickListener(this, 0));
        ((FragmentHistoryBmiBinding) this.getBinding()).btnSelectAll.setOnClickListener(new BmiHistoryClickListener(this, 2));
        ((FragmentHistoryBmiBinding) this.getBinding()).btnSort.setOnClickListener(new BmiHistoryClickListener(this, 1));
    }

    /**
     * The observers are bound to the view lifecycle, so each new view replaces them. Ids 3, 4 and 5
     * select the native-ad, order and deleted-list branches.
     */
    @Override public final void setupListeners() {
        // Id 3: with no native ads loaded, the adapter strips its ad rows. With ads loaded, it
        // redraws if it already holds an ad; otherwise the current record list is re-posted so it
        // is wrapped with ads again.
        LiveData nativeItems = NativeAdStore.getNativeManager().nativeAdState;
        HistoryBmiCallback nativeCallback = new HistoryBmiCallback(this, 3);
        nativeItems.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(1, nativeCallback));

        // Id 4 copies each emitted BmiOrder into the adapter. For a non-null order it also sets
        // selectedOrder and reloads the records.
        LiveData order = getViewModel().mutableOrder;
        HistoryBmiCallback orderCallback = new HistoryBmiCallback(this, 4);
        order.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(1, orderCallback));

        // Id 5 falls to the callback's default branch. The list is wrapped with ads and replaces
        // the adapter items, and Select all is enabled only when the list is non-empty.
        LiveData deleted = getViewModel().deleted;
        HistoryBmiCallback deletedCallback = new HistoryBmiCallback(this, 5);
        deleted.observe(getViewLifecycleOwner(), new IndexedFunctionAdapter(1, deletedCallback));
    }

    @Override
    public final FragmentHistoryBmiBinding provideBinding() {
        // Inflated with no parent and attachToRoot false. The root is later cast to
        // ConstraintLayout, so the layout's root must be one.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_history_bmi, null, false);
        // id always holds the view currently being checked, so when a lookup returns null the
        // exception below names that view.
        int id = R.id.btn_delete;
        LinearLayoutCompat btnDelete = (LinearLayoutCompat) ViewBindings.findChildView(view, R.id.btn_delete);
        if (btnDelete != null) {
            id = R.id.btn_select_all;
            SizeTextView16 btnSelectAll = (SizeTextView16) ViewBindings.findChildView(view, R.id.btn_select_all);
            if (btnSelectAll != null) {
                id = R.id.btn_share;
                if (ViewBindings.findChildView(view, R.id.btn_share) != null) {
                    id = R.id.btn_sort;
                    LinearLayoutCompat btnSort = (LinearLayoutCompat) ViewBindings.findChildView(view, R.id.btn_sort);
                    if (btnSort != null) {
                        id = R.id.cv_sort;
                        if (ViewBindings.findChildView(view, R.id.cv_sort) != null) {
                            id = R.id.iv_delete;
                            if (ViewBindings.findChildView(view, R.id.iv_delete) != null) {
                                id = R.id.iv_share;
                                if (ViewBindings.findChildView(view, R.id.iv_share) != null) {
                                    id = R.id.rv_weight_bmi;
                                    RecyclerView rvWeightBmi = (RecyclerView) ViewBindings.findChildView(view, R.id.rv_weight_bmi);
                                    if (rvWeightBmi != null) {
                                        id = R.id.tv_delete;
                                        if (ViewBindings.findChildView(view, R.id.tv_delete) != null) {
                                            id = R.id.tv_share;
                                            if (ViewBindings.findChildView(view, R.id.tv_share) != null) {
                                                // Only five views are kept in the binding; the other
                                                // ids are checked only to confirm they exist.
                                                return new FragmentHistoryBmiBinding((ConstraintLayout) view, btnDelete, btnSelectAll, btnSort, rvWeightBmi);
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

        // Example: if btn_sort is missing, id still equals R.id.btn_sort here, and the message
        // ends with that resource's full name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final TrackViewBmiModel getViewModel() {
        return (TrackViewBmiModel) this.viewModelDelegate.getValue();
    }

    public final SharedPrefs getSharePreferences() {
        SharedPrefs prefs = this.sharePreferences;
        if (prefs != null) {
            return prefs;
        } else {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        }
    }

    @Override
    public final void refreshList() {
        // Re-sorts the loaded records with sortBmis and posts the result. When nothing has been
        // loaded yet, the value is null and nothing happens.
        TrackViewBmiModel model = this.getViewModel();
        MutableLiveData mutableDeleted = model.mutableDeleted;
        List list = (List) model.deleted.getValue();
        if (list != null) {
            // Uses setValue rather than postValue, so this must be called on the main thread.
            mutableDeleted.setValue(model.sortBmis(list));
        }
    }

    /** The more-options dialog's Delete asks before the held record is deleted. */
    @Override
    public final void onCancel() {
        ViewBindingDialogFragment<SimpleRowBinding> dialog = new DeleteFileDialog();
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
        // Shown in the child fragment manager and tagged with DeleteFileDialog's simple class
        // name.
        dialog.show(childFragmentManager, Reflection.getKotlinClass(DeleteFileDialog.class).getSimpleName());
    }

    @Override
    public final void cancel() {
        TrackViewBmiModel model = this.getViewModel();
        // Launched on the Main dispatcher in the scope that CursorUtils.viewModelScope returns for
        // the model, not in this fragment's lifecycle scope.
        CoroutineLauncher.launch(CursorUtils.viewModelScope(model), Dispatchers.Main, new TrackSelectionDeleter(model, null), 2);
    }

    /** The delete dialog confirmed: the selected records are deleted. */
    @Override
    public final void onDeleteFile() {
        // Shares the deletion path of cancel.
        cancel();
    }

    /** The more-options dialog's Share shares the held record as a report. */
    @Override
    public final void onConfirm() {
        // Routes to deleteSelected, which starts BmiReportStarter.
        deleteSelected();
    }

    @Override
    public final void deleteSelected() {
        // launchWhenStarted holds the block until the fragment's lifecycle is at least STARTED. A
        // confirm that arrives while the fragment is stopped runs only after the screen returns.
        LifecycleCoroutineScopes.getLifecycleScope(this).launchWhenStarted(new BmiReportStarter(this, null));
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onChangeModeEvent(WeightBmiEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
        // Only the null check touches the event; each WeightBmiEvent triggers a full loadBmis.
        this.getViewModel().loadBmis();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onChangeUnitBmi(UnitChangeEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
        BmiAdapter bmiAdapter = this.adapter;
        if (bmiAdapter != null) {
            // Copies isInitBmi from preferences into isMetric, then redraws all rows so they pick
            // up the new unit.
            bmiAdapter.isMetric = ((SharedPrefStore) this.getSharePreferences()).isInitBmi();
            bmiAdapter.notifyDataSetChanged();
        } else {
            AppUtils.throwUninitialized("weightBmiAdapter");
            throw null;
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(BmiHolder event) {
        AppUtils.checkParameterNotNull(event, "event");
        // Does the same reload as onChangeModeEvent, triggered by a posted BmiHolder.
        this.getViewModel().loadBmis();
    }

    public BmiHistoryFragment() {
        // d_2.d builds the ViewModelLazy from the model class, two FragmentViewModelLambda
        // suppliers and a ViewModelFactory. Nothing is resolved until getViewModel first runs.
        this.viewModelDelegate = com.bumptech.glide.d_2.d(this, Reflection.getKotlinClass(TrackViewBmiModel.class),
                new FragmentViewModelLambda(this, 3), new ViewModelFactory(this, 10), new FragmentViewModelLambda(this, 4));
    }

}
