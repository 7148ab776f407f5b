/*
 * Shows the BMI history list in selection mode, where records can be picked, shared, deleted and
 * filtered by a time range. inflateBinding builds the BmiAdapter and attaches it to the
 * RecyclerView, and initListeners wires the click handlers. observeData subscribes
 * BmiObserverLambda instances to the view model and native ad LiveData, and those observers then
 * drive the adapter and, through updateSelectionUi, the selection controls. The view model,
 * reached through getViewModel, holds the order, query, selection and record lists these paths
 * share. Event bus messages reload or redraw the list, and deletion is launched on the IO
 * dispatcher.
 */
package app.bmi.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackPressCallback;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import analytics.AnalyticsEvents;
import app.binding.FragmentSelectedBmiBinding;
import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.FragmentViewModelLambda;
import app.bmi.BmiAdapter;
import app.bmi.dialog.DismissCallback;
import app.bmi.dialog.IndexedFunctionAdapter;
import app.bmi.track.TrackSelectionDeleter;
import app.datastore.internal.DependencyFactory;
import app.common.AdUtils;
import app.coroutines.Dispatchers;
import app.coroutines.builders.BuildersKt;
import app.dialog.file.AdvertisementCallback;
import app.dialog.file.ViewModelFactory;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Pair;
import app.model.BmiHolder;
import events.WeightBmiEvent;
import app.model.UnitChangeEvent;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;
import app.ui.views.ViewBindings;
import app.util.collection.Reflection;
import app.util2.DateUtils;
import app.viewmodel.CursorUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class SelectedBmiFragment extends HiltBaseFragmentB<FragmentSelectedBmiBinding> implements AdvertisementCallback, DismissCallback {
    /**
     * Set to 0 in the static block below; TimeRangeClickListener reads it in each of its branches.
     */
    public static final int selectedMode;
    public static final int defaultMode = 0;
    /**
     * Created in inflateBinding. Every use in this class null-checks it first and calls
     * throwUninitialized when it is missing.
     */
    public BmiAdapter weightBmiAdapter;
    /**
     * Read only through getSharePref, which calls throwUninitialized while it is null; nothing in
     * this class assigns it.
     */
    public SharedPrefs sharePref;
    /**
     * The view model is created on the first getViewModel call, when the lazy's value is first
     * read.
     */
    public final ViewModelLazy viewModel = com.bumptech.glide.d_2.d(
            this,
            Reflection.getKClass(TrackViewBmiModel.class),
            new FragmentViewModelLambda(this, 5),
            new ViewModelFactory(this, 11),
            new FragmentViewModelLambda(this, 6));
    /**
     * Both ranges are computed once, when the fragment is constructed, so choosing this week or
     * this month later uses these stored bounds rather than the date at the time of the tap.
     */
    public final Pair weekRange = DateUtils.getCurrentWeekRange();
    public final Pair monthRange = DateUtils.getCurrentMonthRange();
    private BackPressCallback backCallback;

    static {
        selectedMode = 0;
    }

    /**
     * Redraws the selection controls from the view model. The selected record count is placed into
     * the count label's string; for example, 3 selected records give the placeholder the text 3.
     * The Select all button switches its label and its selected state with allSelected. Share and
     * Delete are enabled and highlighted, and the option bar is VISIBLE (0) rather than GONE (8),
     * only while hasSelected is true.
     */
    public static final void updateSelectionUi(SelectedBmiFragment fragment) {
        fragment.getBinding().tvCountSelected.setText(fragment.requireContext().getString(R.string.label_str68_value_selected, String.valueOf(fragment.getViewModel().getSelectedRecords().size())));
        fragment.getBinding().btnSelectAll.setText(fragment.getString(fragment.getViewModel().allSelected() ? R.string.label_str68_unselect_all : R.string.label_str68_select_all));
        fragment.getBinding().btnSelectAll.setSelected(fragment.getViewModel().allSelected());
        fragment.getBinding().btnShare.setEnabled(fragment.getViewModel().hasSelected());
        fragment.getBinding().btnDelete.setEnabled(fragment.getViewModel().hasSelected());
        fragment.getBinding().btnShare.setSelected(fragment.getViewModel().hasSelected());
        fragment.getBinding().btnDelete.setSelected(fragment.getViewModel().hasSelected());
        boolean hasSelected = fragment.getViewModel().hasSelected();
        LinearLayout linearLayout = fragment.getBinding().layoutOption;
        AppUtils.checkNotNullMessage(linearLayout, "binding.layoutOption");
        if (hasSelected) {
            linearLayout.setVisibility(0);
        } else {
            linearLayout.setVisibility(8);
        }
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final void inflateBinding() {
        Bundle bundle = AnalyticsEvents.sharedBundle;
        Context context = requireContext();
        AppUtils.checkNotNullMessage(context, "requireContext()");
        AnalyticsEvents.logScreenView(context, "BmiHistory");
        // The true flag goes to BmiAdapter's constructor. The delete and more callbacks both go to
        // the view model's adManager, and itemListener gets a DependencyFactory bound to this
        // fragment.
        this.weightBmiAdapter = new BmiAdapter(true);
        BmiAdapter adapter = this.weightBmiAdapter;
        if (adapter != null) {
            adapter.deleteListener = getViewModel().adManager;
            BmiAdapter adapter2 = this.weightBmiAdapter;
            if (adapter2 != null) {
                adapter2.itemListener = new DependencyFactory(12, this);
                BmiAdapter adapter3 = this.weightBmiAdapter;
                if (adapter3 != null) {
                    adapter3.moreListener = getViewModel().adManager;
                    getBinding().rcvHistory.setAdapter(this.weightBmiAdapter);
                    // The age label is built as the age string, then ": ", then either the over-20
                    // string when the preference reports the user is over 20, or the other age
                    // string.
                    StringBuilder sb = new StringBuilder();
                    sb.append(requireContext().getString(R.string.label_str68_age));
                    sb.append(": ");
                    sb.append(requireContext().getString(((SharedPrefStore) getSharePref()).isOver20YearsOld() ? R.string.label_str68_over_20 : R.string.label_str68_));
                    getBinding().tvAgeLabel.setText(sb.toString());
                    return;
                }
                AppUtils.throwUninitialized("weightBmiAdapter");
                throw null;
            }
            AppUtils.throwUninitialized("weightBmiAdapter");
            throw null;
        }
        AppUtils.throwUninitialized("weightBmiAdapter");
        throw null;
    }

    @Override
    public final void initListeners() {
        // Each view gets its own BmiHistoryClickListener, with indexes 0 for back through 4 for
        // the time range label.
        getBinding().btnBack.setOnClickListener(new BmiHistoryClickListener(this, 0));
        getBinding().btnDelete.setOnClickListener(new BmiHistoryClickListener(this, 1));
        getBinding().btnSelectAll.setOnClickListener(new BmiHistoryClickListener(this, 2));
        getBinding().btnShare.setOnClickListener(new BmiHistoryClickListener(this, 3));
        getBinding().tvPick.setOnClickListener(new BmiHistoryClickListener(this, 4));
    }

    @Override
    public final void observeData() {
        // Each observer is tied to this fragment's lifecycle, so it gets values only while the
        // fragment is active and is removed when the fragment is destroyed. The mode numbers 1 to
        // 5 follow these streams in order: native ad state, sort order, deleted record list,
        // all-selected flag and query label.
        AdUtils.getNativeManager().nativeAdState.observe(this, new IndexedFunctionAdapter(2, new BmiObserverLambda(this, 1)));
        getViewModel().mutableOrder.observe(this, new IndexedFunctionAdapter(2, new BmiObserverLambda(this, 2)));
        getViewModel().deleted.observe(this, new IndexedFunctionAdapter(2, new BmiObserverLambda(this, 3)));
        getViewModel().allSelected.observe(this, new IndexedFunctionAdapter(2, new BmiObserverLambda(this, 4)));
        getViewModel().mutableQuery.observe(this, new IndexedFunctionAdapter(2, new BmiObserverLambda(this, 5)));
    }

    /**
     * Each call returns the same instance held by the lazy, cast to TrackViewBmiModel.
     */
    public final TrackViewBmiModel getViewModel() {
        return (TrackViewBmiModel) this.viewModel.getValue();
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
     * When an ad closes, the view model sorts the current deleted list and posts it back to
     * mutableDeleted. If no list is held yet, nothing is posted.
     */
    @Override
    public final void onAdClosed() {
        TrackViewBmiModel viewModel = getViewModel();
        MutableLiveData mutableLiveData = viewModel.mutableDeleted;
        List value = (List) viewModel.deleted.getValue();
        if (value != null) {
            mutableLiveData.setValue(viewModel.sortBmis(value));
        }
    }

    /** The delete dialog confirmed: the selected records are deleted. */
    @Override
    public final void onDeleteFile() {
        // Delegates to onDismiss, so a confirmed delete and a dismissal launch the same job.
        onDismiss();
    }

    /**
     * Starts TrackSelectionDeleter in the view model's scope on Dispatchers.IO, so the work runs
     * off the main thread.
     */
    @Override
    public final void onDismiss() {
        TrackViewBmiModel viewModel = getViewModel();
        BuildersKt.launch$default(CursorUtils.getViewModelScope(viewModel), Dispatchers.IO, new TrackSelectionDeleter(viewModel, null), 2);
    }

    /**
     * Any WeightBmiEvent triggers a full reload; the event is only null-checked and none of its
     * fields are read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChangeModeEvent(WeightBmiEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
        getViewModel().loadBmis();
    }

    /**
     * Copies isInitBmi from the preferences into the adapter's isMetric flag and redraws the
     * existing rows without reloading the records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChangeUnitBmi(UnitChangeEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
        BmiAdapter adapter = this.weightBmiAdapter;
        if (adapter != null) {
            adapter.isMetric = ((SharedPrefStore) getSharePref()).isInitBmi();
            adapter.refreshItems();
        } else {
            AppUtils.throwUninitialized("weightBmiAdapter");
            throw null;
        }
    }

    /**
     * A BmiHolder message also reloads every record; its fields are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(BmiHolder event) {
        AppUtils.checkParameterNotNull(event, "event");
        getViewModel().loadBmis();
    }

    /**
     * onResume runs on every return to the screen, so the null check keeps the back callback from
     * being created and added more than once. Registering it with this fragment as lifecycle owner
     * lets the dispatcher remove it when the fragment is destroyed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.backCallback == null) {
            this.backCallback = new BackPressCallback(13, this);
            requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        }
    }

    /**
     * Inflates the layout without a parent and checks each required child in a fixed order. i
     * always holds the ID being looked up, so the exception names the missing view; for example, a
     * missing rcvHistory gives a message ending in that view's resource name. Five views
     * (img_back, layout_title, layoutTool, none, tvNoRecord) are only checked for presence and are
     * not passed to the binding.
     */
    @Override
    public final FragmentSelectedBmiBinding provideBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_selected_bmi, null, false);
        int i = R.id.btn_back;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildView(inflate, R.id.btn_back);
        if (frameLayout != null) {
            i = R.id.btnDelete;
            SizeTextView20 sizeTextView20 = (SizeTextView20) ViewBindings.findChildView(inflate, R.id.btnDelete);
            if (sizeTextView20 != null) {
                i = R.id.btnSelectAll;
                SizeTextView16 sizeTextView16 = (SizeTextView16) ViewBindings.findChildView(inflate, R.id.btnSelectAll);
                if (sizeTextView16 != null) {
                    i = R.id.btnShare;
                    SizeTextView20 sizeTextView202 = (SizeTextView20) ViewBindings.findChildView(inflate, R.id.btnShare);
                    if (sizeTextView202 != null) {
                        i = R.id.img_back;
                        if (((RotationImageView) ViewBindings.findChildView(inflate, R.id.img_back)) != null) {
                            i = R.id.ivDrop;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildView(inflate, R.id.ivDrop);
                            if (appCompatImageView != null) {
                                i = R.id.layoutOption;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildView(inflate, R.id.layoutOption);
                                if (linearLayout != null) {
                                    i = R.id.layout_title;
                                    if (((ConstraintLayout) ViewBindings.findChildView(inflate, R.id.layout_title)) != null) {
                                        i = R.id.layoutTool;
                                        if (((ConstraintLayout) ViewBindings.findChildView(inflate, R.id.layoutTool)) != null) {
                                            i = R.id.none;
                                            if (((AppCompatImageView) ViewBindings.findChildView(inflate, R.id.none)) != null) {
                                                i = R.id.rcvHistory;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildView(inflate, R.id.rcvHistory);
                                                if (recyclerView != null) {
                                                    i = R.id.rlGroupTimePick;
                                                    CardView cardView = (CardView) ViewBindings.findChildView(inflate, R.id.rlGroupTimePick);
                                                    if (cardView != null) {
                                                        i = R.id.tv_count_selected;
                                                        SizeTextView20 sizeTextView203 = (SizeTextView20) ViewBindings.findChildView(inflate, R.id.tv_count_selected);
                                                        if (sizeTextView203 != null) {
                                                            i = R.id.tvNoRecord;
                                                            if (((SizeTextView16) ViewBindings.findChildView(inflate, R.id.tvNoRecord)) != null) {
                                                                i = R.id.tvPick;
                                                                SizeTextView14Run sizeTextView14Run = (SizeTextView14Run) ViewBindings.findChildView(inflate, R.id.tvPick);
                                                                if (sizeTextView14Run != null) {
                                                                    i = R.id.tvPickMode;
                                                                    SizeTextView16 sizeTextView162 = (SizeTextView16) ViewBindings.findChildView(inflate, R.id.tvPickMode);
                                                                    if (sizeTextView162 != null) {
                                                                        // The root is cast to ConstraintLayout, and the
                                                                        // other eleven arguments are the views found above,
                                                                        // in lookup order.
                                                                        return new FragmentSelectedBmiBinding((ConstraintLayout) inflate, frameLayout, sizeTextView20, sizeTextView16, sizeTextView202, appCompatImageView, linearLayout, recyclerView, cardView, sizeTextView203, sizeTextView14Run, sizeTextView162);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
