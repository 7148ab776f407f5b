/*
 * A stress history screen where the user picks records to delete or share, with a select-all box
 * and a count of picked items. inflateBinding sets the period label from the stored heart filter
 * mode and passes that text to the view model as its category. It also disables the delete and
 * export buttons, creates the HeartAdapter with StressHistoryHandler kinds 0 to 2 for row events
 * and attaches it to the list. onDataReady wires the toolbar clicks, and setupListeners observes
 * native ad loading (handler kind 3) and the view model's detail list (kind 4). The shared state
 * is heartAdapter, bmiInfo and the view model's latestBlood and currentHeartRate fields. Methods
 * that read heartAdapter before inflateBinding has set it throw through
 * NullChecks.throwUninitialized.
 */
package app.heartrate.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.bumptech.glide.d_2;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.ShareImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import java.util.ArrayList;

import adapter.HeartAdapter;
import ads.NativeAdUtils;
import analytics.AnalyticsEvents;
import androidx.viewbinding.ViewBinding;
import bmi.BmiInfo;
import checks.NullChecks;
import app.bloodsugar.detail.CollectionUtils;
import databinding.SelectedStressBinding;
import app.dialog.file.AdvertisementCallback;
import app.dialog.file.DeleteFileListener;
import app.dialog.file.ViewModelFactory;
import app.listeners.CheckedListener;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import app.stress.history.FunctionObserver;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import runtime.ClassReflection;
import util.AppUtils;
import app.home2.ViewModelLookup;
import views.ViewFinder;

/**
 * onDeleteFile is the DeleteFileListener callback; it routes straight into reloadData.
 */
public final class StressHistoryFragment extends HiltStressFragmentBase<SelectedStressBinding> implements AdvertisementCallback, DeleteFileListener {
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned in inflateBinding and read by the fragment's methods and by every
     * StressHistoryHandler kind; it is null until then.
     */
    public HeartAdapter heartAdapter;
    /**
     * Loaded from prefs in inflateBinding and reloaded on each detail-list update; here it is only
     * checked for null.
     */
    public BmiInfo bmiInfo;
    /**
     * Not assigned in this class; getSharePref throws if it is still null when first read.
     */
    public SharedPrefs sharePref;
    /**
     * ViewModelLazy resolves the HeartRateViewModel on the first getValue call and returns the
     * same instance afterwards.
     */
    public final ViewModelLazy viewModel = d_2.d(this, ClassReflection.classOf(HeartRateViewModel.class), new ViewModelLookup(this, 8), new ViewModelFactory(this, 23), new ViewModelLookup(this, 9));

    @Override
    public final boolean usesEventBus() {
        return false;
    }

    // Applies the select-all checkbox state to every record row and refreshes the toolbar.
    public final void selectAll() {
        HeartAdapter heartAdapter = this.heartAdapter;
        if (heartAdapter == null) {
            NullChecks.throwUninitialized("heartAdapter");
            throw null;
        }
        // Every HeartRateRecordWrapper row takes the checkbox's current state; other list items,
        // such as ad entries, fail the instanceof test and are left alone.
        boolean checked = ((SelectedStressBinding) getBinding()).btnSelectAll.isChecked();
        for (Object item : heartAdapter.dataList) {
            if (item instanceof HeartRateRecordWrapper) {
                ((HeartRateRecordWrapper) item).selected = checked;
            }
        }
        // Rows are redrawn only after all flags are set, so the list never shows a half-applied
        // selection.
        heartAdapter.refreshAll();
        HeartAdapter heartAdapter1 = this.heartAdapter;
        if (heartAdapter1 == null) {
            NullChecks.throwUninitialized("heartAdapter");
            throw null;
        }
        // Delete and export stay usable only while at least one item is selected; select-all on an
        // empty list leaves both disabled.
        boolean z = !heartAdapter1.getSelectedItems().isEmpty();
        setDeleteEnabled(z);
        setExportEnabled(z);
        TextView countView = ((SelectedStressBinding) getBinding()).tvCountSelected;
        Object[] objArr = new Object[1];
        HeartAdapter heartAdapter2 = this.heartAdapter;
        if (heartAdapter2 == null) {
            NullChecks.throwUninitialized("heartAdapter");
            throw null;
        }
        // The count shown uses getSelectedRecords, while the enable state above uses
        // getSelectedItems.
        objArr[0] = String.valueOf(heartAdapter2.getSelectedRecords().size());
        countView.setText(getString(R.string.label_str68_value_selected, objArr));
    }

    /**
     * The icon, label and tap area are switched together so they never disagree on whether delete
     * is available.
     */
    public final void setDeleteEnabled(boolean z) {
        ((SelectedStressBinding) getBinding()).ivDelete.setEnabled(z);
        ((SelectedStressBinding) getBinding()).tvDelete.setEnabled(z);
        ((SelectedStressBinding) getBinding()).btnDelete.setEnabled(z);
    }

    public final HeartRateViewModel getViewModel() {
        // The first call creates the view model through the lazy holder.
        return (HeartRateViewModel) this.viewModel.getValue();
    }

    public final SharedPrefs getSharePref() {
        SharedPrefs sharedPrefs = this.sharePref;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        NullChecks.throwUninitialized("sharePref");
        throw null;
    }

    /** The delete dialog confirmed: the stress readings of its record, else of the selection, go. */
    @Override
    public final void onDeleteFile() {
        reloadData();
    }

    /**
     * Sends to saveDetails either the single record stored in latestBlood by a row's delete click,
     * or the adapter's selected records when latestBlood is null. It then resyncs the toolbar with
     * the adapter.
     */
    public final void reloadData() {
        HeartRateViewModel viewModel;
        ArrayList list;
        if (getViewModel().latestBlood == null) {
            viewModel = getViewModel();
            HeartAdapter heartAdapter = this.heartAdapter;
            if (heartAdapter != null) {
                list = heartAdapter.getSelectedRecords();
            } else {
                NullChecks.throwUninitialized("heartAdapter");
                throw null;
            }
        } else {
            viewModel = getViewModel();
            BloodPressureRecord latestBlood = getViewModel().latestBlood;
            // This re-reads latestBlood, and a null result returns before the toolbar is touched.
            if (latestBlood == null) return;
            list = CollectionUtils.toArrayList(new BloodPressureRecord[]{latestBlood});
        }
        viewModel.saveDetails(list, true);
        HeartAdapter heartAdapter = this.heartAdapter;
        if (heartAdapter != null) {
            // Button state is recomputed after saving, so a selection that is now empty disables
            // delete and export.
            boolean z = !heartAdapter.getSelectedItems().isEmpty();
            setExportEnabled(z);
            setDeleteEnabled(z);
            ((SelectedStressBinding) getBinding()).btnSelectAll.setChecked(heartAdapter.isAllSelected());
            return;
        }
        NullChecks.throwUninitialized("heartAdapter");
        throw null;
    }

    /**
     * Same three-view pattern as setDeleteEnabled, applied to the share controls.
     */
    public final void setExportEnabled(boolean z) {
        ((SelectedStressBinding) getBinding()).ivShare.setEnabled(z);
        ((SelectedStressBinding) getBinding()).tvShare.setEnabled(z);
        ((SelectedStressBinding) getBinding()).btnShare.setEnabled(z);
    }

    @Override
    public final void onAttach(Context context) {
        // A null context fails here, before the base class sees it.
        NullChecks.checkParameterNotNull(context, "context");
        super.onAttach(context);
    }

    @Override
    public final SelectedStressBinding provideBinding() {
        // Inflated with no parent. Each view is then looked up in turn, and i always holds the id
        // being looked up, so a failure reports the first missing id. For example, if rcvHistory
        // is absent, i is R.id.rcvHistory when the lookup returns null.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_selected_stress, null, false);
        int i = R.id.btn_back;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChild(inflate, i);
        if (frameLayout != null) {
            i = R.id.btnDelete;
            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChild(inflate, i);
            if (frameLayout2 != null) {
                i = R.id.btnSelectAll;
                CheckBox checkBox = (CheckBox) ViewFinder.findChild(inflate, i);
                if (checkBox != null) {
                    i = R.id.btnShare;
                    FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findChild(inflate, i);
                    if (frameLayout3 != null) {
                        i = R.id.img_back;
                        // img_back, layoutOption, layout_title and none are only checked for
                        // presence; they are not passed into the binding.
                        if (((RotationImageView) ViewFinder.findChild(inflate, i)) != null) {
                            i = R.id.iv_delete;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChild(inflate, i);
                            if (appCompatImageView != null) {
                                i = R.id.ivDrop;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChild(inflate, i);
                                if (appCompatImageView2 != null) {
                                    i = R.id.iv_share;
                                    ShareImageView shareImageView = (ShareImageView) ViewFinder.findChild(inflate, i);
                                    if (shareImageView != null) {
                                        i = R.id.layoutOption;
                                        if (((LinearLayout) ViewFinder.findChild(inflate, i)) != null) {
                                            i = R.id.layout_title;
                                            if (((ConstraintLayout) ViewFinder.findChild(inflate, i)) != null) {
                                                i = R.id.layoutTool;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChild(inflate, i);
                                                if (constraintLayout != null) {
                                                    i = R.id.none;
                                                    if (((AppCompatImageView) ViewFinder.findChild(inflate, i)) != null) {
                                                        i = R.id.rcvHistory;
                                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(inflate, i);
                                                        if (recyclerView != null) {
                                                            i = R.id.rlGroupTimePick;
                                                            CardView cardView = (CardView) ViewFinder.findChild(inflate, i);
                                                            if (cardView != null) {
                                                                i = R.id.tv_count_selected;
                                                                SizeTextView20 sizeTextView20 = (SizeTextView20) ViewFinder.findChild(inflate, i);
                                                                if (sizeTextView20 != null) {
                                                                    i = R.id.tv_delete;
                                                                    SizeTextView16 sizeTextView16 = (SizeTextView16) ViewFinder.findChild(inflate, i);
                                                                    if (sizeTextView16 != null) {
                                                                        i = R.id.tvNoRecord;
                                                                        SizeTextView16 sizeTextView162 = (SizeTextView16) ViewFinder.findChild(inflate, i);
                                                                        if (sizeTextView162 != null) {
                                                                            i = R.id.tvPick;
                                                                            SizeTextView14Run sizeTextView14Run = (SizeTextView14Run) ViewFinder.findChild(inflate, i);
                                                                            if (sizeTextView14Run != null) {
                                                                                i = R.id.tv_share;
                                                                                SizeTextView16 sizeTextView163 = (SizeTextView16) ViewFinder.findChild(inflate, i);
                                                                                if (sizeTextView163 != null) {
                                                                                    // The root must be a LinearLayout, and the arguments
                                                                                    // must follow the SelectedStressBinding
                                                                                    // constructor's order.
                                                                                    return new SelectedStressBinding((LinearLayout) inflate, frameLayout, frameLayout2, checkBox, frameLayout3, appCompatImageView, appCompatImageView2, shareImageView, constraintLayout, recyclerView, cardView, sizeTextView20, sizeTextView16, sizeTextView162, sizeTextView14Run, sizeTextView163);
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
            }
        }
        // Reached only when one of the lookups above returned null; the message carries the
        // resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void inflateBinding() {
        Bundle params = AnalyticsEvents.DEFAULT_PARAMS;
        Context context = requireContext();
        NullChecks.checkNotNullMessage(context, "requireContext()");
        // Each time the screen's views are set up, one "StressHistory" analytics event is logged.
        AnalyticsEvents.logEvent(context, "StressHistory");
        this.bmiInfo = ((SharedPrefStore) getSharePref()).getInfoBmi();
        TextView textView;
        int stringResId;
        // Mode 0 shows a custom from–to range built from the stored start and end times, 1 shows
        // all time, 2 shows this month, and any other value shows this week.
        switch (((SharedPrefStore) getSharePref()).getHeartModeFilerLegacy()) {
            case 0:
                textView = ((SelectedStressBinding) getBinding()).tvPick;
                Object[] objArr = new Object[2];
                String startDate = AppUtils.formatDate(((SharedPrefStore) getSharePref()).getHeartStartTime());
                // A null formatted date becomes an empty string, so the range text still formats,
                // for example as a range with a blank start.
                objArr[0] = startDate == null ? "" : startDate;
                String endDate = AppUtils.formatDate(((SharedPrefStore) getSharePref()).getHeartEndTime());
                objArr[1] = endDate == null ? "" : endDate;
                stringResId = R.string.label_str68_format_from_to;
                textView.setText(getString(stringResId, objArr));
                break;
            case 1:
                textView = ((SelectedStressBinding) getBinding()).tvPick;
                stringResId = R.string.label_str68_all_time;
                textView.setText(getString(stringResId));
                break;
            case 2:
                textView = ((SelectedStressBinding) getBinding()).tvPick;
                stringResId = R.string.label_str68_this_month;
                textView.setText(getString(stringResId));
                break;
            default:
                textView = ((SelectedStressBinding) getBinding()).tvPick;
                stringResId = R.string.label_str68_this_week;
                textView.setText(getString(stringResId));
                break;
        }
        getViewModel();
        // The category passed to the view model is the exact label text just shown, so it follows
        // the same mode choice.
        HeartRateViewModel.setCategory(((SelectedStressBinding) getBinding()).tvPick.getText().toString());
        getViewModel().loadPreferences(true);
        // Both actions start disabled; only a selection enables them later.
        setExportEnabled(false);
        setDeleteEnabled(false);
        ((SharedPrefStore) getSharePref()).getHeartModeFilter();
        // bmiInfo was assigned just above, so this throws only if getInfoBmi returned null.
        if (this.bmiInfo == null) {
            NullChecks.throwUninitialized("bmiInfo");
            throw null;
        }
        HeartAdapter adapter = new HeartAdapter(true, false, 16);
        this.heartAdapter = adapter;
        // Handler kind 0 handles row delete clicks, kind 1 row share clicks, and kind 2 selection
        // changes.
        adapter.onDeleteClick = new StressHistoryHandler(this, 0);
        adapter.onShareClick = new StressHistoryHandler(this, 1);
        adapter.onSelectionChanged = new StressHistoryHandler(this, 2);
        ((SelectedStressBinding) getBinding()).rcvHistory.setAdapter(adapter);
    }

    @Override
    public final void onDataReady() {
        ((SelectedStressBinding) getBinding()).btnBack.setOnClickListener(new TimeChartClickListener(this, 3));
        ((SelectedStressBinding) getBinding()).rlGroupTimePick.setOnClickListener(new TimeChartClickListener(this, 4));
        ((SelectedStressBinding) getBinding()).btnSelectAll.setOnCheckedChangeListener(new CheckedListener(2, this));
        ((SelectedStressBinding) getBinding()).btnSelectAll.setOnClickListener(new TimeChartClickListener(this, 0));
        ((SelectedStressBinding) getBinding()).btnDelete.setOnClickListener(new TimeChartClickListener(this, 1));
        ((SelectedStressBinding) getBinding()).btnShare.setOnClickListener(new TimeChartClickListener(this, 2));
    }

    @Override
    public final void setupListeners() {
        // Kind 3 reacts to native ad load updates, and kind 4 rebuilds the list whenever the view
        // model's detail list changes.
        NativeAdUtils.getNativeManager().nativeAdLoaded.observe(this, new FunctionObserver(3, new StressHistoryHandler(this, 3)));
        getViewModel().detailList.observe(this, new FunctionObserver(3, new StressHistoryHandler(this, 4)));
    }

}
