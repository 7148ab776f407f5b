package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;
import ads.LayoutAdsBinding;

/**
 * Abstract, so only a subclass can be created. The view fields are final and fixed at
 * construction; only mViewModel can change afterwards.
 */
public abstract class TrackerHomeBinding extends ViewDataBinding {
    /** Read (and not used further) by the fragment that inflates this layout; no flags are set. */
    public static final int DEFAULT_FLAGS = 0;

    // Always 0; assigned once in the static initializer.
    public static final int INIT_FLAG;

    /**
     * Neither final nor set by the constructor, so it is null until something assigns it. Code
     * that reads it has to allow for that.
     */
    public TrackerHomeViewModel mViewModel;

    public final ConstraintLayout bottomPanel;
    public final BloodNativeTemplate nativeAd;
    public final SizeTextView16Run valueText;
    public final SizeTextView16 titleText;
    public final SizeTextView16 subtitleText;
    public final SizeTextView16Run unitText;
    public final SizeTextView14 hintText;
    public final LineChart trendChart;
    public final ConstraintLayout topPanel;
    public final AppCompatImageView iconImage;
    public final View dividerTop;
    public final View dividerBottom;
    /**
     * A nested binding, not a View; the included toolbar's views are reached through it.
     */
    public final LayoutAdsBinding toolbarInclude;
    public final LinearLayout metricOneLayout;
    public final LinearLayout metricTwoLayout;
    public final LinearLayout metricThreeLayout;
    public final FrameLayout adContainer;
    public final SizeTextView36 bigValueText;
    public final AppCompatTextView statusText;
    public final SizeTextView16Run valueTextSecondary;
    public final SizeTextView36 bigValueTextSecondary;
    public final SizeTextView20 dateText;
    public final SizeTextView20 timeText;
    public final SizeTextView20 unitValueText;
    public final SizeTextView16 minLabel;
    public final SizeTextView16Run maxLabel;
    public final View footerDivider;

    /** The same view as hintText, under the name the callers use. */
    public final SizeTextView14 btnViewAnalysis;

    /** The same view as valueText, under the name the callers use. */
    public final SizeTextView16Run btnAddManually;

    /** The same view as unitText, under the name the callers use. */
    public final SizeTextView16Run btnMeasureNow;

    /** The same view as subtitleText, under the name the callers use. */
    public final SizeTextView16 btnAddRecordNow;

    /** The same view as toolbarInclude, under the name the callers use. */
    public final LayoutAdsBinding layoutAds;

    /** The same view as bigValueText, under the name the callers use. */
    public final SizeTextView36 primaryValueText;

    /** The same view as timeText, under the name the callers use. */
    public final SizeTextView20 tvLastValue;

    /** The same view as unitValueText, under the name the callers use. */
    public final SizeTextView20 tvAvgValue;

    /** The same view as dateText, under the name the callers use. */
    public final SizeTextView20 tvMaxValue;

    /** The same view as bigValueText, under the name the callers use. */
    public final SizeTextView36 tvHeartRateValue;

    static {
        INIT_FLAG = 0;
    }

    /**
     * The root view is not kept in a field of this class; it goes only to the superclass. The
     * parameter order differs from the field declaration order (topPanel comes before bottomPanel
     * here), so match arguments by name rather than by their position in the field list.
     */
    public TrackerHomeBinding(View rootView, BloodNativeTemplate nativeAd, SizeTextView16Run valueText,
            SizeTextView16 titleText, SizeTextView16 subtitleText, SizeTextView16Run unitText,
            SizeTextView14 hintText, LineChart trendChart, ConstraintLayout topPanel,
            ConstraintLayout bottomPanel, AppCompatImageView iconImage, View dividerTop,
            View dividerBottom, LayoutAdsBinding toolbarInclude, LinearLayout metricOneLayout,
            LinearLayout metricTwoLayout, LinearLayout metricThreeLayout, FrameLayout adContainer,
            SizeTextView36 bigValueText, AppCompatTextView statusText, SizeTextView16Run valueTextSecondary,
            SizeTextView36 bigValueTextSecondary, SizeTextView20 dateText, SizeTextView20 timeText,
            SizeTextView20 unitValueText, SizeTextView16 minLabel, SizeTextView16Run maxLabel,
            View footerDivider) {
        // Java requires this to be the first statement, so it runs before any field here is set.
        // The value 4 is passed through unchanged.
        super((Object) null, rootView, 4);
        this.nativeAd = nativeAd;
        this.valueText = valueText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.unitText = unitText;
        this.hintText = hintText;
        this.trendChart = trendChart;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.iconImage = iconImage;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.toolbarInclude = toolbarInclude;
        this.metricOneLayout = metricOneLayout;
        this.metricTwoLayout = metricTwoLayout;
        this.metricThreeLayout = metricThreeLayout;
        this.adContainer = adContainer;
        this.bigValueText = bigValueText;
        this.statusText = statusText;
        this.valueTextSecondary = valueTextSecondary;
        this.bigValueTextSecondary = bigValueTextSecondary;
        this.dateText = dateText;
        this.timeText = timeText;
        this.unitValueText = unitValueText;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.footerDivider = footerDivider;
        this.btnViewAnalysis = this.hintText;
        this.btnAddManually = this.valueText;
        this.btnMeasureNow = this.unitText;
        this.btnAddRecordNow = this.subtitleText;
        this.layoutAds = this.toolbarInclude;
        this.primaryValueText = this.bigValueText;
        this.tvLastValue = this.timeText;
        this.tvAvgValue = this.unitValueText;
        this.tvMaxValue = this.dateText;
        this.tvHeartRateValue = this.bigValueText;
    }
}
