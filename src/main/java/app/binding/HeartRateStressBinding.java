/*
 * Binds four integer LiveData values from a heart-rate view model to pairs of views: a number and
 * a stress-state label, each pair coloured by the stress range its number falls in. Construction
 * maps the layout's views into a 43-slot array, passes them to the superclass, marks everything
 * dirty and requests a rebind. Observed LiveData changes reach onFieldChange, which sets one bit
 * per source in dirtyFlags. executeBindings later takes and clears those bits under the object's
 * lock, then recomputes and writes only the groups whose bits are set. dirtyFlags is the state
 * shared between the observer callbacks and the binding pass, and each access to it is
 * synchronized on this.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.chart.RangeBarChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;
import stress.StressRange;
import stress.StressState;
import app.stress.StressRangeLookup;
import androidx.core.content.ContextCompat;

public final class HeartRateStressBinding extends HeartRateBinding {
    /**
     * Maps a view id to its fixed slot in the array that mapBindings fills. Slots 9 to 42 come
     * from this table, while slots 0 to 8 are left for the root and the tagged views written in
     * executeBindings.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final FrameLayout rootLayout;
    // One bit per observed LiveData (1, 2, 4, 8); 32 forces a full rebind.
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.groupChart, 9);
        viewIndexMap.put(R.id.bigNativeTemplate, 10);
        viewIndexMap.put(R.id.tvNoRecord1, 11);
        viewIndexMap.put(R.id.layoutData, 12);
        viewIndexMap.put(R.id.groupStress, 13);
        viewIndexMap.put(R.id.stressAVG, 14);
        viewIndexMap.put(R.id.tvStressAvg, 15);
        viewIndexMap.put(R.id.tvStressUnitAvg, 16);
        viewIndexMap.put(R.id.guidelineStress1, 17);
        viewIndexMap.put(R.id.cslStressMax, 18);
        viewIndexMap.put(R.id.guidelineStress2, 19);
        viewIndexMap.put(R.id.tvStressMax, 20);
        viewIndexMap.put(R.id.tvStressUnitMax, 21);
        viewIndexMap.put(R.id.cslStressMin, 22);
        viewIndexMap.put(R.id.guidelineStress3, 23);
        viewIndexMap.put(R.id.tvStressMin, 24);
        viewIndexMap.put(R.id.tvStressUnitMin, 25);
        viewIndexMap.put(R.id.cslStressLast, 26);
        viewIndexMap.put(R.id.guidelineStress4, 27);
        viewIndexMap.put(R.id.tvStressLast, 28);
        viewIndexMap.put(R.id.tvStressUnitLast, 29);
        viewIndexMap.put(R.id.groupStressChart, 30);
        viewIndexMap.put(R.id.tvTitleStress1, 31);
        viewIndexMap.put(R.id.ivDetailStress, 32);
        viewIndexMap.put(R.id.ivPrintStress, 33);
        viewIndexMap.put(R.id.textStress, 34);
        viewIndexMap.put(R.id.chartStress, 35);
        viewIndexMap.put(R.id.layoutEmpty, 36);
        viewIndexMap.put(R.id.tvNoRecord, 37);
        viewIndexMap.put(R.id.btn_measure_empty, 38);
        viewIndexMap.put(R.id.btn_add_manual_empty, 39);
        viewIndexMap.put(R.id.layoutLoading, 40);
        viewIndexMap.put(R.id.layout_add_new, 41);
        viewIndexMap.put(R.id.btn_measure, 42);
    }

    public HeartRateStressBinding(View view) {
        // The view array must exist before the superclass constructor runs, so it is built inside
        // the argument expression and handed to the private constructor.
        this(view, mapViews(view));
    }

    private HeartRateStressBinding(View view, Object[] bindings) {
        // Each slot is cast to the type the superclass expects; slot 10, for example, holds the
        // view registered under R.id.bigNativeTemplate, and slots 1 to 8 are the eight value and
        // state text views that executeBindings writes.
        super(view, (BloodNativeTemplate) bindings[10], (ExtendedFloatingActionButton) bindings[39], (ExtendedFloatingActionButton) bindings[42], (ExtendedFloatingActionButton) bindings[38], (RangeBarChart) bindings[35], (AppCompatImageView) bindings[32], (LinearLayout) bindings[12], (NestedScrollView) bindings[36], (FrameLayout) bindings[40], (SizeTextView20) bindings[11], (SizeTextView36) bindings[1], (SizeTextView36) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (SizeTextView36) bindings[4], (SizeTextView36) bindings[6]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Indices 0 to 8 are absent from viewIndexMap, so mapBindings found these views through
        // their tags; the tags are cleared once the views are held in fields.
        this.rootLayout.setTag((Object) null);
        this.totalValueText.setTag((Object) null);
        this.currentValueText.setTag((Object) null);
        this.totalStateText.setTag((Object) null);
        this.sumStateText.setTag((Object) null);
        this.countStateText.setTag((Object) null);
        this.currentStateText.setTag((Object) null);
        this.sumValueText.setTag((Object) null);
        this.countValueText.setTag((Object) null);
        // Attaching the binding to the root view under R.id.dataBinding lets it be found again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // Setting 32 while holding the lock makes the first executeBindings take every branch,
        // since 32 lies inside each of the masks 63, 49, 50, 52 and 56.
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        // The first pass is only scheduled here, so the views show their values once
        // executeBindings has run.
        requestRebind();
    }

    private static Object[] mapViews(View view) {
        Object[] bindings = new Object[43];
        bindings = mapBindings(null, view, 43, null, viewIndexMap);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are copied and reset in one locked step, so a change reported by onFieldChange
        // during the rest of this pass sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model every LiveData below is null and every value unboxes to 0.
        HeartRateViewModel heartRateViewModel = this.viewModel;
        int totalColor;
        int totalBackgroundColor;
        String currentText;
        int currentStateRes;
        int currentBackgroundColor;
        int currentColor;
        int countStateRes;
        String sumText;
        int sumColor;
        int sumBackgroundColor;
        int totalStateRes;
        int sumStateRes;
        String totalText;
        String countText;
        int countColor;
        int countBackgroundColor;
        // Each source has its own mask, made of its bit plus 16 and 32: total 49 (bit 1), current
        // 50 (bit 2), count 52 (bit 4) and sum 56 (bit 8). If only the sum changed, dirty is 8.
        // Then 63 & 8 and 56 & 8 pass, while 49, 50 and 52 give 0, so the other three groups are
        // neither recomputed nor written.
        if ((63 & dirty) != 0) {
            if ((49 & dirty) != 0) {
                MutableLiveData mutableTotalValue = heartRateViewModel != null ? heartRateViewModel.mutableTotalValue : null;
                // Registering again under local id 0 on every pass keeps the observer on whichever
                // LiveData the current view model holds. That id is the localFieldId later passed
                // to onFieldChange.
                updateLiveDataRegistration(0, mutableTotalValue);
                // safeUnbox turns a missing Integer into 0, so an unset LiveData is shown as "0".
                int total = ViewDataBinding.safeUnbox(mutableTotalValue != null ? (Integer) mutableTotalValue.getValue() : null);
                totalText = String.valueOf(total);
                // The integer is looked up among the stress ranges. The matched range's state
                // supplies the label string id, the text colour id and the background colour id;
                // when no range or state is found, all three fall back to 0.
                StressRange totalRange = StressRangeLookup.findRangeFor(total);
                StressState totalState;
                if (totalRange != null) {
                    totalState = totalRange.stressState;
                } else {
                    totalState = null;
                }
                int colorRes;
                int backgroundRes;
                if (totalState != null) {
                    totalStateRes = totalState.stateStrId;
                    colorRes = totalState.color;
                    backgroundRes = totalState.colorBackground;
                } else {
                    backgroundRes = 0;
                    colorRes = 0;
                    totalStateRes = 0;
                }
                // Colour resource ids are turned into colour ints through the root view's context.
                totalColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
                totalBackgroundColor = ContextCompat.getColor(getRoot().getContext(), backgroundRes);
            } else {
                // When this group is not dirty, its locals get placeholders only to satisfy
                // definite assignment; the write block further down is skipped under the same
                // mask, so these values never reach a view.
                totalBackgroundColor = 0;
                totalColor = 0;
                totalStateRes = 0;
                totalText = null;
            }
            if ((50 & dirty) != 0) {
                // Same steps as for the total, under local id 1 and dirty bit 2.
                MutableLiveData mutableCurrentValue = heartRateViewModel != null ? heartRateViewModel.mutableCurrentValue : null;
                updateLiveDataRegistration(1, mutableCurrentValue);
                int current = ViewDataBinding.safeUnbox(mutableCurrentValue != null ? (Integer) mutableCurrentValue.getValue() : null);
                currentText = String.valueOf(current);
                StressRange currentRange = StressRangeLookup.findRangeFor(current);
                StressState currentState;
                if (currentRange != null) {
                    currentState = currentRange.stressState;
                } else {
                    currentState = null;
                }
                int backgroundRes;
                int colorRes;
                if (currentState != null) {
                    backgroundRes = currentState.colorBackground;
                    currentStateRes = currentState.stateStrId;
                    colorRes = currentState.color;
                } else {
                    currentStateRes = 0;
                    colorRes = 0;
                    backgroundRes = 0;
                }
                currentBackgroundColor = ContextCompat.getColor(getRoot().getContext(), backgroundRes);
                currentColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                currentStateRes = 0;
                currentColor = 0;
                currentBackgroundColor = 0;
                currentText = null;
            }
            if ((52 & dirty) != 0) {
                // Same steps again, under local id 2 and dirty bit 4.
                MutableLiveData mutableCountValue = heartRateViewModel != null ? heartRateViewModel.mutableCountValue : null;
                updateLiveDataRegistration(2, mutableCountValue);
                int count = ViewDataBinding.safeUnbox(mutableCountValue != null ? (Integer) mutableCountValue.getValue() : null);
                StressRange countRange = StressRangeLookup.findRangeFor(count);
                countText = String.valueOf(count);
                StressState countState;
                if (countRange != null) {
                    countState = countRange.stressState;
                } else {
                    countState = null;
                }
                int colorRes;
                int backgroundRes;
                if (countState != null) {
                    countStateRes = countState.stateStrId;
                    colorRes = countState.color;
                    backgroundRes = countState.colorBackground;
                } else {
                    colorRes = 0;
                    backgroundRes = 0;
                    countStateRes = 0;
                }
                countColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
                countBackgroundColor = ContextCompat.getColor(getRoot().getContext(), backgroundRes);
            } else {
                countColor = 0;
                countBackgroundColor = 0;
                countText = null;
                countStateRes = 0;
            }
            if ((56 & dirty) != 0) {
                // Local id 3 and dirty bit 8; onFieldChange handles this id inline rather than
                // through a helper.
                MutableLiveData mutableSumValue = heartRateViewModel != null ? heartRateViewModel.mutableSumValue : null;
                updateLiveDataRegistration(3, mutableSumValue);
                int sum = ViewDataBinding.safeUnbox(mutableSumValue != null ? (Integer) mutableSumValue.getValue() : null);
                sumText = String.valueOf(sum);
                StressRange sumRange = StressRangeLookup.findRangeFor(sum);
                StressState sumState;
                if (sumRange != null) {
                    sumState = sumRange.stressState;
                } else {
                    sumState = null;
                }
                int backgroundRes;
                int colorRes;
                if (sumState != null) {
                    sumStateRes = sumState.stateStrId;
                    backgroundRes = sumState.colorBackground;
                    colorRes = sumState.color;
                } else {
                    colorRes = 0;
                    backgroundRes = 0;
                    sumStateRes = 0;
                }
                sumBackgroundColor = ContextCompat.getColor(getRoot().getContext(), backgroundRes);
                sumColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                sumStateRes = 0;
                sumColor = 0;
                sumText = null;
                sumBackgroundColor = 0;
            }
        } else {
            // No mask matched, and every per-group mask is a subset of 63, so none of the write
            // blocks below runs and these values are never used.
            totalStateRes = 0;
            sumStateRes = 0;
            sumColor = 0;
            totalBackgroundColor = 0;
            currentStateRes = 0;
            currentColor = 0;
            countColor = 0;
            sumText = null;
            currentBackgroundColor = 0;
            currentText = null;
            totalColor = 0;
            countStateRes = 0;
            totalText = null;
            countText = null;
            sumBackgroundColor = 0;
            countBackgroundColor = 0;
        }
        // The write blocks test the same masks as the compute blocks, so a view is written only in
        // the pass that recomputed its value.
        if ((49 & dirty) != 0) {
            b0.p_2.F(this.totalValueText, totalText);
            // The number and its state label share one text colour, and the label also takes the
            // background colour as a tint.
            this.totalValueText.setTextColor(totalColor);
            this.totalStateText.setText(totalStateRes);
            this.totalStateText.setTextColor(totalColor);
            // setBackgroundTintList on a plain View needs API 21, so older devices keep the
            // label's own background.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.totalStateText.setBackgroundTintList(ColorStateList.valueOf(totalBackgroundColor));
            }
        }
        if ((50 & dirty) != 0) {
            b0.p_2.F(this.currentValueText, currentText);
            this.currentValueText.setTextColor(currentColor);
            this.currentStateText.setText(currentStateRes);
            this.currentStateText.setTextColor(currentColor);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.currentStateText.setBackgroundTintList(ColorStateList.valueOf(currentBackgroundColor));
            }
        }
        if ((dirty & 56) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.sumStateText.setBackgroundTintList(ColorStateList.valueOf(sumBackgroundColor));
            }
            this.sumStateText.setText(sumStateRes);
            this.sumStateText.setTextColor(sumColor);
            b0.p_2.F(this.sumValueText, sumText);
            this.sumValueText.setTextColor(sumColor);
        }
        if ((dirty & 52) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.countStateText.setBackgroundTintList(ColorStateList.valueOf(countBackgroundColor));
            }
            this.countStateText.setText(countStateRes);
            this.countStateText.setTextColor(countColor);
            b0.p_2.F(this.countValueText, countText);
            this.countValueText.setTextColor(countColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the 32 set at construction, counts as a pending
            // binding.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for total, 1 for current,
        // 2 for count and 3 for sum.
        if (localFieldId == 0) {
            return onChangeModelFirst(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeModelSecond(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeModelThird(fieldId);
        }
        // Unknown ids return false, so no rebind is requested for them.
        if (localFieldId != 3) {
            return false;
        }
        // LiveData changes are reported with fieldId 0, and other field ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Returning true after setting the bit lets the framework schedule the rebind that
        // consumes it.
        return true;
    }

    /**
     * Records a change to the LiveData registered under id 0 by setting bit 1, which mask 49 then
     * selects for the total group.
     */
    public final boolean onChangeModelFirst(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2 for the LiveData under id 1, which selects the current group through mask 50.
     */
    public final boolean onChangeModelSecond(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 4 for the LiveData under id 2, which selects the count group through mask 52.
     */
    public final boolean onChangeModelThird(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /** Marks every bound value dirty (32L, as after construction) and schedules a rebind. */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /** This layout binds no variable by id; its values come from the fields it observes. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
