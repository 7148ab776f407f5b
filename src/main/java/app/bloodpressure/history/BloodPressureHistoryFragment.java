/*
 * Shows the blood pressure history list. Its binding is built by looking up every required child
 * view of the history layout, and the filter, sort, clear-filter and select-all buttons are wired
 * to click listeners. It observes four LiveData streams (order, loading, records, selection) from
 * a lazily obtained BloodPressureViewModel. The overridden list hooks cast each AppModel to
 * HeartRateRecordWrapper and pass it to the view model or to a job tied to the fragment's
 * lifecycle. updateSelectionState keeps the toolbar in step with the view model's selection
 * checks, and showTutorial builds walkthrough steps once at least two records exist.
 */
package app.bloodpressure.history;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.BackPressCallback;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.ShareImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import analytics.AnalyticsEvents;
import app.binding.FragmentBloodSugarBinding;
import app.bloodpressure.task.DeleteSelectedRecords;
import app.di.FunctionWrapper;
import app.dialog.file.ViewModelFactory;
import app.model.AppModel;
import app.navigation.ActionLambda;
import app.prefs.SharedPrefStore;
import records.HeartRateRecordWrapper;
import app.tasks.TaskRunnable;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import java.util.List;
import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.internal.Properties;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

/**
 * The binding type is FragmentBloodSugarBinding, so every getBinding() result below is cast to it.
 * The binding itself is built from fragment_blood_pressure_history.
 */
public final class BloodPressureHistoryFragment extends HiltFragmentBase<FragmentBloodSugarBinding> {
    /**
     * Holds the lazy rather than the view model itself. Reading it through getViewModel resolves
     * the BloodPressureViewModel on first access and reuses it afterwards.
     */
    public final ViewModelLazy viewModel;
    /**
     * Null until showTutorial queues its first step, then holds that queue.
     */
    public FancyShowCaseQueue tutorialSequence;
    /**
     * Filled by showTutorial in this order: first list row, that row's more button, sort button,
     * select-all button, sort card.
     */
    public FancyShowCaseView fancyView1, fancyView2, fancyView3, fancyView4, fancyView5;

    public BloodPressureHistoryFragment() {
        super();
        // Only the lazy is built here, so constructing the fragment does not create the view
        // model. The two ViewModelProducer arguments differ only by their int (6 and 7).
        viewModel = com.bumptech.glide.d_2.d(this,
                Reflection.getOrCreateKotlinClass(BloodPressureViewModel.class),
                new androidx.fragment.app.ViewModelProducer(this, 6),
                new ViewModelFactory(this, 1),
                new androidx.fragment.app.ViewModelProducer(this, 7)
        );
    }

    public static final int DEFAULT_TAB = 0;

    @Override
    public final RecyclerView getRecyclerView() {
        // The cast holds because the fragment's binding type is FragmentBloodSugarBinding.
        return ((FragmentBloodSugarBinding) getBinding()).rcvHistory;
    }

    @Override
    public final void inflateBinding() {
        // The base setup runs first, then a screen-view event named BloodPressureHistory is
        // logged. requireContext throws IllegalStateException if the fragment is not attached.
        super.inflateBinding();
        Bundle bundle = AnalyticsEvents.sharedBundle;
        Context context = requireContext();
        AnalyticsEvents.logScreenView(context, "BloodPressureHistory");
    }

    @Override
    public final FragmentBloodSugarBinding provideBinding() {
        // Inflated without a parent and not attached, so the root returned here becomes the
        // binding's root.
        View view = getLayoutInflater().inflate(R.layout.fragment_blood_pressure_history, null, false);
        // id always holds the ID being checked, so the exception below names the first view that
        // is missing. For example, if btn_filter is absent, the two earlier lookups pass, id ends
        // as R.id.btn_filter, and the message ends with that resource's name.
        int id = R.id.btn_clear_filter;
        // Each lookup sits inside the previous one's null check, so all seventeen views must exist
        // before a binding is returned. Each cast also throws ClassCastException if a view has a
        // different type.
        LinearLayoutCompat btnClearFilter = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.btn_clear_filter);
        if (btnClearFilter != null) {
            id = R.id.btnDelete;
            FrameLayout btnDelete = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btnDelete);
            if (btnDelete != null) {
                id = R.id.btn_filter;
                LinearLayoutCompat btnFilter = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.btn_filter);
                if (btnFilter != null) {
                    id = R.id.btnSelectAll;
                    SizeTextView16 btnSelectAll = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.btnSelectAll);
                    if (btnSelectAll != null) {
                        id = R.id.btnShare;
                        FrameLayout btnShare = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btnShare);
                        if (btnShare != null) {
                            id = R.id.btn_sort;
                            CardView btnSort = (CardView) ViewBindings.findChildViewById(view, R.id.btn_sort);
                            if (btnSort != null) {
                                id = R.id.cv_sort;
                                CardView cvSort = (CardView) ViewBindings.findChildViewById(view, R.id.cv_sort);
                                if (cvSort != null) {
                                    id = R.id.guideline2;
                                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline2);
                                    if (guideline2 != null) {
                                        id = R.id.iv_delete;
                                        AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_delete);
                                        if (ivDelete != null) {
                                            id = R.id.iv_share;
                                            ShareImageView ivShare = (ShareImageView) ViewBindings.findChildViewById(view, R.id.iv_share);
                                            if (ivShare != null) {
                                                id = R.id.layoutLoading;
                                                FrameLayout layoutLoading = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutLoading);
                                                if (layoutLoading != null) {
                                                    id = R.id.layoutOption;
                                                    LinearLayout layoutOption = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutOption);
                                                    if (layoutOption != null) {
                                                        id = R.id.layoutTool;
                                                        ConstraintLayout layoutTool = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutTool);
                                                        if (layoutTool != null) {
                                                            id = R.id.rcvHistory;
                                                            RecyclerView rcvHistory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvHistory);
                                                            if (rcvHistory != null) {
                                                                id = R.id.tv_delete;
                                                                SizeTextView16 tvDelete = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tv_delete);
                                                                if (tvDelete != null) {
                                                                    id = R.id.tvNoRecord;
                                                                    SizeTextView20 tvNoRecord = (SizeTextView20) ViewBindings.findChildViewById(view, R.id.tvNoRecord);
                                                                    if (tvNoRecord != null) {
                                                                        id = R.id.tv_share;
                                                                        SizeTextView16 tvShare = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tv_share);
                                                                        if (tvShare != null) {
                                                                            // The root is cast to LinearLayout, so the layout's
                                                                            // top element must be one.
                                                                            return new FragmentBloodSugarBinding((LinearLayout) view, btnClearFilter, btnDelete, btnFilter, btnSelectAll, btnShare, btnSort, cvSort, layoutLoading, rcvHistory);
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
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Each of the four buttons gets a HistoryClickListener with the fragment and its own index,
     * from 0 for filter through 3 for select-all.
     */
    @Override
    public final void onDataReady() {
        ((FragmentBloodSugarBinding) getBinding()).btnFilter.setOnClickListener(new HistoryClickListener(this, 0));
        ((FragmentBloodSugarBinding) getBinding()).btnSort.setOnClickListener(new HistoryClickListener(this, 1));
        ((FragmentBloodSugarBinding) getBinding()).btnClearFilter.setOnClickListener(new HistoryClickListener(this, 2));
        ((FragmentBloodSugarBinding) getBinding()).btnSelectAll.setOnClickListener(new HistoryClickListener(this, 3));
    }

    @Override
    public final void setupListeners() {
        // Each stream gets a ViewModelObserverLambda with its own index (0 order, 1 loading, 2
        // records, 3 selection), wrapped in FunctionWrapper. With the fragment as owner, LiveData
        // delivers values only while the fragment is at least STARTED and drops the observers when
        // it is destroyed.
        super.setupListeners();
        LiveData orderData = getViewModel().order;
        ViewModelObserverLambda observer = new ViewModelObserverLambda(this, 0);
        FunctionWrapper wrapper = new FunctionWrapper(9, observer);
        orderData.observe(this, wrapper);

        LiveData loadingData = getViewModel().loadingState;
        ViewModelObserverLambda observer_2 = new ViewModelObserverLambda(this, 1);
        FunctionWrapper wrapper_2 = new FunctionWrapper(9, observer_2);
        loadingData.observe(this, wrapper_2);

        LiveData recordsData = getViewModel().records;
        ViewModelObserverLambda observer_3 = new ViewModelObserverLambda(this, 2);
        FunctionWrapper wrapper_3 = new FunctionWrapper(9, observer_3);
        recordsData.observe(this, wrapper_3);

        LiveData selectionData = getViewModel().selectionState;
        ViewModelObserverLambda observer_4 = new ViewModelObserverLambda(this, 3);
        FunctionWrapper wrapper_4 = new FunctionWrapper(9, observer_4);
        selectionData.observe(this, wrapper_4);
    }

    @Override
    public final void initData() {
    }

    private BackPressCallback backCallback;

    @Override
    public final void onResume() {
        super.onResume();
        // A new callback is made on every resume, so the previous one is removed first. Without
        // this step, each resume would leave one more callback registered with the activity's
        // dispatcher.
        if (backCallback != null) {
            backCallback.remove();
        }
        backCallback = new BackPressCallback(4, this);
        // Passing the fragment as lifecycle owner means the dispatcher uses this callback only
        // while the fragment is started, and removes it for good once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(this, backCallback);
        m6.b_2.m(LifecycleOwnerKt.getLifecycleScope(this), null, new DelayedRefreshTask(this, null), 3);
    }

    @Override
    public final void prepareDelete(AppModel appModel) {
        // appModel must be a HeartRateRecordWrapper or the cast throws. The record is parked in
        // the view model as pendingRecord, and the inherited currentModel is then cleared.
        getViewModel().pendingRecord = (HeartRateRecordWrapper) appModel;
        currentModel = null;
    }

    @Override
    public final void onItemSelected(AppModel appModel) {
        FragmentActivity activity = requireActivity();
        // The target is the host activity rather than the fragment, given together with index 3
        // and the tapped model. requireActivity throws if the fragment is detached.
        runAction(new ActionLambda(activity, 3, appModel));
    }

    @Override
    public final void showEmptyState() {
        // Sets displayedRecords to its own current value so its observers fire again. A null value
        // is replaced by Kotlin's EmptyList, so this never posts null. setValue must be called on
        // the main thread.
        MutableLiveData liveData = getViewModel().displayedRecords;
        List list = (List) liveData.getValue();
        liveData.setValue(list == null ? kotlin.collections.EmptyList.INSTANCE : list);
    }

    @Override
    public final void onEventReceived() {
        getViewModel().clearSelection();
    }

    @Override
    public final void onClearConfirmed() {
        BloodPressureViewModel model = getViewModel();
        // The delete task is given the view model's scope and the IO dispatcher, unlike onResume,
        // which passes the fragment's lifecycle scope.
        m6.b_2.m(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), new DeleteSelectedRecords(model, null), 2);
    }

    @Override
    public final void onItemRemoved(AppModel appModel) {
        HeartRateRecordWrapper item = (HeartRateRecordWrapper) appModel;
        // The cast throws ClassCastException for any other AppModel type.
        getViewModel().removeRecord(item);
    }

    @Override
    public final void onItemEdited(AppModel appModel) {
        HeartRateRecordWrapper item = (HeartRateRecordWrapper) appModel;
        BloodPressureShareLauncher job = new BloodPressureShareLauncher(item, this, null);
        // launchWhenStarted runs the job only while the fragment's lifecycle is at least STARTED,
        // and suspends it whenever the lifecycle drops below that.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(job);
        // currentModel is dropped after the job is handed off, as in prepareDelete.
        currentModel = null;
    }

    @Override
    public final void onShareRequested() {
        // Rebuilds displayedRecords by passing records through sortRecords. When records has no
        // value yet, displayedRecords keeps its old value.
        BloodPressureViewModel model = getViewModel();
        MutableLiveData liveData = model.displayedRecords;
        List list = (List) model.records.getValue();
        if (list != null) {
            liveData.setValue(model.sortRecords(list));
        }
    }

    /**
     * Select-all's selected state mirrors isAllSelected, while share and delete are each enabled
     * and marked selected exactly when hasSelection is true. For example, with one record ticked
     * out of three, share and delete turn on, and select-all stays off unless isAllSelected also
     * returns true.
     */
    public static final void updateSelectionState(BloodPressureHistoryFragment fragment) {
        ((FragmentBloodSugarBinding) fragment.getBinding()).btnSelectAll.setSelected(fragment.getViewModel().isAllSelected());
        ((FragmentBloodSugarBinding) fragment.getBinding()).btnShare.setEnabled(fragment.getViewModel().hasSelection());
        ((FragmentBloodSugarBinding) fragment.getBinding()).btnDelete.setEnabled(fragment.getViewModel().hasSelection());
        ((FragmentBloodSugarBinding) fragment.getBinding()).btnShare.setSelected(fragment.getViewModel().hasSelection());
        ((FragmentBloodSugarBinding) fragment.getBinding()).btnDelete.setSelected(fragment.getViewModel().hasSelection());
    }

    // Builds the tutorial steps once there are at least two records; only the first step is queued here.
    public static final void showTutorial(BloodPressureHistoryFragment fragment) {
        // Proceeds only while show_tutorial_history_blood is false, which is also the value used
        // when the key is unset. This method never writes that key.
        if (!((SharedPrefStore) fragment.getPrefs()).preferences.getBoolean("show_tutorial_history_blood", false)) {
            List currentList = (List) fragment.getViewModel().records.getValue();
            // A null list or one with fewer than two records skips the tutorial entirely.
            if (currentList != null && currentList.size() >= 2) {
                FragmentActivity activity = fragment.requireActivity();
                lo.b_2 builder = new lo.b_2(activity);
                LayoutManager layoutManager = ((FragmentBloodSugarBinding) fragment.getBinding()).rcvHistory.getLayoutManager();
                // findViewByPosition returns null for a row that is not currently laid out. In
                // that case, or when there is no layout manager, requireNonNull throws
                // NullPointerException.
                Objects.requireNonNull(layoutManager);
                View view = layoutManager.findViewByPosition(0);
                Objects.requireNonNull(view);
                builder.c(view);
                builder.d();
                Properties config = builder.a;
                // The first-row step uses 60 for this setting; the four other steps use 90.
                config.m = 60;
                config.o = false;
                // Every step uses the same tutorial layout, with a FancyViewClickListener whose
                // index runs from 0 for this step to 4 for the sort card.
                builder.b(R.layout.layout_tutorial_history_sugar,
                        new FancyViewClickListener(fragment, 0));
                config.n = true;
                fragment.fancyView1 = builder.a();

                FragmentActivity activity2 = fragment.requireActivity();
                lo.b_2 moreBuilder = new lo.b_2(activity2);
                LayoutManager layoutManager2 = ((FragmentBloodSugarBinding) fragment.getBinding()).rcvHistory.getLayoutManager();
                Objects.requireNonNull(layoutManager2);
                View view2 = layoutManager2.findViewByPosition(0);
                Objects.requireNonNull(view2);
                // Targets the btnMore child inside row 0 rather than the row itself.
                View view3 = view2.findViewById(R.id.btnMore);
                moreBuilder.c(view3);
                moreBuilder.d();
                Properties moreConfig = moreBuilder.a;
                moreConfig.m = 90;
                moreConfig.o = false;
                moreBuilder.b(R.layout.layout_tutorial_history_sugar,
                        new FancyViewClickListener(fragment, 1));
                moreConfig.n = true;
                fragment.fancyView2 = moreBuilder.a();

                FragmentActivity activity3 = fragment.requireActivity();
                lo.b_2 sortBuilder = new lo.b_2(activity3);
                CardView btnSort = ((FragmentBloodSugarBinding) fragment.getBinding()).btnSort;
                sortBuilder.c(btnSort);
                sortBuilder.d();
                Properties sortConfig = sortBuilder.a;
                sortConfig.m = 90;
                sortConfig.o = false;
                sortBuilder.b(R.layout.layout_tutorial_history_sugar,
                        new FancyViewClickListener(fragment, 2));
                sortConfig.n = true;
                fragment.fancyView3 = sortBuilder.a();

                FragmentActivity activity4 = fragment.requireActivity();
                lo.b_2 selectAllBuilder = new lo.b_2(activity4);
                SizeTextView16 btnSelectAll = ((FragmentBloodSugarBinding) fragment.getBinding()).btnSelectAll;
                selectAllBuilder.c(btnSelectAll);
                selectAllBuilder.d();
                Properties selectAllConfig = selectAllBuilder.a;
                selectAllConfig.m = 90;
                selectAllConfig.o = false;
                selectAllBuilder.b(R.layout.layout_tutorial_history_sugar,
                        new FancyViewClickListener(fragment, 3));
                selectAllConfig.n = true;
                fragment.fancyView4 = selectAllBuilder.a();

                FragmentActivity activity5 = fragment.requireActivity();
                lo.b_2 cardSortBuilder = new lo.b_2(activity5);
                CardView cvSort = ((FragmentBloodSugarBinding) fragment.getBinding()).cvSort;
                cardSortBuilder.c(cvSort);
                cardSortBuilder.d();
                Properties cardSortConfig = cardSortBuilder.a;
                cardSortConfig.m = 90;
                cardSortConfig.o = false;
                cardSortBuilder.b(R.layout.layout_tutorial_history_sugar,
                        new FancyViewClickListener(fragment, 4));
                cardSortConfig.n = true;
                fragment.fancyView5 = cardSortBuilder.a();

                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                FancyShowCaseView firstTut = fragment.fancyView1;
                sequence.a.add(firstTut);
                sequence.b();
                // Kept on the fragment; each later call replaces it with a new queue.
                fragment.tutorialSequence = sequence;
            }
        }
    }

    public static final void showTutorialDelayed(View localView, BloodPressureHistoryFragment fragment, FancyShowCaseView fancyView) {
        // The handler is bound to the main looper, so the TaskRunnable (index 19) runs on the UI
        // thread about 200 ms later, whatever thread calls this.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new TaskRunnable(19, localView, fancyView, fragment), 200);
    }

    public final BloodPressureViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy; later calls return
        // the same instance.
        return (BloodPressureViewModel) this.viewModel.getValue();
    }
}
