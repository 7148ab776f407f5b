package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;

import ads.LayoutAdsBinding;

/**
 * Same pattern as the other bindings: final view references assigned once by the constructor, none
 * checked for null.
 */
public final class StatsDetailBinding implements ViewBinding {
    public final FrameLayout root;
    public final SizeTextView16 tvPrimary;
    public final SizeTextView14 tvSecondary;
    public final LineChart chart;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    public final ExtendedFloatingActionButton fabExtended;
    public final NestedScrollView scrollView;
    public final LinearLayout layoutInfo;
    /**
     * divider1, divider2 and separator are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    public final View divider1;
    public final View divider2;
    /**
     * toolbar is a binding object rather than a view. Its views are reached through that binding.
     */
    public final LayoutAdsBinding toolbar;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutMiddle;
    public final LinearLayout layoutRight;
    public final VerticalTextView verticalLabel;
    public final SizeTextView16Run tvRunLabel;
    public final AppCompatTextView tvCompatLabel;
    public final SizeTextView20 tvValueLeft;
    public final SizeTextView20 tvValueMiddle;
    public final SizeTextView20 tvValueRight;
    public final SizeTextView16 tvCaption;
    public final SizeTextView16Run tvRunCaption;
    public final SizeTextView36 tvMainValue;
    public final AppCompatTextView tvStartLabel;
    public final AppCompatTextView tvEndLabel;
    public final SizeTextView12 tvSmallLeft;
    public final SizeTextView12 tvSmallMiddle;
    public final SizeTextView12 tvSmallRight;
    public final SizeTextView24 tvLarge;
    public final View separator;

    /** The same view as tvPrimary, under the name the callers use. */
    public final SizeTextView16 btnAddRecordNow;

    /** The same view as fabExtended, under the name the callers use. */
    public final ExtendedFloatingActionButton fabAction;

    /** The same view as tvSecondary, under the name the callers use. */
    public final SizeTextView14 btnViewAnalysis;

    /** The same view as chart, under the name the callers use. */
    public final LineChart chartBloodPressure;

    /** The same view as layoutBottom, under the name the callers use. */
    public final ConstraintLayout cslValueDetail;

    /** The same view as toolbar, under the name the callers use. */
    public final LayoutAdsBinding layoutAds;

    /** The same view as scrollView, under the name the callers use. */
    public final NestedScrollView groupChart;

    /** The same view as layoutMiddle, under the name the callers use. */
    public final LinearLayout layoutData;

    /** The same view as layoutRight, under the name the callers use. */
    public final LinearLayout layoutEmpty;

    /** The same view as tvRunCaption, under the name the callers use. */
    public final SizeTextView16Run tvTapToSee;

    /** The same view as scrollView, under the name the callers use. */
    public final NestedScrollView scrollContent;

    /** The same view as fabExtended, under the name the callers use. */
    public final ExtendedFloatingActionButton floatingButton;

    /** The same view as tvMainValue, under the name the callers use. */
    public final SizeTextView36 tvAverageValue;

    /** The same view as tvStartLabel, under the name the callers use. */
    public final AppCompatTextView tvAverageUnit;

    /** The same view as tvSmallRight, under the name the callers use. */
    public final SizeTextView12 tvLowestUnit;

    /** The same view as tvSmallMiddle, under the name the callers use. */
    public final SizeTextView12 tvHighestUnit;

    /** The same view as tvSmallLeft, under the name the callers use. */
    public final SizeTextView12 tvLatestUnit;

    /** The same view as verticalLabel, under the name the callers use. */
    public final VerticalTextView tvRangeUnit;

    /** The same view as tvValueRight, under the name the callers use. */
    public final SizeTextView20 tvLowestValue;

    /** The same view as tvValueMiddle, under the name the callers use. */
    public final SizeTextView20 tvHighestValue;

    /** The same view as tvValueLeft, under the name the callers use. */
    public final SizeTextView20 tvLatestValue;

    /** The same view as separator, under the name the callers use. */
    public final View viewLevelIndicator;

    /** The same view as tvRunLabel, under the name the callers use. */
    public final SizeTextView16Run tvLevel;

    /** The same view as tvEndLabel, under the name the callers use. */
    public final AppCompatTextView tvLargeUnit;

    /** The same view as tvCompatLabel, under the name the callers use. */
    public final AppCompatTextView tvDateTime;

    /** The same view as tvCaption, under the name the callers use. */
    public final SizeTextView16 tvLargeLevel;

    /** The same view as tvPrimary, under the name the callers use. */
    public final SizeTextView16 btnAddRecord;

    /** The same view as layoutInfo, under the name the callers use. */
    public final LinearLayout llMain;

    /**
     * Arguments bind by position. The list repeats types: three SizeTextView20, three
     * SizeTextView12, three AppCompatTextView, three plain View and three LinearLayout. An order
     * mistake among equal types compiles without error and attaches the wrong view.
     */
    public StatsDetailBinding(
            FrameLayout root,
            SizeTextView16 tvPrimary,
            SizeTextView14 tvSecondary,
            LineChart chart,
            ConstraintLayout layoutTop,
            ConstraintLayout layoutBottom,
            ExtendedFloatingActionButton fabExtended,
            NestedScrollView scrollView,
            LinearLayout layoutInfo,
            View divider1,
            View divider2,
            LayoutAdsBinding toolbar,
            LinearLayout layoutLeft,
            LinearLayout layoutMiddle,
            LinearLayout layoutRight,
            VerticalTextView verticalLabel,
            SizeTextView16Run tvRunLabel,
            AppCompatTextView tvCompatLabel,
            SizeTextView20 tvValueLeft,
            SizeTextView20 tvValueMiddle,
            SizeTextView20 tvValueRight,
            SizeTextView16 tvCaption,
            SizeTextView16Run tvRunCaption,
            SizeTextView36 tvMainValue,
            AppCompatTextView tvStartLabel,
            AppCompatTextView tvEndLabel,
            SizeTextView12 tvSmallLeft,
            SizeTextView12 tvSmallMiddle,
            SizeTextView12 tvSmallRight,
            SizeTextView24 tvLarge,
            View separator) {
        this.root = root;
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
        this.chart = chart;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.fabExtended = fabExtended;
        this.scrollView = scrollView;
        this.layoutInfo = layoutInfo;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.toolbar = toolbar;
        this.layoutLeft = layoutLeft;
        this.layoutMiddle = layoutMiddle;
        this.layoutRight = layoutRight;
        this.verticalLabel = verticalLabel;
        this.tvRunLabel = tvRunLabel;
        this.tvCompatLabel = tvCompatLabel;
        this.tvValueLeft = tvValueLeft;
        this.tvValueMiddle = tvValueMiddle;
        this.tvValueRight = tvValueRight;
        this.tvCaption = tvCaption;
        this.tvRunCaption = tvRunCaption;
        this.tvMainValue = tvMainValue;
        this.tvStartLabel = tvStartLabel;
        this.tvEndLabel = tvEndLabel;
        this.tvSmallLeft = tvSmallLeft;
        this.tvSmallMiddle = tvSmallMiddle;
        this.tvSmallRight = tvSmallRight;
        this.tvLarge = tvLarge;
        this.separator = separator;
        this.btnAddRecordNow = this.tvPrimary;
        this.fabAction = this.fabExtended;
        this.btnViewAnalysis = this.tvSecondary;
        this.chartBloodPressure = this.chart;
        this.cslValueDetail = this.layoutBottom;
        this.layoutAds = this.toolbar;
        this.groupChart = this.scrollView;
        this.layoutData = this.layoutMiddle;
        this.layoutEmpty = this.layoutRight;
        this.tvTapToSee = this.tvRunCaption;
        this.scrollContent = this.scrollView;
        this.floatingButton = this.fabExtended;
        this.tvAverageValue = this.tvMainValue;
        this.tvAverageUnit = this.tvStartLabel;
        this.tvLowestUnit = this.tvSmallRight;
        this.tvHighestUnit = this.tvSmallMiddle;
        this.tvLatestUnit = this.tvSmallLeft;
        this.tvRangeUnit = this.verticalLabel;
        this.tvLowestValue = this.tvValueRight;
        this.tvHighestValue = this.tvValueMiddle;
        this.tvLatestValue = this.tvValueLeft;
        this.viewLevelIndicator = this.separator;
        this.tvLevel = this.tvRunLabel;
        this.tvLargeUnit = this.tvEndLabel;
        this.tvDateTime = this.tvCompatLabel;
        this.tvLargeLevel = this.tvCaption;
        this.btnAddRecord = this.tvPrimary;
        this.llMain = this.layoutInfo;
    }

    /**
     * Returns the FrameLayout passed as root, the same instance on every call.
     */
    @Override
    public final View getRoot() {
        return root;
    }

}
