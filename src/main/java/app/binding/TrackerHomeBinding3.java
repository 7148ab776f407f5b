/*
 * Holds the views of a screen built on a FrameLayout root: a native ad template, a LineChart,
 * minimum, maximum, last and average text views, a date-detail panel, dividers and an extended
 * floating action button. The constructor hands 19 of its 32 views to the parent
 * TrackerSugarBinding constructor and keeps all 32 in its own final fields, so both levels refer
 * to the same view objects. Eight more fields are second names for views already stored. Nothing
 * changes after construction, and getRoot returns the FrameLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and assigned once in the constructor; apart from getRoot the class only
 * holds references.
 */
public final class TrackerHomeBinding3 extends TrackerSugarBinding {
    /**
     * The top-level view of the layout; it is not passed to the parent, so only this class's
     * getRoot exposes it.
     */
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    /**
     * Stored only in this class and also reachable as bigNativeTemplate.
     */
    @androidx.annotation.NonNull
    public final BloodNativeTemplate bigNativeAd;

    @androidx.annotation.NonNull
    public final SizeTextView16 tvSummary;

    @androidx.annotation.NonNull
    public final SizeTextView14 tvLabelStress;

    /**
     * Passed to the parent as its third argument and also exposed as chartBloodPressure.
     */
    @androidx.annotation.NonNull
    public final LineChart chartStress;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutChartGroup;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutStressGroup;

    @androidx.annotation.NonNull
    public final ExtendedFloatingActionButton fabAction;

    /**
     * Passed to the parent as its fifth argument and also exposed as groupChart.
     */
    @androidx.annotation.NonNull
    public final NestedScrollView scrollContent;

    @androidx.annotation.NonNull
    public final LinearLayout layoutAvg;

    @androidx.annotation.NonNull
    public final View dividerTop;

    @androidx.annotation.NonNull
    public final View dividerBottom;

    /**
     * A binding of the included ad layout rather than a plain view; it goes to the parent and is
     * also exposed as layoutAds.
     */
    @androidx.annotation.NonNull
    public final hg.LayoutAdsBinding includeAdBar;

    @androidx.annotation.NonNull
    public final LinearLayout layoutData;

    @androidx.annotation.NonNull
    public final LinearLayout layoutMax;

    @androidx.annotation.NonNull
    public final LinearLayout layoutMin;

    @androidx.annotation.NonNull
    public final VerticalTextView tvStressCaption;

    @androidx.annotation.NonNull
    public final SizeTextView16Run tvLastRun;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvMinLabel;

    /**
     * tvMaxValue, tvMinValue and tvLastValue share the type SizeTextView20, so the compiler cannot
     * catch them being swapped in the parent call.
     */
    @androidx.annotation.NonNull
    public final SizeTextView20 tvMaxValue;

    @androidx.annotation.NonNull
    public final SizeTextView20 tvMinValue;

    @androidx.annotation.NonNull
    public final SizeTextView20 tvLastValue;

    @androidx.annotation.NonNull
    public final SizeTextView16 tvAvgValue;

    @androidx.annotation.NonNull
    public final SizeTextView16Run tvAvgRun;

    @androidx.annotation.NonNull
    public final SizeTextView36 tvDetailBig;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvDateLabel;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvSelectedDate;

    @androidx.annotation.NonNull
    public final SizeTextView12 tvDateDetail;

    @androidx.annotation.NonNull
    public final SizeTextView12 tvHrDetailSmall;

    @androidx.annotation.NonNull
    public final SizeTextView12 tvStateDetailSmall;

    @androidx.annotation.NonNull
    public final SizeTextView24 tvNoRecordValue;

    /**
     * Stored only here; like rootView, bigNativeAd and ten other parameters, it is not handed to
     * the parent.
     */
    @androidx.annotation.NonNull
    public final View dividerStress;

    /** The same view as bigNativeAd, under the name the callers use. */
    public final BloodNativeTemplate bigNativeTemplate;

    /** The same view as tvSummary, under the name the callers use. */
    public final SizeTextView16 btnAddRecordNow;

    /** The same view as tvLabelStress, under the name the callers use. */
    public final SizeTextView14 btnViewAnalysis;

    /** The same view as chartStress, under the name the callers use. */
    public final LineChart chartBloodPressure;

    /** The same view as layoutStressGroup, under the name the callers use. */
    public final ConstraintLayout cslValueDetail;

    /** The same view as includeAdBar, under the name the callers use. */
    public final hg.LayoutAdsBinding layoutAds;

    /** The same view as scrollContent, under the name the callers use. */
    public final NestedScrollView groupChart;

    /** The same view as tvMinLabel, under the name the callers use. */
    public final AppCompatTextView tvTapLabel;

    /**
     * The NonNull annotations document the contract for tooling; this body adds no null checks of
     * its own.
     */
    public TrackerHomeBinding3(
        @androidx.annotation.NonNull FrameLayout rootView,
        @androidx.annotation.NonNull BloodNativeTemplate bigNativeAd,
        @androidx.annotation.NonNull SizeTextView16 tvSummary,
        @androidx.annotation.NonNull SizeTextView14 tvLabelStress,
        @androidx.annotation.NonNull LineChart chartStress,
        @androidx.annotation.NonNull ConstraintLayout layoutChartGroup,
        @androidx.annotation.NonNull ConstraintLayout layoutStressGroup,
        @androidx.annotation.NonNull ExtendedFloatingActionButton fabAction,
        @androidx.annotation.NonNull NestedScrollView scrollContent,
        @androidx.annotation.NonNull LinearLayout layoutAvg,
        @androidx.annotation.NonNull View dividerTop,
        @androidx.annotation.NonNull View dividerBottom,
        @androidx.annotation.NonNull hg.LayoutAdsBinding includeAdBar,
        @androidx.annotation.NonNull LinearLayout layoutData,
        @androidx.annotation.NonNull LinearLayout layoutMax,
        @androidx.annotation.NonNull LinearLayout layoutMin,
        @androidx.annotation.NonNull VerticalTextView tvStressCaption,
        @androidx.annotation.NonNull SizeTextView16Run tvLastRun,
        @androidx.annotation.NonNull AppCompatTextView tvMinLabel,
        @androidx.annotation.NonNull SizeTextView20 tvMaxValue,
        @androidx.annotation.NonNull SizeTextView20 tvMinValue,
        @androidx.annotation.NonNull SizeTextView20 tvLastValue,
        @androidx.annotation.NonNull SizeTextView16 tvAvgValue,
        @androidx.annotation.NonNull SizeTextView16Run tvAvgRun,
        @androidx.annotation.NonNull SizeTextView36 tvDetailBig,
        @androidx.annotation.NonNull AppCompatTextView tvDateLabel,
        @androidx.annotation.NonNull AppCompatTextView tvSelectedDate,
        @androidx.annotation.NonNull SizeTextView12 tvDateDetail,
        @androidx.annotation.NonNull SizeTextView12 tvHrDetailSmall,
        @androidx.annotation.NonNull SizeTextView12 tvStateDetailSmall,
        @androidx.annotation.NonNull SizeTextView24 tvNoRecordValue,
        @androidx.annotation.NonNull View dividerStress
    ) {
        // Arguments follow the parent's parameter order, not this constructor's: the three
        // SizeTextView20 views go as tvMinValue, tvLastValue, tvMaxValue, and the three
        // SizeTextView12 views as tvHrDetailSmall, tvStateDetailSmall, tvDateDetail. Reordering
        // same-typed arguments still compiles but wires the wrong view.
        super(layoutStressGroup, tvAvgRun, chartStress, includeAdBar, scrollContent, tvDetailBig,
                tvDateLabel, tvHrDetailSmall, tvStateDetailSmall, tvDateDetail, tvStressCaption,
                tvMinValue, tvLastValue, tvMaxValue, tvLastRun, layoutData, layoutMax, layoutMin,
                fabAction);
        // Java requires the super call first, so this class's own fields are filled only after the
        // parent has received its views.
        this.rootView = rootView;
        this.bigNativeAd = bigNativeAd;
        this.tvSummary = tvSummary;
        this.tvLabelStress = tvLabelStress;
        this.chartStress = chartStress;
        this.layoutChartGroup = layoutChartGroup;
        this.layoutStressGroup = layoutStressGroup;
        this.fabAction = fabAction;
        this.scrollContent = scrollContent;
        this.layoutAvg = layoutAvg;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.includeAdBar = includeAdBar;
        this.layoutData = layoutData;
        this.layoutMax = layoutMax;
        this.layoutMin = layoutMin;
        this.tvStressCaption = tvStressCaption;
        this.tvLastRun = tvLastRun;
        this.tvMinLabel = tvMinLabel;
        this.tvMaxValue = tvMaxValue;
        this.tvMinValue = tvMinValue;
        this.tvLastValue = tvLastValue;
        this.tvAvgValue = tvAvgValue;
        this.tvAvgRun = tvAvgRun;
        this.tvDetailBig = tvDetailBig;
        this.tvDateLabel = tvDateLabel;
        this.tvSelectedDate = tvSelectedDate;
        this.tvDateDetail = tvDateDetail;
        this.tvHrDetailSmall = tvHrDetailSmall;
        this.tvStateDetailSmall = tvStateDetailSmall;
        this.tvNoRecordValue = tvNoRecordValue;
        this.dividerStress = dividerStress;
        // The alias fields read fields assigned just above; reading a final field before its
        // assignment would not compile, so these lines must stay after the main block.
        this.bigNativeTemplate = this.bigNativeAd;
        this.btnAddRecordNow = this.tvSummary;
        this.btnViewAnalysis = this.tvLabelStress;
        this.chartBloodPressure = this.chartStress;
        this.cslValueDetail = this.layoutStressGroup;
        this.layoutAds = this.includeAdBar;
        this.groupChart = this.scrollContent;
        this.tvTapLabel = this.tvMinLabel;
    }

    /**
     * Returns the FrameLayout passed as rootView; none of the views given to the parent is used
     * here.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
