/*
 * Binds the tracker home layout to a TrackerHomeViewModel, turning four LiveData<Integer> values
 * (uiState, avg, last, max) into text on four value views. The constructor maps the inflated tree
 * into a 46-slot array, hands the views to the superclass and marks everything dirty. Observed
 * changes come in through onFieldChange, which sets one dirty bit per value; executeBindings later
 * takes and clears those bits, re-registers the observers and writes only the views whose bits are
 * set. Every read and write of dirtyFlags happens under the binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adbindings.LayoutAdsBinding;
import app.util.p_2;

import com.blood.sugar.diabetes.tracker.R;
import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

public final class TrackerHomeBinding2 extends TrackerHomeBinding {

    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray VIEW_ID_INDEX;

    /**
     * Bits: 0x1 uiState, 0x2 avg, 0x4 last, 0x8 max, 0x10 viewModel, 0x20 rebind all. Starts at -1
     * (every bit) until the public constructor sets 0x20; each value's mask also holds 0x10 and
     * 0x20, so a new view model or a full invalidate refreshes all four values.
     */
    public long dirtyFlags = -1L;

    static {
        // Only slots 6 to 45 are listed here; the constructor also reads slots 0 to 5, which have
        // no id entry.
        SparseIntArray idIndex = VIEW_ID_INDEX = new SparseIntArray();
        idIndex.put(R.id.layoutAds, 6);
        idIndex.put(R.id.groupChart, 7);
        idIndex.put(R.id.bigNativeTemplate, 8);
        idIndex.put(R.id.layoutData, 9);
        idIndex.put(R.id.guideline1, 10);
        idIndex.put(R.id.guideline2, 11);
        idIndex.put(R.id.viewBg, 12);
        idIndex.put(R.id.groupDiary, 13);
        idIndex.put(R.id.cslMax, 14);
        idIndex.put(R.id.tvMax, 15);
        idIndex.put(R.id.cslMin, 16);
        idIndex.put(R.id.tvMin, 17);
        idIndex.put(R.id.cslLast, 18);
        idIndex.put(R.id.tvLast, 19);
        idIndex.put(R.id.cslAVG, 20);
        idIndex.put(R.id.layoutAvg, 21);
        idIndex.put(R.id.tvAvg, 22);
        idIndex.put(R.id.tvHeartRateState, 23);
        idIndex.put(R.id.cslViewMoreAnalysis, 24);
        idIndex.put(R.id.btnViewAnalysis, 25);
        idIndex.put(R.id.groupHearRate, 26);
        idIndex.put(R.id.tvTapToSee, 27);
        idIndex.put(R.id.cslValueDetail, 28);
        idIndex.put(R.id.tvHrChartDetail, 29);
        idIndex.put(R.id.column01, 30);
        idIndex.put(R.id.tvStateChartDetail, 31);
        idIndex.put(R.id.tvDateChartDetail, 32);
        idIndex.put(R.id.text1, 33);
        idIndex.put(R.id.chartHeartRate, 34);
        idIndex.put(R.id.text2, 35);
        idIndex.put(R.id.layoutEmpty, 36);
        idIndex.put(R.id.tvNoRecord, 37);
        idIndex.put(R.id.btnAddRecordNow, 38);
        idIndex.put(R.id.btnAddManually2, 39);
        idIndex.put(R.id.layoutLoading, 40);
        idIndex.put(R.id.cslAction, 41);
        idIndex.put(R.id.line, 42);
        idIndex.put(R.id.btn_measure_now, 43);
        idIndex.put(R.id.btn_add_manually, 44);
        idIndex.put(R.id.fab_action, 45);
    }

    public TrackerHomeBinding2(View rootView) {
        this(rootView, mapBindings(rootView));
        synchronized (this) {
            // 0x20 alone falls inside every value mask (0x31, 0x32, 0x34, 0x38), so the first pass
            // fills all four views.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private TrackerHomeBinding2(View rootView, Object[] bindings) {
        // Casts each slot to the type the superclass expects; slot 6 becomes a LayoutAdsBinding
        // only when that view was found, otherwise null is passed.
        super(rootView, (BloodNativeTemplate) bindings[8], (SizeTextView16Run) bindings[44],
                (SizeTextView16) bindings[39], (SizeTextView16) bindings[38],
                (SizeTextView16Run) bindings[43], (SizeTextView14) bindings[25],
                (LineChart) bindings[34], (ConstraintLayout) bindings[41],
                (ConstraintLayout) bindings[28], (AppCompatImageView) bindings[45],
                (View) bindings[10], (View) bindings[11],
                bindings[6] != null ? LayoutAdsBinding.bind((View) bindings[6]) : null,
                (LinearLayout) bindings[21], (LinearLayout) bindings[9],
                (LinearLayout) bindings[36], (FrameLayout) bindings[40],
                (SizeTextView36) bindings[5], (AppCompatTextView) bindings[32],
                (SizeTextView16Run) bindings[23], (SizeTextView36) bindings[29],
                (SizeTextView20) bindings[4], (SizeTextView20) bindings[2],
                (SizeTextView20) bindings[3], (SizeTextView16) bindings[31],
                (SizeTextView16Run) bindings[27], (View) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        tvLastValue.setTag(null);
        tvAvgValue.setTag(null);
        tvMaxValue.setTag(null);
        tvHeartRateValue.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up from the root view
        // later.
        rootView.setTag(R.id.dataBinding, this);
    }

    private static Object[] mapBindings(View rootView) {
        Object[] bindings = new Object[46];
        // Walks the tree under rootView and puts each view whose id is in VIEW_ID_INDEX at its
        // mapped slot; slots with no matching view stay null, which the constructor checks for
        // slot 6.
        bindings = mapBindings(null, rootView, 46, null, VIEW_ID_INDEX);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // its bit again and brings another pass instead of being lost.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String heartRateValue = null;
        String lastValue = null;
        String avgValue = null;
        String maxValue = null;

        TrackerHomeViewModel vm = mViewModel;
        // 0x3f covers all six bits; with none set there is nothing to recompute or write.
        if ((localDirtyFlags & 0x3fL) != 0L) {
            if ((localDirtyFlags & 0x31L) != 0L) {
                LiveData<Integer> data = (vm != null) ? vm.uiState : null;
                // Observes the LiveData under local id 0, so its changes return through
                // onFieldChange with localFieldId 0; with a null view model nothing is observed
                // under that id.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a null Integer into 0, so a missing view model, LiveData or
                // value all show as "0"; a value of 72 becomes "72".
                int value = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                heartRateValue = String.valueOf(value);
            }
            if ((localDirtyFlags & 0x32L) != 0L) {
                LiveData<Integer> data = (vm != null) ? vm.avg : null;
                updateLiveDataRegistration(1, data);
                int value = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                avgValue = String.valueOf(value);
            }
            if ((localDirtyFlags & 0x34L) != 0L) {
                LiveData<Integer> data = (vm != null) ? vm.last : null;
                updateLiveDataRegistration(2, data);
                int value = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                lastValue = String.valueOf(value);
            }
            if ((localDirtyFlags & 0x38L) != 0L) {
                LiveData<Integer> data = (vm != null) ? vm.max : null;
                updateLiveDataRegistration(3, data);
                int value = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                maxValue = String.valueOf(value);
            }
        }

        // Each view is written only when its own bit, 0x10 or 0x20 is set; flags of 0x4 alone
        // update tvLastValue and leave the other three views untouched.
        if ((localDirtyFlags & 0x34L) != 0L) {
            p_2.F(tvLastValue, lastValue);
        }
        if ((localDirtyFlags & 0x32L) != 0L) {
            p_2.F(tvAvgValue, avgValue);
        }
        if ((localDirtyFlags & 0x38L) != 0L) {
            p_2.F(tvMaxValue, maxValue);
        }
        if ((localDirtyFlags & 0x31L) != 0L) {
            p_2.F(tvHeartRateValue, heartRateValue);
        }
    }

    /** Marks every bound value dirty (0x20, as after construction) and schedules a rebind. */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /** This layout's only variable, viewModel, is set through the field; no id is bound. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and again after
        // any change sets a bit.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the id used in executeBindings' registrations: 0 uiState, 1 avg, 2 last,
        // 3 max.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHeartRate(fieldId);
            case 1:
                return onChangeViewModelAvg(fieldId);
            case 2:
                return onChangeViewModelLast(fieldId);
            case 3:
                // LiveData changes arrive with fieldId 0; any other id marks nothing and returns
                // false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelLast(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAvg(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelHeartRate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the view model whose values this layout shows (bit 0x10) and rebinds; the fragments
     * that own this binding do the same steps inline.
     */
    public final void setViewModel(TrackerHomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // notifyChange tells listeners of this observable binding that its properties changed;
        // requestRebind then schedules executeBindings, which moves the observers onto the new
        // view model's LiveData.
        notifyChange();
        requestRebind();
    }
}
