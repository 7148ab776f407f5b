/*
 * Selection screen for blood sugar readings: the user marks readings in a list, and the selection
 * drives the share, delete and select-all controls. Two view models cooperate here. The
 * activity-level BloodSugarViewModel holds the readings, order and type filter. The fragment's own
 * SugarHistoryViewModel holds the wrapped readings with their selected flags and the selection
 * signal. Row actions flip a holder's flag and post to the selection LiveData observed from
 * setupListeners; buttons are wired in onDataReady. The chosen holder survives recreation through
 * the saved-state bundle, and a SugarRecordEvent triggers a full refresh of the activity model.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarHistoryViewModel;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import ads.NativeAds;
import analytics.AnalyticsEvents;
import app.binding.SelectedSugarBinding;
import app.bloodpressure.task.AppUtils;
import app.bloodsugar.chart.SortSugarHistoryLambda;
import app.collections.CollectionUtils;
import app.common.SelectionListener;
import app.coroutines.DispatcherSet;
import app.coroutines.ScopeUtils;
import app.datastore.internal.DependencyFactory;
import app.di.FunctionWrapper;
import app.dispatchers.IoDispatcher;
import app.model.AppModel;
import org.greenrobot.eventbus.Subscribe;
import app.ext.ViewExtensions;
import app.fragment.FragmentFactoryLambda;
import app.fragment.OwnerExtrasSupplier;
import app.fragment.OwnerStoreSupplier;
import app.launch.CoroutineLauncher;
import app.lifecycle.ViewModelScopes;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.model.SugarRecordEvent;
import order.OrderRecord;
import kotlin.Lazy;
import kotlin.Pair;
import app.bloodsugar.model.AddRecordItem;
import model.BloodSugarAppModelHolder;
import model.BloodSugarType;
import app.util.collection.ClassRefs;
import app.util2.DateUtils;
import androidx.viewbinding.ViewBinding;
import app.views.ViewLookup;
import bloodsugar.range.BloodSugarRanges;
import datastore.FragmentOwnerProducer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

public final class SelectedSugarFragment extends HiltScreenBaseFragment<SelectedSugarBinding> implements SelectionListener, app.dialog.file.DeleteFileListener {
    /**
     * Reading chosen on this screen; saved and restored under "wrap_blood_sugar_key", and null
     * when no bundle is restored.
     */
    public BloodSugarAppModelHolder selectedSugar;
    public final boolean backEnabled;
    /**
     * Lazily built SugarHistoryViewModel; getSugarHistoryViewModel resolves it on first use.
     */
    public final ViewModelLazy sugarHistoryViewModel;

    public static final int DEFAULT_INDEX = 0;

    /**
     * The view model lazy gets its store, extras and factory suppliers from one shared lazy owner,
     * so all three come from the same owner.
     */
    public SelectedSugarFragment() {
        androidx.fragment.app.ViewModelProducer ownerProducer = new androidx.fragment.app.ViewModelProducer(this, 25);
        Lazy owner = com.google.android.gms.internal.play_billing.i0_2.u(new FragmentOwnerProducer(ownerProducer, 12));
        sugarHistoryViewModel = com.bumptech.glide.d_2.d(this, ClassRefs.getOrCreateKotlinClass(SugarHistoryViewModel.class),
                new OwnerStoreSupplier(owner, 11), new OwnerExtrasSupplier(owner, 11),
                new FragmentFactoryLambda(this, owner, 11));
        // usesEventBus returns this flag, so every instance takes part in the event bus and
        // receives SugarRecordEvent.
        backEnabled = true;
    }

    // Refreshes the selection buttons, the selected count and the option bar.
    public static final void updateSelectionViews(SelectedSugarFragment fragment) {
        ((SelectedSugarBinding) fragment.getBinding()).btnSelectAll
                .setText(fragment.getString(fragment.getSugarHistoryViewModel().allSelected() ? R.string.label_str68_unselect_all
                : R.string.label_str68_select_all));
        ((SelectedSugarBinding) fragment.getBinding()).btnSelectAll.setSelected(fragment.getSugarHistoryViewModel().allSelected());
        ((SelectedSugarBinding) fragment.getBinding()).btnDelete.setEnabled(fragment.getSugarHistoryViewModel().hasSelected());
        ((SelectedSugarBinding) fragment.getBinding()).btnShare.setEnabled(fragment.getSugarHistoryViewModel().hasSelected());
        ((SelectedSugarBinding) fragment.getBinding()).btnShare.setSelected(fragment.getSugarHistoryViewModel().hasSelected());
        ((SelectedSugarBinding) fragment.getBinding()).btnDelete.setSelected(fragment.getSugarHistoryViewModel().hasSelected());
        // The count is the number of holders whose selected flag is set; for example three holders
        // flagged true, false, true give "2" in the label string.
        TextView countView = ((SelectedSugarBinding) fragment.getBinding()).tvCountSelected;
        Context context = fragment.requireContext();
        Object[] formatArgs = new Object[1];
        SugarHistoryViewModel model = fragment.getSugarHistoryViewModel();
        ArrayList selectedRecords = new ArrayList<>();
        // A null list, before any value is posted, counts as zero selected.
        List sugars = (List) model.sugars.getValue();
        if (sugars != null) {
            ArrayList selectedHolders = new ArrayList<>();
            for (Object item : (Iterable) sugars) {
                if (((BloodSugarAppModelHolder) item).selected) {
                    selectedHolders.add(item);
                }
            }
            for (BloodSugarAppModelHolder holder : (ArrayList<BloodSugarAppModelHolder>) selectedHolders) {
                selectedRecords.add(holder.bloodSugar);
            }
        }
        formatArgs[0] = String.valueOf(selectedRecords.size());
        countView.setText(context.getString(R.string.label_str68_value_selected, formatArgs));
        boolean hasSelection = fragment.getSugarHistoryViewModel().hasSelected();
        View optionLayout = ((SelectedSugarBinding) fragment.getBinding()).layoutOption;
        AppUtils.checkNotNullMessage(optionLayout, "binding.layoutOption");
        // The option bar is VISIBLE (0) only while something is selected and GONE (8) otherwise,
        // so an empty selection hides it.
        if (hasSelection) {
            optionLayout.setVisibility(0);
        } else {
            optionLayout.setVisibility(8);
        }
    }

    /**
     * Each lookup first stores its id in i, so when a required view is missing the nested checks
     * fall through with i naming that first missing view, and the exception carries its resource
     * name. img_back, layout_title, layoutTool and none are only checked for presence and are not
     * passed to the binding.
     */
    @Override
    public final SelectedSugarBinding provideBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_selected_blood_sugar, null, false);
        int i = R.id.btn_back;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(inflate, R.id.btn_back);
        if (frameLayout != null) {
            i = R.id.btnDelete;
            SizeTextView20 sizeTextView20 = (SizeTextView20) ViewLookup.findChildViewById(inflate, R.id.btnDelete);
            if (sizeTextView20 != null) {
                i = R.id.btnSelectAll;
                SizeTextView16 sizeTextView16 = (SizeTextView16) ViewLookup.findChildViewById(inflate, R.id.btnSelectAll);
                if (sizeTextView16 != null) {
                    i = R.id.btnShare;
                    SizeTextView20 sizeTextView202 = (SizeTextView20) ViewLookup.findChildViewById(inflate, R.id.btnShare);
                    if (sizeTextView202 != null) {
                        i = R.id.img_back;
                        if (((RotationImageView) ViewLookup.findChildViewById(inflate, R.id.img_back)) != null) {
                            i = R.id.ivDrop;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findChildViewById(inflate, R.id.ivDrop);
                            if (appCompatImageView != null) {
                                i = R.id.layoutOption;
                                LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(inflate, R.id.layoutOption);
                                if (linearLayout != null) {
                                    i = R.id.layout_title;
                                    if (((ConstraintLayout) ViewLookup.findChildViewById(inflate, R.id.layout_title)) != null) {
                                        i = R.id.layoutTool;
                                        if (((ConstraintLayout) ViewLookup.findChildViewById(inflate, R.id.layoutTool)) != null) {
                                            i = R.id.none;
                                            if (((AppCompatImageView) ViewLookup.findChildViewById(inflate, R.id.none)) != null) {
                                                i = R.id.rcvHistory;
                                                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(inflate, R.id.rcvHistory);
                                                if (recyclerView != null) {
                                                    i = R.id.rlGroupTimePick;
                                                    CardView cardView = (CardView) ViewLookup.findChildViewById(inflate, R.id.rlGroupTimePick);
                                                    if (cardView != null) {
                                                        i = R.id.tv_count_selected;
                                                        SizeTextView20 sizeTextView203 = (SizeTextView20) ViewLookup.findChildViewById(inflate, R.id.tv_count_selected);
                                                        if (sizeTextView203 != null) {
                                                            i = R.id.tvPick;
                                                            SizeTextView14Run sizeTextView14Run = (SizeTextView14Run) ViewLookup.findChildViewById(inflate, R.id.tvPick);
                                                            if (sizeTextView14Run != null) {
                                                                i = R.id.tvPickMode;
                                                                SizeTextView16 sizeTextView162 = (SizeTextView16) ViewLookup.findChildViewById(inflate, R.id.tvPickMode);
                                                                if (sizeTextView162 != null) {
                                                                    return new SelectedSugarBinding((LinearLayout) inflate, frameLayout, sizeTextView20, sizeTextView16, sizeTextView202, appCompatImageView, linearLayout, recyclerView, cardView, sizeTextView203, sizeTextView14Run, sizeTextView162);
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
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Registers four observers with this fragment as lifecycle owner: native-ad loading state, the
     * activity model's sugarList, and the history model's sugars and selection. Each is a
     * FunctionWrapper around a BloodSugarListHandler whose kind picks its reaction.
     */
    @Override
    public final void setupListeners() {
        super.setupListeners();
        NativeAds.getNativeManager().loadingState.observe(this, new FunctionWrapper(22, new BloodSugarListHandler(this, 1)));
        getViewModel().sugarList.observe(this, new FunctionWrapper(22, new BloodSugarListHandler(this, 2)));
        getSugarHistoryViewModel().sugars.observe(this, new FunctionWrapper(22, new BloodSugarListHandler(this, 3)));
        getSugarHistoryViewModel().selection.observe(this, new FunctionWrapper(22, new BloodSugarListHandler(this, 4)));
    }

    /**
     * Puts AddRecordItem first and then every given type, so [A, B] becomes [AddRecordItem, A, B],
     * and an empty list still yields the single AddRecordItem entry.
     */
    @Override
    public final List filterBloodSugarTypes(List list) {
        AppUtils.checkParameterNotNull(list, "bloodSugarTypes");
        ArrayList arrayList = new ArrayList();
        arrayList.add(AddRecordItem.INSTANCE);
        arrayList.addAll((Collection) list);
        return arrayList;
    }

    /**
     * Does nothing on this screen; tvPick gets its date range from the order in inflateBinding and
     * onOrderSelected instead.
     */
    @Override
    public final void setStartAndEndDate() {
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return ((SelectedSugarBinding) getBinding()).rcvHistory;
    }

    @Override
    public final void onDataChanged() {
    }

    /**
     * Sorting runs in the history view model's scope on the background dispatcher through
     * SortSugarHistoryLambda, which receives the option index and flag unchanged.
     */
    @Override
    public final void onOptionSelected(int i, boolean z) {
        SugarHistoryViewModel viewModel = getSugarHistoryViewModel();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), DispatcherSet.background, new SortSugarHistoryLambda(viewModel, i, z, null), 2);
    }

    /**
     * Stores the item as pendingItem on the history model; the cast requires a
     * BloodSugarAppModelHolder.
     */
    @Override
    public final void bindTypeToDialog(AppModel appModel) {
        getSugarHistoryViewModel().pendingItem = (BloodSugarAppModelHolder) appModel;
    }

    /**
     * Here editing only flips the holder's selected flag and posts TRUE to mutableSelection so
     * selection observers run; for example, acting on an unmarked holder marks it.
     */
    @Override
    public final void onTypeEdited(AppModel appModel) {
        AppUtils.checkParameterNotNull(appModel, "appModel");
        SugarHistoryViewModel viewModel = getSugarHistoryViewModel();
        BloodSugarAppModelHolder bloodSugarAppModelHolder = (BloodSugarAppModelHolder) appModel;
        bloodSugarAppModelHolder.selected = !bloodSugarAppModelHolder.selected;
        viewModel.mutableSelection.setValue(Boolean.TRUE);
    }

    /**
     * Same toggle as onTypeEdited, so on this screen the remove action changes the selection and
     * deletes nothing.
     */
    @Override
    public final void onTypeRemoved(AppModel appModel) {
        AppUtils.checkParameterNotNull(appModel, "appModel");
        SugarHistoryViewModel viewModel = getSugarHistoryViewModel();
        BloodSugarAppModelHolder bloodSugarAppModelHolder = (BloodSugarAppModelHolder) appModel;
        bloodSugarAppModelHolder.selected = !bloodSugarAppModelHolder.selected;
        viewModel.mutableSelection.setValue(Boolean.TRUE);
    }

    /**
     * Re-posts the current sugars list, or an empty list when none is set, so observers of sugars
     * run again with the same data.
     */
    @Override
    public final void refreshTypeList() {
        super.refreshTypeList();
        MutableLiveData mutableSugars = getSugarHistoryViewModel().mutableSugars;
        List list = (List) mutableSugars.getValue();
        if (list == null) {
            list = CollectionUtils.EMPTY;
        }
        mutableSugars.setValue(list);
    }

    /**
     * Sharing a single reading runs ShareSingleBloodSugarCoroutine in this fragment's lifecycle
     * scope on the background dispatcher.
     */
    @Override
    public final void onTypeSelected(AppModel appModel) {
        CoroutineLauncher.launch(ScopeUtils.lifecycleScopeOf(this), DispatcherSet.background, (s, c) -> new ShareSingleBloodSugarCoroutine(appModel, this).invoke((kotlin.coroutines.Continuation) c), 2);
    }

    /** Delete confirmed: the ticked readings are deleted, then the readings reload. */
    @Override
    public final void onDeleteFile() {
        reloadBloodSugars();
    }

    /**
     * Always true: the shared history base sees this screen as being in select mode.
     */
    @Override
    public final boolean isSelectMode() {
        return true;
    }

    /** The activity's blood sugar view model (readings, order, type filter). */
    public final BloodSugarViewModel getViewModel() {
        return getTypeViewModel();
    }

    /**
     * Every call returns the same instance held by the lazy.
     */
    public final SugarHistoryViewModel getSugarHistoryViewModel() {
        return (SugarHistoryViewModel) this.sugarHistoryViewModel.getValue();
    }

    /**
     * After the base setup, wires share (kind 1), delete (kind 2), select all (kind 3) and the
     * date-range card (kind 0) to SugarClickListener, and the back frame to BloodSugarListHandler
     * kind 0.
     */
    @Override
    public final void onDataReady() {
        super.onDataReady();
        ((SelectedSugarBinding) getBinding()).btnShare.setOnClickListener(new SugarClickListener(this, 1));
        ((SelectedSugarBinding) getBinding()).btnDelete.setOnClickListener(new SugarClickListener(this, 2));
        ((SelectedSugarBinding) getBinding()).btnSelectAll.setOnClickListener(new SugarClickListener(this, 3));
        ((SelectedSugarBinding) getBinding()).rlGroupTimePick.setOnClickListener(new SugarClickListener(this, 0));
        FrameLayout frameLayout = ((SelectedSugarBinding) getBinding()).btnBack;
        AppUtils.checkNotNullMessage(frameLayout, "binding.btnBack");
        ViewExtensions.setClickListener(frameLayout, new BloodSugarListHandler(this, 0));
    }

    /**
     * Delivered on the main thread, so refreshAll starts from the UI thread whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRecordSugarEvent(SugarRecordEvent recordEvent) {
        AppUtils.checkParameterNotNull(recordEvent, "event");
        getViewModel().refreshAll();
    }

    /**
     * After the base inflation it logs the "BloodSugarHistory" screen view, styles the status bar,
     * shows the order's date range in tvPick, loads the saved sort preferences and makes chart
     * item clicks run SelectAllTypesAction.
     */
    @Override
    public final void inflateBinding() {
        super.inflateBinding();
        Bundle bundle = AnalyticsEvents.sharedBundle;
        Context requireContext = requireContext();
        AppUtils.checkNotNullMessage(requireContext, "requireContext()");
        AnalyticsEvents.logScreenView(requireContext, "BloodSugarHistory");
        setStatusBarStyle(R.color.heart_high_intensity, true);
        OrderRecord orderRecord = getViewModel().order;
        TextView textView = ((SelectedSugarBinding) getBinding()).tvPick;
        Pair rangePair = DateUtils.currentMonthRange;
        Context requireContext2 = requireContext();
        AppUtils.checkNotNullMessage(requireContext2, "requireContext()");
        textView.setText(DateUtils.describeDateRange(orderRecord, requireContext2));
        getSugarHistoryViewModel().loadSortPrefs();
        getChartAdapter().setOnItemClick(new SelectAllTypesAction(this));
        // The mode label reads "<state>:<label>": for a BloodSugarType the label resource comes
        // from BloodSugarRanges.labelResIds by its id, while any other model, including null,
        // shows the all-type label.
        AppModel appModel = getViewModel().bloodSugarType;
        if (appModel instanceof BloodSugarType) {
            TextView textView2 = ((SelectedSugarBinding) getBinding()).tvPickMode;
            String string = requireContext().getString(R.string.label_str68_state);
            BloodSugarType bloodSugarType = (BloodSugarType) appModel;
            Integer num = (Integer) BloodSugarRanges.labelResIds.get(bloodSugarType.id);
            String string2 = num != null ? requireContext().getString(num.intValue()) : null;
            textView2.setText(string + ":" + string2);
            return;
        }
        TextView textView3 = ((SelectedSugarBinding) getBinding()).tvPickMode;
        textView3.setText(requireContext().getString(R.string.label_str68_state) + ":" + requireContext().getString(R.string.label_str68_all_type));
    }

    /**
     * Restores the selectedSugar saved by onSaveInstanceState; a null bundle, as on first
     * creation, clears it.
     */
    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        this.selectedSugar = bundle != null ? (BloodSugarAppModelHolder) bundle.getParcelable("wrap_blood_sugar_key") : null;
        Log.d("sfsfsf", "onViewStateRestored:");
    }

    @Override
    public final void setPopupVisible(boolean z) {
        ((SelectedSugarBinding) getBinding()).ivDrop.setActivated(z);
    }

    /**
     * Stores the new order on the activity view model and rewrites tvPick with its range text, the
     * same text inflateBinding shows at start.
     */
    @Override
    public final void onOrderSelected(OrderRecord orderRecord) {
        AppUtils.checkParameterNotNull(orderRecord, "orderBloodPressure");
        getViewModel().setOrder(orderRecord);
        TextView textView = ((SelectedSugarBinding) getBinding()).tvPick;
        Pair rangePair = DateUtils.currentMonthRange;
        Context requireContext = requireContext();
        AppUtils.checkNotNullMessage(requireContext, "requireContext()");
        textView.setText(DateUtils.describeDateRange(orderRecord, requireContext));
    }

    /**
     * RefreshBloodSugarCoroutine is launched with IoDispatcher.dispatcher, not in the lifecycle
     * scope that onTypeSelected uses.
     */
    @Override
    public final void reloadBloodSugars() {
        MainCoroutineDispatcher mainDispatcher = DispatcherSet.main;
        CoroutineLauncher.launch(com.google.android.gms.internal.play_billing.i0_2.a(IoDispatcher.dispatcher), null, (s, c) -> new RefreshBloodSugarCoroutine(this).invoke((kotlin.coroutines.Continuation) c), 3);
    }

    /**
     * Writes selectedSugar before calling super, under the same key that onViewStateRestored
     * reads.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AppUtils.checkParameterNotNull(bundle, "outState");
        Log.d("sfsfsf", "onSaveInstanceState: ");
        bundle.putParcelable("wrap_blood_sugar_key", selectedSugar);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Back callback this fragment has registered now; kept so the next onResume can remove it
     * first.
     */
    private androidx.fragment.app.BackPressCallback backCallback;

    /**
     * Removing the old callback before adding a new one keeps at most one callback from this
     * fragment in the dispatcher across many pause and resume cycles. Passing this as owner also
     * ties the callback to the fragment's lifecycle.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (backCallback != null) {
            backCallback.remove();
        }
        backCallback = new androidx.fragment.app.BackPressCallback(12, this);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final boolean usesEventBus() {
        return this.backEnabled;
    }
}
