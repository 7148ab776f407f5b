package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.VerticalTextView;
import androidx.viewbinding.ViewBinding;
import hg.LayoutAdsBinding;

/**
 * Holds the views of one report layout, including two line charts and a pie chart, plus bindings
 * for included layouts. Each field is assigned once, in the constructor.
 */
public final class ChartReportBinding implements ViewBinding {
    public final FrameLayout chartFrame1;
    public final FrameLayout chartFrame2;
    public final ConstraintLayout containerLayout;
    public final CardView cardView;
    /**
     * headerInclude and secondaryInclude are bindings of included layouts, not views. Their views
     * are reached through these objects.
     */
    public final ListItemBinding headerInclude;
    public final ListItemBinding secondaryInclude;
    public final AppCompatTextView appCompatText;
    public final AppCompatImageView iconImage1;
    public final AppCompatImageView iconImage2;
    public final AppCompatImageView iconImage3;
    public final LineChart lineChart;
    public final SizeTextView36 largeText;
    public final SizeTextView20Run largeRunText1;
    public final SizeTextView20Run largeRunText2;
    public final SizeTextView20Run largeRunText3;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayoutCompat linearLayoutCompat;
    /**
     * Three separate LayoutAdsBinding instances, one for each include of that layout.
     */
    public final LayoutAdsBinding statInclude1;
    public final LayoutAdsBinding statInclude2;
    public final LayoutAdsBinding statInclude3;
    public final SizeTextView16 metricText1;
    public final SizeTextView16 metricText2;
    public final SizeTextView16 metricText3;
    public final SizeTextView16 metricText4;
    public final SizeTextView16 metricText5;
    public final SizeTextView16 metricText6;
    public final SizeTextView16 metricText7;
    public final SizeTextView16 metricText8;
    public final SizeTextView14Run runText1;
    public final SizeTextView14Run runText2;
    public final SizeTextView16 metricText9;
    public final SizeTextView16 metricText10;
    public final SizeTextView16 metricText11;
    public final SizeTextView16 metricText12;
    public final SizeTextView16 metricText13;
    public final SizeTextView16Run runText3;
    public final SizeTextView14Run runText4;
    public final SizeTextView14Run runText5;
    public final ScrollView scrollView;
    public final LineChart secondLineChart;
    public final PieChart pieChart;
    public final VerticalTextView verticalText;
    public final FrameLayout rootLayout;

    /** The same view as metricText9, under the name the callers use. */
    public final SizeTextView16 tvSeverely;

    /** The same view as metricText10, under the name the callers use. */
    public final SizeTextView16 tvSeverely1;

    /** The same view as metricText12, under the name the callers use. */
    public final SizeTextView16 tvUnderWeight;

    /** The same view as metricText1, under the name the callers use. */
    public final SizeTextView16 tvNormal;

    /** The same view as metricText7, under the name the callers use. */
    public final SizeTextView16 tvOverWeight;

    /** The same view as metricText3, under the name the callers use. */
    public final SizeTextView16 tvObeseClass1;

    /** The same view as metricText5, under the name the callers use. */
    public final SizeTextView16 tvObeseClass2;

    /** The same view as metricText6, under the name the callers use. */
    public final SizeTextView16 tvObeseClass3;

    /** The same view as metricText13, under the name the callers use. */
    public final SizeTextView16 tvUnderWeight20;

    /** The same view as metricText2, under the name the callers use. */
    public final SizeTextView16 tvNormal20;

    /** The same view as metricText8, under the name the callers use. */
    public final SizeTextView16 tvOverWeight20;

    /** The same view as metricText4, under the name the callers use. */
    public final SizeTextView16 tvObeseClass120;

    /** The same view as pieChart, under the name the callers use. */
    public final PieChart chartPie;

    /** The same view as runText2, under the name the callers use. */
    public final SizeTextView14Run tvPickMode;

    /** The same view as linearLayout2, under the name the callers use. */
    public final LinearLayout layoutAnalysisUnder20;

    /** The same view as linearLayout1, under the name the callers use. */
    public final LinearLayout layoutAnalysis;

    /** The same view as runText5, under the name the callers use. */
    public final SizeTextView14Run tvUnitWeightLbs;

    /** The same view as runText4, under the name the callers use. */
    public final SizeTextView14Run tvUnitWeight;

    /** The same view as headerInclude, under the name the callers use. */
    public final ListItemBinding layoutAd;

    /** The same view as runText1, under the name the callers use. */
    public final SizeTextView14Run tvPick;

    /** The same view as statInclude1, under the name the callers use. */
    public final LayoutAdsBinding layoutAdsLineBmi;

    /** The same view as statInclude3, under the name the callers use. */
    public final LayoutAdsBinding layoutAdsPie;

    /** The same view as statInclude2, under the name the callers use. */
    public final LayoutAdsBinding layoutAdsLineWeight;

    /** The same view as chartFrame1, under the name the callers use. */
    public final FrameLayout btnBack;

    /** The same view as containerLayout, under the name the callers use. */
    public final ConstraintLayout cslGroupDetail;

    /** The same view as chartFrame2, under the name the callers use. */
    public final FrameLayout btnPrint;

    /** The same view as secondLineChart, under the name the callers use. */
    public final LineChart chartWeight;

    /** The same view as lineChart, under the name the callers use. */
    public final LineChart chartBmi;

    /** The same view as cardView, under the name the callers use. */
    public final CardView rlGroupTimePick;

    /** The same view as iconImage2, under the name the callers use. */
    public final AppCompatImageView ivDropMode;

    /** The same view as iconImage3, under the name the callers use. */
    public final AppCompatImageView ivUpMode;

    /** The same view as linearLayoutCompat, under the name the callers use. */
    public final LinearLayoutCompat llDevelopWeight;

    /** The same view as runText3, under the name the callers use. */
    public final SizeTextView16Run tvTapToSee;

    /** The same view as secondaryInclude, under the name the callers use. */
    public final ListItemBinding layoutTotalRecord;

    /** The same view as largeRunText3, under the name the callers use. */
    public final SizeTextView20Run tvStartWeight;

    /** The same view as largeRunText2, under the name the callers use. */
    public final SizeTextView20Run tvEndWeight;

    /** The same view as largeRunText1, under the name the callers use. */
    public final SizeTextView20Run tvWeightChange;

    /** The same view as verticalText, under the name the callers use. */
    public final VerticalTextView tvWeightUnit;

    /** The same view as metricText11, under the name the callers use. */
    public final SizeTextView16 tvBmiStatus;

    /** The same view as largeText, under the name the callers use. */
    public final SizeTextView36 tvBmiValue;

    /** The same view as appCompatText, under the name the callers use. */
    public final AppCompatTextView tvTime;

    /**
     * Parameter order differs from field order, and many neighbouring parameters share a type.
     * metricText11, runText3 and metricText12 sit out of sequence. Swapping two SizeTextView16
     * arguments still compiles but binds the wrong view, so callers must pass views in exactly
     * this order.
     */
    public ChartReportBinding(FrameLayout rootLayout, FrameLayout chartFrame1, FrameLayout chartFrame2, LineChart lineChart, PieChart pieChart, LineChart secondLineChart,
            ConstraintLayout containerLayout, AppCompatImageView iconImage1, AppCompatImageView iconImage2, AppCompatImageView iconImage3,
            ListItemBinding headerInclude, LayoutAdsBinding statInclude1, LayoutAdsBinding statInclude2,
            LayoutAdsBinding statInclude3, LinearLayout linearLayout1, LinearLayout linearLayout2,
            ListItemBinding secondaryInclude, LinearLayoutCompat linearLayoutCompat, CardView cardView,
            ScrollView scrollView, VerticalTextView verticalText, AppCompatTextView appCompatText,
            SizeTextView16 metricText1, SizeTextView16 metricText2, SizeTextView16 metricText3,
            SizeTextView16 metricText4, SizeTextView16 metricText5, SizeTextView16 metricText6,
            SizeTextView16 metricText7, SizeTextView16 metricText8, SizeTextView14Run runText1,
            SizeTextView14Run runText2, SizeTextView16 metricText9, SizeTextView16 metricText10,
            SizeTextView16 metricText11, SizeTextView16Run runText3, SizeTextView16 metricText12,
            SizeTextView16 metricText13, SizeTextView14Run runText4, SizeTextView14Run runText5,
            SizeTextView36 largeText, SizeTextView20Run largeRunText1, SizeTextView20Run largeRunText2,
            SizeTextView20Run largeRunText3) {
        this.rootLayout = rootLayout;
        this.chartFrame1 = chartFrame1;
        this.chartFrame2 = chartFrame2;
        this.containerLayout = containerLayout;
        this.headerInclude = headerInclude;
        this.statInclude1 = statInclude1;
        this.statInclude2 = statInclude2;
        this.statInclude3 = statInclude3;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.secondaryInclude = secondaryInclude;
        this.linearLayoutCompat = linearLayoutCompat;
        this.cardView = cardView;
        this.scrollView = scrollView;
        this.verticalText = verticalText;
        this.appCompatText = appCompatText;
        this.metricText1 = metricText1;
        this.metricText2 = metricText2;
        this.metricText3 = metricText3;
        this.metricText4 = metricText4;
        this.metricText5 = metricText5;
        this.metricText6 = metricText6;
        this.metricText7 = metricText7;
        this.metricText8 = metricText8;
        this.runText1 = runText1;
        this.runText2 = runText2;
        this.metricText9 = metricText9;
        this.metricText10 = metricText10;
        this.metricText11 = metricText11;
        this.runText3 = runText3;
        this.metricText12 = metricText12;
        this.metricText13 = metricText13;
        this.runText4 = runText4;
        this.runText5 = runText5;
        this.largeText = largeText;
        this.largeRunText1 = largeRunText1;
        this.largeRunText2 = largeRunText2;
        this.largeRunText3 = largeRunText3;
        this.secondLineChart = secondLineChart;
        this.pieChart = pieChart;
        this.lineChart = lineChart;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.tvSeverely = this.metricText9;
        this.tvSeverely1 = this.metricText10;
        this.tvUnderWeight = this.metricText12;
        this.tvNormal = this.metricText1;
        this.tvOverWeight = this.metricText7;
        this.tvObeseClass1 = this.metricText3;
        this.tvObeseClass2 = this.metricText5;
        this.tvObeseClass3 = this.metricText6;
        this.tvUnderWeight20 = this.metricText13;
        this.tvNormal20 = this.metricText2;
        this.tvOverWeight20 = this.metricText8;
        this.tvObeseClass120 = this.metricText4;
        this.chartPie = this.pieChart;
        this.tvPickMode = this.runText2;
        this.layoutAnalysisUnder20 = this.linearLayout2;
        this.layoutAnalysis = this.linearLayout1;
        this.tvUnitWeightLbs = this.runText5;
        this.tvUnitWeight = this.runText4;
        this.layoutAd = this.headerInclude;
        this.tvPick = this.runText1;
        this.layoutAdsLineBmi = this.statInclude1;
        this.layoutAdsPie = this.statInclude3;
        this.layoutAdsLineWeight = this.statInclude2;
        this.btnBack = this.chartFrame1;
        this.cslGroupDetail = this.containerLayout;
        this.btnPrint = this.chartFrame2;
        this.chartWeight = this.secondLineChart;
        this.chartBmi = this.lineChart;
        this.rlGroupTimePick = this.cardView;
        this.ivDropMode = this.iconImage2;
        this.ivUpMode = this.iconImage3;
        this.llDevelopWeight = this.linearLayoutCompat;
        this.tvTapToSee = this.runText3;
        this.layoutTotalRecord = this.secondaryInclude;
        this.tvStartWeight = this.largeRunText3;
        this.tvEndWeight = this.largeRunText2;
        this.tvWeightChange = this.largeRunText1;
        this.tvWeightUnit = this.verticalText;
        this.tvBmiStatus = this.metricText11;
        this.tvBmiValue = this.largeText;
        this.tvTime = this.appCompatText;
    }

    /**
     * Returns rootLayout, the same instance given as the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
