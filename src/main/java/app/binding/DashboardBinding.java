/*
 * Binds a dashboard layout of 67 indexed views to eight observed fields, showing each as text and
 * coloring four of the values by stress range. The static viewIndexMap gives each view that has an
 * id its slot in the array built by mapViews. The constructor hands nine of those slots to the
 * ValueGridBinding superclass, marks the binding dirty and requests a rebind. Observer callbacks
 * go through onFieldChange, and each handler ORs one bit into the shared dirtyFlags under this
 * object's lock. executeBindings then takes and clears those bits, recomputes only the values
 * whose bits are set, and writes them to the matching views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import stress.StressRange;
import stress.StressState;
import app.stress.StressRangeLookup;
import app.util.ColorResolver;
import com.blood.sugar.diabetes.tracker.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.chart.RangeBarChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Extends ValueGridBinding, which holds the eight value text views valueOne to valueEight that
 * this class fills; every other mapped view is only cast into a local in the constructor and is
 * not kept.
 */
public final class DashboardBinding extends ValueGridBinding {

    /**
     * Maps a layout view id to its index in the views array; only indices 9 to 66 are listed, and
     * indices 0 to 8 are left for mapBindings to fill from the layout's binding tags.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Outer FrameLayout at index 0, kept as a field so its tag can be cleared once the views are
     * mapped.
     */
    public final FrameLayout rootFrame;
    /**
     * Bit set of pending work: bits 1 to 128 each mark one observed field (field n sets 1 << n),
     * and 512 marks a full rebind; changes after the first assignment happen under this object's
     * lock.
     */
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.groupChart, 9);
        viewIndexMap.put(R.id.bigNativeTemplate, 10);
        viewIndexMap.put(R.id.tvNoRecord1, 11);
        viewIndexMap.put(R.id.layoutData, 12);
        viewIndexMap.put(R.id.groupDiary, 13);
        viewIndexMap.put(R.id.cslAVG, 14);
        viewIndexMap.put(R.id.tvAvg, 15);
        viewIndexMap.put(R.id.tvUnitAvg, 16);
        viewIndexMap.put(R.id.guideline1, 17);
        viewIndexMap.put(R.id.cslMax, 18);
        viewIndexMap.put(R.id.guideline2, 19);
        viewIndexMap.put(R.id.tvMax, 20);
        viewIndexMap.put(R.id.tvUnitMax, 21);
        viewIndexMap.put(R.id.cslMin, 22);
        viewIndexMap.put(R.id.guideline3, 23);
        viewIndexMap.put(R.id.tvMin, 24);
        viewIndexMap.put(R.id.tvUnitMin, 25);
        viewIndexMap.put(R.id.cslLast, 26);
        viewIndexMap.put(R.id.guideline4, 27);
        viewIndexMap.put(R.id.tvLast, 28);
        viewIndexMap.put(R.id.tvUnitLast, 29);
        viewIndexMap.put(R.id.groupHearRate, 30);
        viewIndexMap.put(R.id.tvTitle1, 31);
        viewIndexMap.put(R.id.ivDetailHeartRate, 32);
        viewIndexMap.put(R.id.ivPrintHearRate, 33);
        viewIndexMap.put(R.id.text1, 34);
        viewIndexMap.put(R.id.chartHeartRate, 35);
        viewIndexMap.put(R.id.groupStress, 36);
        viewIndexMap.put(R.id.stressAVG, 37);
        viewIndexMap.put(R.id.tvStressAvg, 38);
        viewIndexMap.put(R.id.tvStressUnitAvg, 39);
        viewIndexMap.put(R.id.guidelineStress1, 40);
        viewIndexMap.put(R.id.cslStressMax, 41);
        viewIndexMap.put(R.id.guidelineStress2, 42);
        viewIndexMap.put(R.id.tvStressMax, 43);
        viewIndexMap.put(R.id.tvStressUnitMax, 44);
        viewIndexMap.put(R.id.cslStressMin, 45);
        viewIndexMap.put(R.id.guidelineStress3, 46);
        viewIndexMap.put(R.id.tvStressMin, 47);
        viewIndexMap.put(R.id.tvStressUnitMin, 48);
        viewIndexMap.put(R.id.cslStressLast, 49);
        viewIndexMap.put(R.id.guidelineStress4, 50);
        viewIndexMap.put(R.id.tvStressLast, 51);
        viewIndexMap.put(R.id.tvStressUnitLast, 52);
        viewIndexMap.put(R.id.groupStressChart, 53);
        viewIndexMap.put(R.id.tvTitleStress1, 54);
        viewIndexMap.put(R.id.ivDetailStress, 55);
        viewIndexMap.put(R.id.ivPrintStress, 56);
        viewIndexMap.put(R.id.textStress, 57);
        viewIndexMap.put(R.id.chartStress, 58);
        viewIndexMap.put(R.id.layoutEmpty, 59);
        viewIndexMap.put(R.id.tvNoRecord, 60);
        viewIndexMap.put(R.id.btn_measure_empty, 61);
        viewIndexMap.put(R.id.btn_add_manual_empty, 62);
        viewIndexMap.put(R.id.layoutLoading, 63);
        viewIndexMap.put(R.id.layout_add_new, 64);
        viewIndexMap.put(R.id.btn_measure, 65);
        viewIndexMap.put(R.id.btn_add_manual, 66);
    }

    /**
     * Maps the inflated root's views first, then delegates to the private constructor, because a
     * this() call must be the first statement and can only take an expression.
     */
    public DashboardBinding(View root) {
        this(root, mapViews(root));
    }

    // Collects the layout's views into an array indexed as in viewIndexMap.
    private static Object[] mapViews(View root) {
        // The size 67 is one past the highest index, 66, that viewIndexMap uses.
        Object[] views = new Object[67];
        // mapBindings walks the tree under root and returns the array it filled, and that array
        // replaces the one allocated above.
        views = mapBindings(null, root, 67, null, viewIndexMap);
        return views;
    }

    private DashboardBinding(View root, Object[] views) {
        // The superclass receives the loading FrameLayout at index 63 and the eight value text
        // views at indices 1 to 8; their order must match the parameters of the superclass
        // constructor.
        super(root,
            (FrameLayout) views[63],
            (SizeTextView36) views[1],
            (SizeTextView36) views[4],
            (SizeTextView36) views[2],
            (SizeTextView36) views[3],
            (SizeTextView36) views[5],
            (SizeTextView36) views[8],
            (SizeTextView36) views[6],
            (SizeTextView36) views[7]);

        this.dirtyFlags = -1L;

        // Each cast checks a mapped view's type, so a layout whose view at that index has another
        // type fails here with a ClassCastException during construction.
        BloodNativeTemplate bigNativeTemplate = (BloodNativeTemplate) views[10];
        ExtendedFloatingActionButton btnAddManual = (ExtendedFloatingActionButton) views[66];
        ExtendedFloatingActionButton btnAddManualEmpty = (ExtendedFloatingActionButton) views[62];
        ExtendedFloatingActionButton btnMeasure = (ExtendedFloatingActionButton) views[65];
        ExtendedFloatingActionButton btnMeasureEmpty = (ExtendedFloatingActionButton) views[61];
        RangeBarChart chartHeartRate = (RangeBarChart) views[35];
        RangeBarChart chartStress = (RangeBarChart) views[58];
        ConstraintLayout cslAVG = (ConstraintLayout) views[14];
        ConstraintLayout cslLast = (ConstraintLayout) views[26];
        ConstraintLayout cslMax = (ConstraintLayout) views[18];
        ConstraintLayout cslMin = (ConstraintLayout) views[22];
        ConstraintLayout cslStressLast = (ConstraintLayout) views[49];
        ConstraintLayout cslStressMax = (ConstraintLayout) views[41];
        ConstraintLayout cslStressMin = (ConstraintLayout) views[45];
        ScrollView groupChart = (ScrollView) views[9];
        LinearLayout groupDiary = (LinearLayout) views[13];
        ConstraintLayout groupHeartRate = (ConstraintLayout) views[30];
        LinearLayout groupStress = (LinearLayout) views[36];
        ConstraintLayout groupStressChart = (ConstraintLayout) views[53];
        Guideline guideline1 = (Guideline) views[17];
        Guideline guideline2 = (Guideline) views[19];
        Guideline guideline3 = (Guideline) views[23];
        Guideline guideline4 = (Guideline) views[27];
        Guideline guidelineStress1 = (Guideline) views[40];
        Guideline guidelineStress2 = (Guideline) views[42];
        Guideline guidelineStress3 = (Guideline) views[46];
        Guideline guidelineStress4 = (Guideline) views[50];
        AppCompatImageView ivDetailHeartRate = (AppCompatImageView) views[32];
        AppCompatImageView ivDetailStress = (AppCompatImageView) views[55];
        AppCompatImageView ivPrintHearRate = (AppCompatImageView) views[33];
        AppCompatImageView ivPrintStress = (AppCompatImageView) views[56];
        LinearLayoutCompat layoutAddNew = (LinearLayoutCompat) views[64];
        LinearLayout layoutData = (LinearLayout) views[12];
        NestedScrollView layoutEmpty = (NestedScrollView) views[59];
        ConstraintLayout stressAVG = (ConstraintLayout) views[37];
        VerticalTextView text1 = (VerticalTextView) views[34];
        VerticalTextView textStress = (VerticalTextView) views[57];
        SizeTextView20 tvAvg = (SizeTextView20) views[15];
        SizeTextView20 tvLast = (SizeTextView20) views[28];
        SizeTextView20 tvMax = (SizeTextView20) views[20];
        SizeTextView20 tvMin = (SizeTextView20) views[24];
        SizeTextView20 tvNoRecord = (SizeTextView20) views[60];
        SizeTextView20 tvNoRecord1 = (SizeTextView20) views[11];
        SizeTextView20 tvStressAvg = (SizeTextView20) views[38];
        SizeTextView20 tvStressLast = (SizeTextView20) views[51];
        SizeTextView20 tvStressMax = (SizeTextView20) views[43];
        SizeTextView20 tvStressMin = (SizeTextView20) views[47];
        SizeTextView12 tvStressUnitAvg = (SizeTextView12) views[39];
        SizeTextView12 tvStressUnitLast = (SizeTextView12) views[52];
        SizeTextView12 tvStressUnitMax = (SizeTextView12) views[44];
        SizeTextView12 tvStressUnitMin = (SizeTextView12) views[48];
        SizeTextView20 tvTitle1 = (SizeTextView20) views[31];
        SizeTextView20 tvTitleStress1 = (SizeTextView20) views[54];
        SizeTextView12 tvUnitAvg = (SizeTextView12) views[16];
        SizeTextView12 tvUnitLast = (SizeTextView12) views[29];
        SizeTextView12 tvUnitMax = (SizeTextView12) views[21];
        SizeTextView12 tvUnitMin = (SizeTextView12) views[25];

        rootFrame = (FrameLayout) views[0];
        // The tags are cleared after mapping so these views no longer carry the markers that
        // mapBindings read.
        rootFrame.setTag(null);
        valueOne.setTag(null);
        valueTwo.setTag(null);
        valueThree.setTag(null);
        valueFour.setTag(null);
        valueFive.setTag(null);
        valueSix.setTag(null);
        valueSeven.setTag(null);
        valueEight.setTag(null);

        // Storing this binding under R.id.dataBinding on the root lets code that holds only the
        // root view look up its binding.
        root.setTag(R.id.dataBinding, this);
        // Mark everything dirty so the first pass binds all values.
        synchronized (this) {
            dirtyFlags = 512L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so the first bind
        // happens after construction has finished.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset in one locked step, so a change reported while this pass
        // runs sets a fresh bit and leads to another pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // These defaults are written to a view only when the mask that would have computed them is
        // set, so a skipped block never overwrites a view.
        String textOne = null;
        int textOneColor = 0;

        String textTwo = null;

        String textThree = null;

        String textofour = null;

        String textFive = null;
        int textFiveColor = 0;

        String textSix = null;
        int textSixColor = 0;

        String textSeven = null;
        int textSevenColor = 0;

        String textEight = null;
        int textEightColor = 0;

        // One dirty bit per observed field, plus the invalidate-all bit.
        if ((flags & 1023L) != 0) {
            // Each mask is one field bit plus 256 and 512; 769 is 512 + 256 + 1, so this block
            // runs after invalidateAll or when field 0 changes, but not when only field 1 (bit 2)
            // changes.
            if ((flags & 769L) != 0) {
                // updateLiveDataRegistration ties local field id 0 to the given object so that its
                // changes reach onFieldChange with id 0; passing null removes any earlier
                // registration for that id.
                updateLiveDataRegistration(0, null);

                // safeUnbox turns a null Integer into 0 instead of throwing, so the value used
                // below is always an int.
                int avgValue = ViewDataBinding.safeUnbox((Integer) null);
                textFive = String.valueOf(avgValue);

                // The color falls back to 0 at each step: if no range covers the value, or the
                // range has no state, typeValue is 0, and ColorResolver is called with 0.
                StressRange stressRange = StressRangeLookup.findRangeFor(avgValue);
                StressState stressState = stressRange != null ? stressRange.stressState : null;
                int typeValue = stressState != null ? stressState.color : 0;
                textFiveColor = ColorResolver.resolveColor(
                    getRoot().getContext(),
                    typeValue);
            }

            // 770 = 512 + 256 + 2, so this block runs for field 1 or a full rebind; this value
            // gets text but no color.
            if ((flags & 770L) != 0) {
                updateLiveDataRegistration(1, null);

                int maxValue = ViewDataBinding.safeUnbox((Integer) null);
                textofour = String.valueOf(maxValue);
            }

            // 772 = 512 + 256 + 4, so this block runs for field 2 or a full rebind, and it colors
            // the value by range like the field 0 block.
            if ((flags & 772L) != 0) {
                updateLiveDataRegistration(2, null);

                int lastValue = ViewDataBinding.safeUnbox((Integer) null);
                textEight = String.valueOf(lastValue);

                StressRange stressRange = StressRangeLookup.findRangeFor(lastValue);
                StressState stressState = stressRange != null ? stressRange.stressState : null;
                int typeValue = stressState != null ? stressState.color : 0;
                textEightColor = ColorResolver.resolveColor(
                    getRoot().getContext(),
                    typeValue);
            }

            // 776 = 512 + 256 + 8, so this block runs for field 3 or a full rebind; it produces
            // text only.
            if ((flags & 776L) != 0) {
                updateLiveDataRegistration(3, null);

                int minValue = ViewDataBinding.safeUnbox((Integer) null);
                textOne = String.valueOf(minValue);
            }

            // 784 = 512 + 256 + 16, so this block runs for field 4 or a full rebind; it produces
            // text only.
            if ((flags & 784L) != 0) {
                updateLiveDataRegistration(4, null);

                int heartRateAvg = ViewDataBinding.safeUnbox((Integer) null);
                textThree = String.valueOf(heartRateAvg);
            }

            // 800 = 512 + 256 + 32, so this block runs for field 5 or a full rebind, with the same
            // range-to-color chain as field 0.
            if ((flags & 800L) != 0) {
                updateLiveDataRegistration(5, null);

                int heartRateMax = ViewDataBinding.safeUnbox((Integer) null);
                textSix = String.valueOf(heartRateMax);

                StressRange stressRange = StressRangeLookup.findRangeFor(heartRateMax);
                StressState stressState = stressRange != null ? stressRange.stressState : null;
                int typeValue = stressState != null ? stressState.color : 0;
                textSixColor = ColorResolver.resolveColor(
                    getRoot().getContext(),
                    typeValue);
            }

            // 832 = 512 + 256 + 64, so this block runs for field 6 or a full rebind; it produces
            // text only.
            if ((flags & 832L) != 0) {
                updateLiveDataRegistration(6, null);

                int heartRateMin = ViewDataBinding.safeUnbox((Integer) null);
                textTwo = String.valueOf(heartRateMin);
            }

            // 896 = 512 + 256 + 128, so this block runs for field 7 or a full rebind, and it also
            // resolves a color.
            if ((flags & 896L) != 0) {
                updateLiveDataRegistration(7, null);

                int lastHeartRate = ViewDataBinding.safeUnbox((Integer) null);
                textSeven = String.valueOf(lastHeartRate);

                StressRange stressRange = StressRangeLookup.findRangeFor(lastHeartRate);
                StressState stressState = stressRange != null ? stressRange.stressState : null;
                int typeValue = stressState != null ? stressState.color : 0;
                textSevenColor = ColorResolver.resolveColor(
                    getRoot().getContext(),
                    typeValue);
            }
        }

        // Views are written only after all values are computed, and each write tests the same mask
        // as the block that produced its value, so a view and its source always update together.
        if ((flags & 776L) != 0) {
            b0.p_2.F(valueOne, textOne);
        }

        if ((flags & 832L) != 0) {
            b0.p_2.F(valueTwo, textTwo);
        }

        if ((flags & 784L) != 0) {
            b0.p_2.F(valueThree, textThree);
        }

        if ((flags & 770L) != 0) {
            b0.p_2.F(valueFour, textofour);
        }

        if ((flags & 769L) != 0) {
            b0.p_2.F(valueFive, textFive);
            // Only valueFive to valueEight get a text color here; the other four value views are
            // never recolored by this binding.
            valueFive.setTextColor(textFiveColor);
        }

        if ((flags & 800L) != 0) {
            b0.p_2.F(valueSix, textSix);
            valueSix.setTextColor(textSixColor);
        }

        if ((flags & 896L) != 0) {
            b0.p_2.F(valueSeven, textSeven);
            valueSeven.setTextColor(textSevenColor);
        }

        if ((flags & 772L) != 0) {
            b0.p_2.F(valueEight, textEight);
            valueEight.setTextColor(textEightColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is still unconsumed, including the 512 set by construction or
        // invalidateAll.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object _observableObject, final int _mIndex) {
        // Field id n is routed to a handler that sets bit 1 << n, matching the masks in
        // executeBindings; for example, id 5 sets 32, so the 800 block reruns and valueSix is
        // rewritten. Any unknown id returns false.
        if (localFieldId == 0) {
            MutableLiveData observable = (MutableLiveData) _observableObject;
            return onChangeHeartRateAvg(_mIndex);
        } else if (localFieldId == 1) {
            MutableLiveData observable = (MutableLiveData) _observableObject;
            return onChangeHeartRateMax(_mIndex);
        } else if (localFieldId == 2) {
            MutableLiveData observable = (MutableLiveData) _observableObject;
            return onChangeHeartRateMin(_mIndex);
        } else if (localFieldId == 3) {
            MutableLiveData observable = (MutableLiveData) _observableObject;
            return onChangeHeartRateLast(_mIndex);
        } else if (localFieldId == 4) {
            MutableLiveData observable = (MutableLiveData) _observableObject;
            return onChangeStressAvg(_mIndex);
        } else if (localFieldId == 5) {
            MutableLiveData observable = (MutableLiveData) _observableObject;
            return onChangeStressMax(_mIndex);
        } else if (localFieldId == 6) {
            MutableLiveData observable = (MutableLiveData) _observableObject;
            return onChangeStressMin(_mIndex);
        } else if (localFieldId == 7) {
            MutableLiveData observable = (MutableLiveData) _observableObject;
            // Field 7 is handled inline: only index 0 sets bit 128 and reports a change.
            boolean changed = false;
            if (_mIndex == 0) {
                synchronized (this) {
                    dirtyFlags |= 128L;
                    changed = true;
                }
            }
            return changed;
        }
        return false;
    }

    /**
     * Index 0 is the only change kind acted on; any other index returns false and leaves
     * dirtyFlags unchanged, so the caller does not request a rebind.
     */
    public final boolean onChangeHeartRateLast(int _mIndex) {
        if (_mIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1, which mask 769 tests, so a change to field 0 recomputes and recolors valueFive.
     */
    public final boolean onChangeHeartRateAvg(int _mIndex) {
        if (_mIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 64, which mask 832 tests, so a change to field 6 rewrites valueTwo.
     */
    public final boolean onChangeStressMin(int _mIndex) {
        if (_mIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 32, which mask 800 tests, so a change to field 5 rewrites and recolors valueSix.
     */
    public final boolean onChangeStressMax(int _mIndex) {
        if (_mIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16, which mask 784 tests, so a change to field 4 rewrites valueThree.
     */
    public final boolean onChangeStressAvg(int _mIndex) {
        if (_mIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2, which mask 770 tests, so a change to field 1 rewrites valueFour.
     */
    public final boolean onChangeHeartRateMax(int _mIndex) {
        if (_mIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4, which mask 772 tests, so a change to field 2 rewrites and recolors valueEight.
     */
    public final boolean onChangeHeartRateMin(int _mIndex) {
        if (_mIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /** Marks every bound value dirty (512L, as after construction) and schedules a rebind. */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the flags instead of ORing drops any pending field bits, and nothing is
            // lost because 512 is part of every mask in executeBindings.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    /** This layout binds no variable by id; its values come from the fields it observes. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
