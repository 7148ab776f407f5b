package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.LayoutAdsBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.chart.RangeBarChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout as final fields. Nothing is inflated or looked up here;
 * the caller supplies every view, and no argument is checked for null.
 */
public final class PieReportBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final FrameLayout chartFrame;
    public final FrameLayout emptyFrame;
    public final PieChart pieChart;
    public final RangeBarChart rangeBarChart;
    public final ConstraintLayout summaryLayout;
    public final ConstraintLayout detailLayout;
    public final AppCompatImageView iconView;
    /**
     * headerBinding and footerBinding are ListItemBinding includes (ad panel and record total),
     * while leftIncludeBinding and rightIncludeBinding are LayoutAdsBinding includes. The two pairs
     * are different binding types and cannot be swapped.
     */
    public final ListItemBinding headerBinding;
    public final LayoutAdsBinding leftIncludeBinding;
    public final LayoutAdsBinding rightIncludeBinding;
    public final ListItemBinding footerBinding;
    public final CardView cardView;
    public final ScrollView scrollView;
    public final SizeTextView16 titleText;
    public final SizeTextView16 subtitleText;
    public final AppCompatTextView captionText;
    public final SizeTextView24 valueText;
    public final SizeTextView16 label1Text;
    public final SizeTextView16 label2Text;
    public final SizeTextView16 label3Text;
    public final SizeTextView16 label4Text;
    public final SizeTextView16 label5Text;
    public final SizeTextView14Run marqueeText;
    public final SizeTextView16 unitText;
    public final SizeTextView24 bigValueText;
    public final SizeTextView16Run marqueeValueText;

    /** The same view as label4Text, under the name the callers use. */
    public final SizeTextView16 tvHypotension;

    /** The same view as label5Text, under the name the callers use. */
    public final SizeTextView16 tvNormal;

    /** The same view as label1Text, under the name the callers use. */
    public final SizeTextView16 tvElevated;

    /** The same view as label2Text, under the name the callers use. */
    public final SizeTextView16 tvHigh1;

    /** The same view as label3Text, under the name the callers use. */
    public final SizeTextView16 tvHigh2;

    /** The same view as subtitleText, under the name the callers use. */
    public final SizeTextView16 tvCrisis;

    /** The same view as pieChart, under the name the callers use. */
    public final PieChart chartPie;

    /** The same view as marqueeText, under the name the callers use. */
    public final SizeTextView14Run tvPick;

    /** The same view as leftIncludeBinding, under the name the callers use. */
    public final LayoutAdsBinding layoutAdsLine;

    /** The same view as rightIncludeBinding, under the name the callers use. */
    public final LayoutAdsBinding layoutAdsPie;

    /** The same view as titleText, under the name the callers use. */
    public final SizeTextView16 tvClearFilter;

    /** The same view as rangeBarChart, under the name the callers use. */
    public final RangeBarChart chartRange;

    /** The same view as chartFrame, under the name the callers use. */
    public final FrameLayout btnFilter;

    /** The same view as summaryLayout, under the name the callers use. */
    public final ConstraintLayout cslGroupDetail;

    /** The same view as adContainer, under the name the callers use. */
    public final FrameLayout btnBack;

    /** The same view as cardView, under the name the callers use. */
    public final CardView rlGroupTimePick;

    /** The same view as headerBinding, under the name the callers use. */
    public final ListItemBinding layoutAd;

    /** The same view as marqueeValueText, under the name the callers use. */
    public final SizeTextView16Run tvTapToSee;

    /** The same view as marqueeText, under the name the callers use. */
    public final SizeTextView14Run tvDateRange;

    /**
     * Arguments are stored in the order given. Several share a type, such as the three
     * FrameLayouts, the five SizeTextView16 labels and the two LayoutAdsBinding includes. Swapping
     * two of these at the call site still compiles but stores the wrong view in each field.
     */
    public PieReportBinding(
            ConstraintLayout rootView,
            FrameLayout adContainer,
            FrameLayout chartFrame,
            FrameLayout emptyFrame,
            PieChart pieChart,
            RangeBarChart rangeBarChart,
            ConstraintLayout summaryLayout,
            ConstraintLayout detailLayout,
            AppCompatImageView iconView,
            ListItemBinding headerBinding,
            LayoutAdsBinding leftIncludeBinding,
            LayoutAdsBinding rightIncludeBinding,
            ListItemBinding footerBinding,
            CardView cardView,
            ScrollView scrollView,
            SizeTextView16 titleText,
            SizeTextView16 subtitleText,
            AppCompatTextView captionText,
            SizeTextView24 valueText,
            SizeTextView16 label1Text,
            SizeTextView16 label2Text,
            SizeTextView16 label3Text,
            SizeTextView16 label4Text,
            SizeTextView16 label5Text,
            SizeTextView14Run marqueeText,
            SizeTextView16 unitText,
            SizeTextView24 bigValueText,
            SizeTextView16Run marqueeValueText) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.chartFrame = chartFrame;
        this.emptyFrame = emptyFrame;
        this.pieChart = pieChart;
        this.rangeBarChart = rangeBarChart;
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.iconView = iconView;
        this.headerBinding = headerBinding;
        this.leftIncludeBinding = leftIncludeBinding;
        this.rightIncludeBinding = rightIncludeBinding;
        this.footerBinding = footerBinding;
        this.cardView = cardView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
        this.label4Text = label4Text;
        this.label5Text = label5Text;
        this.marqueeText = marqueeText;
        this.unitText = unitText;
        this.bigValueText = bigValueText;
        this.marqueeValueText = marqueeValueText;
        this.tvHypotension = this.label4Text;
        this.tvNormal = this.label5Text;
        this.tvElevated = this.label1Text;
        this.tvHigh1 = this.label2Text;
        this.tvHigh2 = this.label3Text;
        this.tvCrisis = this.subtitleText;
        this.chartPie = this.pieChart;
        this.tvPick = this.marqueeText;
        this.layoutAdsLine = this.leftIncludeBinding;
        this.layoutAdsPie = this.rightIncludeBinding;
        this.tvClearFilter = this.titleText;
        this.chartRange = this.rangeBarChart;
        this.btnFilter = this.chartFrame;
        this.cslGroupDetail = this.summaryLayout;
        this.btnBack = this.adContainer;
        this.rlGroupTimePick = this.cardView;
        this.layoutAd = this.headerBinding;
        this.tvTapToSee = this.marqueeValueText;
        this.tvDateRange = this.marqueeText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
