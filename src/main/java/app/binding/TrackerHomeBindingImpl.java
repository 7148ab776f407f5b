/*
 * Binds a layout's views to a TrackerHomeViewModel with androidx data binding, showing four
 * MutableLiveData values (max, min, last, avg) as text in four views. The constructor finds views
 * through the id-to-slot table, passes them to AbstractTrackerHomeBinding, marks everything dirty
 * and requests a rebind. Change callbacks and setViewModel set bits in mDirtyFlags;
 * executeBindings takes and clears those bits, re-registers the observed LiveData and writes only
 * the texts whose bits are set. Each method that touches mDirtyFlags does so inside
 * synchronized(this).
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
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;
import androidx.lifecycle.MutableLiveData;

public final class TrackerHomeBindingImpl extends AbstractTrackerHomeBinding {

    /**
     * Maps each layout id to its slot in the array built by mapViews; the constructor reads views
     * back by these slot numbers, so changing a number here means changing the matching cast too.
     * Slots 0 to 5 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.layoutAds, 6);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.groupChart, 7);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.bigNativeTemplate, 8);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.layoutData, 9);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.guideline1, 10);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.guideline2, 11);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.viewBg, 12);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.groupDiary, 13);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.cslMax, 14);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.tvMax, 15);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.cslMin, 16);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.tvMin, 17);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.cslLast, 18);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.tvLast, 19);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.cslAVG, 20);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.layoutAvg, 21);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.tvAvg, 22);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.tvStressState, 23);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.cslViewMoreAnalysis, 24);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.btnViewAnalysis, 25);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.groupStress, 26);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.groupStressChart, 27);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.tvTapToSee, 28);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.cslValueDetail, 29);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.tvHrChartDetail, 30);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.column01, 31);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.tvStateChartDetail, 32);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.tvDateChartDetail, 33);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.textStress, 34);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.chartStress, 35);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.text2, 36);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.btnViewHistory, 37);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.rcvHistory, 38);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.layoutEmpty, 39);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.tvNoRecord, 40);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.btnAddRecordNow, 41);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.layoutLoading, 42);
        sViewsWithIds.put(com.blood.sugar.diabetes.tracker.R.id.fab_action, 43);
    }

    /**
     * One bit per input: 0x1 max, 0x2 min, 0x4 last, 0x8 avg, 0x10 view model, 0x20 full refresh.
     * The starting -1 is replaced by 32 (0x20) before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public TrackerHomeBindingImpl(View view) {
        this(view, mapViews(view));
    }

    private TrackerHomeBindingImpl(View view, Object[] bindings) {
        // Each cast expects the view at that slot to be of that class, so a layout change that
        // puts another class there fails here with ClassCastException. Slot 6 holds an included ad
        // layout, so it is wrapped with its own bind call, and a missing one becomes null instead
        // of failing.
        super(view, (BloodNativeTemplate) bindings[8],
                (SizeTextView16) bindings[41],
                (SizeTextView14) bindings[25],
                (SizeTextView14) bindings[37],
                (LineChart) bindings[35],
                (ConstraintLayout) bindings[29],
                (AppCompatImageView) bindings[43],
                (View) bindings[10],
                (View) bindings[11],
                bindings[6] != null ? adbindings.LayoutAdsBinding.bind((View) bindings[6]) : null,
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[39],
                (FrameLayout) bindings[42],
                (RecyclerView) bindings[38],
                (SizeTextView36) bindings[5],
                (AppCompatTextView) bindings[33],
                (SizeTextView36) bindings[30],
                (SizeTextView20) bindings[4],
                (SizeTextView20) bindings[2],
                (SizeTextView20) bindings[3],
                (SizeTextView16) bindings[32],
                (SizeTextView16Run) bindings[23],
                (SizeTextView16Run) bindings[28],
                (View) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // bigValueA to smallValueC are fields filled by the parent constructor, so they can only
        // be used after super returns; these four are the views executeBindings writes.
        this.bigValueA.setTag(null);
        this.smallValueA.setTag(null);
        this.smallValueB.setTag(null);
        this.smallValueC.setTag(null);
        // Stores this binding on its root under the dataBinding id, so it can be looked up again
        // from the view.
        view.setTag(com.blood.sugar.diabetes.tracker.R.id.dataBinding, this);
        synchronized(this) {
                // 32 (0x20) is part of every mask in executeBindings, so the first pass fills all
                // four texts.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    // Collects the layout's views into an array indexed by their binding position.
    private static Object[] mapViews(View view) {
        // 44 slots, one more than the highest slot number in the table, 43.
        Object[] bindings = new Object[44];
        bindings = mapBindings(null, view, 44, null, sViewsWithIds);
        return bindings;
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set; false only after executeBindings has taken and cleared them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 max, 1 min, 2 last, 3 avg.
        // A true result tells the data binding base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMax(fieldId);
            case 1 :
                return onChangeViewModelMin(fieldId);
            case 2 :
                return onChangeViewModelLast(fieldId);
            case 3 :
                // fieldId 0 means the whole value changed
                if (fieldId == 0) {
                    synchronized(this) {
                            // Bit 0x8 selects avg in executeBindings; case 3 does inline what the
                            // helpers below do for their own bits.
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the whole max value changed; any other field id is ignored and
     * returns false.
     */
    public final boolean onChangeViewModelMax(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Same rule as for max, with bit 0x2.
     */
    public final boolean onChangeViewModelMin(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Same rule as for max, with bit 0x4.
     */
    public final boolean onChangeViewModelLast(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them in one locked step, so a change arriving while this
        // method runs sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel
        TrackerHomeViewModel viewModel = this.viewModel;
        // String.valueOf(safeUnbox(viewModel.min value))
        java.lang.String viewModelMinString;
        // String.valueOf(safeUnbox(viewModel.last value))
        java.lang.String viewModelLastString;
        // String.valueOf(safeUnbox(viewModel.avg value))
        java.lang.String viewModelAvgString;
        // String.valueOf(safeUnbox(viewModel.max value))
        java.lang.String viewModelMaxString;

        // 0x3f covers all six bits; with none set every string stays null and no text is written.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is max (0x1) plus view model (0x10) plus full refresh (0x20). If only min
                // changed, flags are 0x2, this test fails, max is neither re-read nor
                // re-registered, and the same mask below leaves its text alone.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.max
                        MutableLiveData viewModelMax;
                        if (viewModel != null) {
                            viewModelMax = viewModel.max;
                        } else {
                            viewModelMax = null;
                        }
                        // Uses id 0, the id onFieldChange maps to max, so later changes to this
                        // LiveData arrive as case 0; re-registering here also follows a newly set
                        // view model.
                        updateLiveDataRegistration(0, viewModelMax);
                        // safeUnbox turns a null Integer into 0, so a missing view model or an
                        // unset value shows "0", while a stored 132 shows "132". The cast fails if
                        // the LiveData holds a value that is not an Integer.
                        viewModelMaxString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelMax != null ? (java.lang.Integer) viewModelMax.getValue() : null));
                } else {
                        viewModelMaxString = null;
                }

                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.min
                        MutableLiveData viewModelMin;
                        if (viewModel != null) {
                            viewModelMin = viewModel.min;
                        } else {
                            viewModelMin = null;
                        }
                        // Id 1 matches onFieldChange case 1 for min.
                        updateLiveDataRegistration(1, viewModelMin);
                        viewModelMinString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelMin != null ? (java.lang.Integer) viewModelMin.getValue() : null));
                } else {
                        viewModelMinString = null;
                }

                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.last
                        MutableLiveData viewModelLast;
                        if (viewModel != null) {
                            viewModelLast = viewModel.last;
                        } else {
                            viewModelLast = null;
                        }
                        // Id 2 matches onFieldChange case 2 for last.
                        updateLiveDataRegistration(2, viewModelLast);
                        viewModelLastString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelLast != null ? (java.lang.Integer) viewModelLast.getValue() : null));
                } else {
                        viewModelLastString = null;
                }

                if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel.avg
                        MutableLiveData viewModelAvg;
                        if (viewModel != null) {
                            viewModelAvg = viewModel.avg;
                        } else {
                            viewModelAvg = null;
                        }
                        // Id 3 matches onFieldChange case 3 for avg.
                        updateLiveDataRegistration(3, viewModelAvg);
                        viewModelAvgString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelAvg != null ? (java.lang.Integer) viewModelAvg.getValue() : null));
                } else {
                        viewModelAvgString = null;
                }
        } else {
                viewModelAvgString = null;
                viewModelMinString = null;
                viewModelLastString = null;
                viewModelMaxString = null;
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Writes use the same masks as the reads, so a string left null above is never
            // written; max goes to bigValueA.
            AppUtils.setTextIfChanged(this.bigValueA, viewModelMaxString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            AppUtils.setTextIfChanged(this.smallValueA, viewModelMinString);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // avg is written to smallValueB and last to smallValueC, not in bit order.
            AppUtils.setTextIfChanged(this.smallValueB, viewModelAvgString);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            AppUtils.setTextIfChanged(this.smallValueC, viewModelLastString);
        }
    }

    /** Marks every bound value dirty (32L, as after construction) and schedules a rebind. */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /** This layout binds no variable by id; its values come from the fields it observes. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Sets the view model whose values this layout shows (bit 0x10) and rebinds; the fragments
     * that own this binding do the same steps inline.
     */
    public final void setViewModel(TrackerHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in all four masks, so every LiveData is re-read from the new view model and
            // re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // notifyChange reports the binding's own observable properties as changed; requestRebind
        // then schedules executeBindings.
        notifyChange();
        requestRebind();
    }
}
