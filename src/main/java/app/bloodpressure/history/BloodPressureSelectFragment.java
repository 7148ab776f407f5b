/*
 * Shows blood-pressure history in a selection mode. provideBinding binds the layout, and
 * inflateBinding labels the date-range chip from the current order record. onDataReady wires the
 * buttons, and setupListeners observes the view model's data and selection LiveData. State lives
 * in the lazily created BloodPressureViewModel, and the list callbacks hand records to its
 * toggleRecordSelection, pendingRecord and reloadRecords. updateSelectionUi syncs the select-all,
 * share, delete, counter and option views with the current selection, and since it reads the
 * binding it must run only after provideBinding has succeeded.
 */
package app.bloodpressure.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackPressCallback;
import androidx.fragment.app.ViewModelProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import app.binding.BloodPressureDetailBinding;
import app.bloodpressure.task.AppUtils;
import app.bloodpressure.task.ViewModelTask;
import app.dialog.file.ViewModelFactory;
import app.di.FunctionWrapper;
import app.util.DateUtils;
import app.util.collection.KotlinClasses;
import analytics.AnalyticsEvents;
import app.prefs.SharedPrefStore;
import collections.EmptyItemList;
import androidx.viewbinding.ViewBinding;
import app.model.AppModel;
import records.HeartRateRecordWrapper;
import order.OrderRecord;
import dispatch.DispatcherProvider;
import coroutines.CoroutineLauncher;
import cursor.CursorUtils;
import views.ChildViews;
import extensions.ViewExtensions;

import java.util.List;

/**
 * The generic argument fixes the binding type that getBinding() results are cast to throughout
 * this class.
 */
public final class BloodPressureSelectFragment extends HiltFragmentBaseAlt<BloodPressureDetailBinding> {

    public static final int defaultFilter = 0;

    /**
     * Lazy holder for the view model; the instance is built on the first getValue() and reused
     * after that.
     */
    public final ViewModelLazy viewModel;

    /**
     * Holds the callback added at the last onResume, so the next resume can remove it before
     * adding a new one; it is null until the first resume.
     */
    private BackPressCallback backCallback;

    public BloodPressureSelectFragment() {
        // The view model is created on the first getViewModel() call, not here; ViewModelProducer instances 8
        // and 9 and ViewModelFactory instance 2 are passed as they stand.
        this.viewModel = com.bumptech.glide.d_2.d(this, KotlinClasses.toKotlinClass(BloodPressureViewModel.class), new ViewModelProducer(this, 8), new ViewModelFactory(this, 2), new ViewModelProducer(this, 9));
    }
    /**
     * Every hook reaches the view model through here, so the first call from any of them creates
     * it and each later call returns the same instance.
     */
    public final BloodPressureViewModel getViewModel() {
        return (BloodPressureViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initData() {
    }

    // Binds each child view of the layout; fails with the resource name of the first missing one.
    @Override
    public final BloodPressureDetailBinding provideBinding() {
        LayoutInflater inflater = getLayoutInflater();
        // The root becomes the binding's root ConstraintLayout, so the layout's top element must
        // be a ConstraintLayout or the cast in the binding constructor fails.
        View root = inflater.inflate(R.layout.fragment_selected_blood, null, false);
        // id is reassigned before each lookup, so when a lookup returns null the chain falls
        // through with id still naming that view; for example, if btnShare is absent, id holds
        // R.id.btnShare and the exception names it.
        int id = R.id.btn_back;
        FrameLayout btnBack = (FrameLayout) ChildViews.findChildView(root, id);
        if (btnBack != null) {
            id = R.id.btnDelete;
            SizeTextView20 btnDelete = (SizeTextView20) ChildViews.findChildView(root, id);
            if (btnDelete != null) {
                id = R.id.btnSelectAll;
                SizeTextView16 btnSelectAll = (SizeTextView16) ChildViews.findChildView(root, id);
                if (btnSelectAll != null) {
                    id = R.id.btnShare;
                    SizeTextView20 btnShare = (SizeTextView20) ChildViews.findChildView(root, id);
                    if (btnShare != null) {
                        id = R.id.img_back;
                        RotationImageView imgBack = (RotationImageView) ChildViews.findChildView(root, id);
                        if (imgBack != null) {
                            id = R.id.ivDrop;
                            AppCompatImageView ivDrop = (AppCompatImageView) ChildViews.findChildView(root, id);
                            if (ivDrop != null) {
                                id = R.id.layoutOption;
                                LinearLayout layoutOption = (LinearLayout) ChildViews.findChildView(root, id);
                                if (layoutOption != null) {
                                    id = R.id.layout_title;
                                    ConstraintLayout layoutTitle = (ConstraintLayout) ChildViews.findChildView(root, id);
                                    if (layoutTitle != null) {
                                        id = R.id.layoutTool;
                                        ConstraintLayout layoutTool = (ConstraintLayout) ChildViews.findChildView(root, id);
                                        if (layoutTool != null) {
                                            id = R.id.none;
                                            AppCompatImageView none = (AppCompatImageView) ChildViews.findChildView(root, id);
                                            if (none != null) {
                                                id = R.id.rcvHistory;
                                                RecyclerView rcvHistory = (RecyclerView) ChildViews.findChildView(root, id);
                                                if (rcvHistory != null) {
                                                    id = R.id.rlGroupTimePick;
                                                    CardView rlGroupTimePick = (CardView) ChildViews.findChildView(root, id);
                                                    if (rlGroupTimePick != null) {
                                                        id = R.id.tv_count_selected;
                                                        SizeTextView20 tvCountSelected = (SizeTextView20) ChildViews.findChildView(root, id);
                                                        if (tvCountSelected != null) {
                                                            id = R.id.tvNoRecord;
                                                            SizeTextView16 tvNoRecord = (SizeTextView16) ChildViews.findChildView(root, id);
                                                            if (tvNoRecord != null) {
                                                                id = R.id.tvPick;
                                                                SizeTextView14Run tvPick = (SizeTextView14Run) ChildViews.findChildView(root, id);
                                                                if (tvPick != null) {
                                                                    // Argument order must match
                                                                    // BloodPressureDetailBinding's constructor; several
                                                                    // views share a type (three SizeTextView20s), so
                                                                    // swapping two would still compile but bind the
                                                                    // wrong view.
                                                                    BloodPressureDetailBinding bloodPressureDetailBinding = new BloodPressureDetailBinding((ConstraintLayout) root, btnBack, btnDelete, btnSelectAll, btnShare, ivDrop, layoutOption, rcvHistory, rlGroupTimePick, tvCountSelected, tvPick);
                                                                    return bloodPressureDetailBinding;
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
        // Reached only when a lookup returned null; getResourceName turns the int id into a
        // readable package:type/name string for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void inflateBinding() {
        super.inflateBinding();
        Bundle bundle = AnalyticsEvents.sharedBundle;
        Context requireContext = requireContext();
        AppUtils.checkNotNullMessage(requireContext, "requireContext()");
        AnalyticsEvents.logScreenView(requireContext, "BloodPressureHistory");
        // The chip label depends on the record's rangeType: 2 shows this month, 1 all time, and 0
        // a custom range built from the heart start and end times in preferences. Anything else,
        // including a missing record or a null rangeType, falls to this week; for example,
        // rangeType 3 reaches the innermost else.
        OrderRecord it = (OrderRecord) getViewModel().orderLiveData.getValue();
        Integer v = it != null ? it.rangeType : null;
        if (v == null || v.intValue() != 2) {
            if (v == null || v.intValue() != 1) {
                if (v != null && v.intValue() == 0) {
                    // A null formatted date is replaced by an empty string in the format call, so
                    // the label still renders with that side blank.
                    String from = DateUtils.formatDate(((SharedPrefStore) getPrefStore()).getHeartStartTime());
                    String to = DateUtils.formatDate(((SharedPrefStore) getPrefStore()).getHeartEndTime());
                    ((BloodPressureDetailBinding) getBinding()).tvPick.setText(getString(R.string.label_str68_format_from_to, from == null ? "" : from, to != null ? to : ""));
                } else {
                    ((BloodPressureDetailBinding) getBinding()).tvPick.setText(getString(R.string.label_str68_this_week));
                }
            } else {
                ((BloodPressureDetailBinding) getBinding()).tvPick.setText(getString(R.string.label_str68_all_time));
            }
        } else {
            ((BloodPressureDetailBinding) getBinding()).tvPick.setText(getString(R.string.label_str68_this_month));
        }
    }

    @Override
    public final void onDataReady() {
        ((BloodPressureDetailBinding) getBinding()).btnDelete.setOnClickListener(new HistoryClickListener2(this, 0));
        ((BloodPressureDetailBinding) getBinding()).rlGroupTimePick.setOnClickListener(new HistoryClickListener2(this, 1));
        ((BloodPressureDetailBinding) getBinding()).btnBack.setOnClickListener(new HistoryClickListener2(this, 2));
        ((BloodPressureDetailBinding) getBinding()).btnSelectAll.setOnClickListener(new HistoryClickListener2(this, 3));
        // Share is wired through ViewExtensions.setDebouncedClickListener with
        // HistoryStateCallback tagged 0, not with a plain listener like the four buttons above;
        // checkNotNullMessage fails with "binding.btnShare" if the field is null.
        SizeTextView20 btnShare = ((BloodPressureDetailBinding) getBinding()).btnShare;
        AppUtils.checkNotNullMessage(btnShare, "binding.btnShare");
        ViewExtensions.setDebouncedClickListener(btnShare, new HistoryStateCallback(this, 0));
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();
        // Both observers use this fragment as lifecycle owner, so they get updates only while it
        // is at least started and are removed when it is destroyed. dataLiveData feeds
        // HistoryStateCallback 1 and selectionLiveData feeds callback 2, each wrapped in a
        // FunctionWrapper tagged 10.
        LiveData liveData = getViewModel().dataLiveData;
        HistoryStateCallback historyStateCallback = new HistoryStateCallback(this, 1);
        liveData.observe(this, new FunctionWrapper(10, historyStateCallback));
        LiveData liveData2 = getViewModel().selectionLiveData;
        HistoryStateCallback historyStateCallback2 = new HistoryStateCallback(this, 2);
        liveData2.observe(this, new FunctionWrapper(10, historyStateCallback2));
    }

    @Override
    public final RecyclerView getRecyclerView() {
        RecyclerView rcvHistory = ((BloodPressureDetailBinding) getBinding()).rcvHistory;
        AppUtils.checkNotNullMessage(rcvHistory, "binding.rcvHistory");
        return rcvHistory;
    }

    @Override
    public final void prepareDelete(AppModel appModel) {
        // The cast requires a HeartRateRecordWrapper, and any other AppModel throws
        // ClassCastException; nothing is deleted in this method, as the record is only stored as
        // pendingRecord.
        HeartRateRecordWrapper heartRateRecordWrapper = (HeartRateRecordWrapper) appModel;
        getViewModel().pendingRecord = heartRateRecordWrapper;
    }

    @Override
    public final void onItemSelected(AppModel appModel) {
        // Selecting and removing both call toggleRecordSelection with the same record, so the two
        // events take one path in the view model.
        AppUtils.checkParameterNotNull(appModel, "appModel");
        getViewModel().toggleRecordSelection((HeartRateRecordWrapper) appModel);
    }

    @Override
    public final void onItemRemoved(AppModel appModel) {
        AppUtils.checkParameterNotNull(appModel, "appModel");
        getViewModel().toggleRecordSelection((HeartRateRecordWrapper) appModel);
    }

    @Override
    public final void showEmptyState() {
        // Re-sets itemsLiveData to its own current list, or to EmptyItemList.INSTANCE when it
        // holds none. setValue notifies active observers even when the list is unchanged, so the
        // list view redraws. It must run on the main thread, as setValue requires.
        MutableLiveData mutableLiveData = getViewModel().itemsLiveData;
        List list = (List) mutableLiveData.getValue();
        mutableLiveData.setValue(list == null ? EmptyItemList.INSTANCE : list);
    }

    @Override
    public final void onClearConfirmed() {
        BloodPressureViewModel model = getViewModel();
        // Clearing runs as a ViewModelTask on the view model's scope with the background
        // dispatcher, so the work is tied to the view model rather than to this fragment's view.
        CoroutineLauncher.launch(CursorUtils.viewModelScope(model), DispatcherProvider.background, new ViewModelTask(model, null), 2);
    }

    @Override
    public final void onShareRequested() {
    }

    @Override
    public final void onEventReceived() {
        // Any event received here triggers a full reload of the records.
        getViewModel().reloadRecords();
    }

    @Override
    public final void onItemEdited(AppModel appModel) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers a back-press callback bound to this fragment's lifecycle.
        if (backCallback != null) {
            // Removing the previous callback first keeps at most one callback from this fragment
            // registered; without it, each resume would stack another.
            backCallback.remove();
        }
        backCallback = new BackPressCallback(5, this);
        // With this fragment as lifecycle owner, the dispatcher enables the callback only while
        // the fragment is started and drops it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
    /**
     * Select-all reads "unselect all" when every record is selected, share and delete are enabled
     * and selected exactly when something is selected, and the counter shows the selected count.
     * For example, 3 of 5 records selected gives the select-all label, enabled share and delete, a
     * count of 3 and a visible option bar, while 0 selected hides the bar. It needs the binding
     * and a context, so it must run while the fragment is attached.
     */
    public static final void updateSelectionUi(BloodPressureSelectFragment bloodPressureSelectFragment) {
        ((BloodPressureDetailBinding) bloodPressureSelectFragment.getBinding()).btnSelectAll.setText(bloodPressureSelectFragment.getViewModel().isAllSelected() ? bloodPressureSelectFragment.getString(R.string.label_str68_unselect_all) : bloodPressureSelectFragment.getString(R.string.label_str68_select_all));
        ((BloodPressureDetailBinding) bloodPressureSelectFragment.getBinding()).btnSelectAll.setSelected(bloodPressureSelectFragment.getViewModel().isAllSelected());
        ((BloodPressureDetailBinding) bloodPressureSelectFragment.getBinding()).btnShare.setEnabled(bloodPressureSelectFragment.getViewModel().hasSelection());
        ((BloodPressureDetailBinding) bloodPressureSelectFragment.getBinding()).btnDelete.setEnabled(bloodPressureSelectFragment.getViewModel().hasSelection());
        ((BloodPressureDetailBinding) bloodPressureSelectFragment.getBinding()).btnShare.setSelected(bloodPressureSelectFragment.getViewModel().hasSelection());
        ((BloodPressureDetailBinding) bloodPressureSelectFragment.getBinding()).btnDelete.setSelected(bloodPressureSelectFragment.getViewModel().hasSelection());
        ((BloodPressureDetailBinding) bloodPressureSelectFragment.getBinding()).tvCountSelected.setText(bloodPressureSelectFragment.requireContext().getString(R.string.label_str68_value_selected, java.lang.String.valueOf(bloodPressureSelectFragment.getViewModel().getSelectedRecords().size())));
        boolean hasSelection = bloodPressureSelectFragment.getViewModel().hasSelection();
        LinearLayout linearLayout = ((BloodPressureDetailBinding) bloodPressureSelectFragment.getBinding()).layoutOption;
        AppUtils.checkNotNullMessage(linearLayout, "binding.layoutOption");
        // 0 is View.VISIBLE and 8 is View.GONE, so the option bar takes no space when nothing is
        // selected.
        if (hasSelection) {
            linearLayout.setVisibility(0);
        } else {
            linearLayout.setVisibility(8);
        }
    }
}
