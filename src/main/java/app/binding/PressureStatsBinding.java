/*
 * Holds references to each view of a screen built around a line chart, a recycler list and several
 * text panels, plus two nested LayoutAdsBinding objects. The constructor stores each argument
 * without lookups or checks and then fills four alias fields from fields already set, so each
 * alias and its source always point to the same object, and since all are final neither can be
 * repointed later. getRoot returns frameRoot, the first argument.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;

import ads.LayoutAdsBinding;
import androidx.viewbinding.ViewBinding;

public final class PressureStatsBinding implements ViewBinding {
    public final FrameLayout frameRoot;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final SizeTextView20 titleBig;
    public final ConstraintLayout constraintOne;
    public final LineChart chart;
    public final ConstraintLayout panelOne;
    public final ConstraintLayout panelTwo;
    public final ConstraintLayout panelThree;
    /**
     * frameBottom is a plain FrameLayout, unlike statusOne and statusTwo, which are whole binding
     * objects; layoutAd and layoutAds differ by one letter but refer to these two different kinds
     * of thing.
     */
    public final FrameLayout frameBottom;
    public final LayoutAdsBinding statusOne;
    public final LayoutAdsBinding statusTwo;
    public final LinearLayout listSection;
    public final RecyclerView recycler;
    public final SizeTextView16 textOne;
    public final SizeTextView16 textTwo;
    public final AppCompatTextView textTitle;
    public final SizeTextView16 textThree;
    public final SizeTextView16 textFour;
    public final SizeTextView36 bigValue;
    public final SizeTextView16 textFive;
    public final SizeTextView16 textSix;
    public final TextView textSeven;
    public final SizeTextView16 textEight;
    public final SizeTextView16 textNine;
    public final SizeTextView16Run runText;
    public final SizeTextView16 textTen;

    /** The same view as statusOne, under the name the callers use. */
    public final LayoutAdsBinding layoutAds;

    /** The same view as statusTwo, under the name the callers use. */
    public final LayoutAdsBinding layoutReminder;

    /** The same view as frameBottom, under the name the callers use. */
    public final FrameLayout layoutAd;

    /** The same view as textSeven, under the name the callers use. */
    public final TextView tvMeasureAlarm;

    /**
     * Parameters follow the field order; with nine SizeTextView16 parameters and six FrameLayouts,
     * a swapped pair still compiles and only shows as wrong content on screen, so keep the order
     * in step with whoever builds this binding.
     */
    public PressureStatsBinding(FrameLayout frameRoot, FrameLayout frameOne, FrameLayout frameTwo,
            FrameLayout frameThree, FrameLayout frameFour, SizeTextView20 titleBig,
            ConstraintLayout constraintOne, LineChart chart, ConstraintLayout panelOne,
            ConstraintLayout panelTwo, ConstraintLayout panelThree, FrameLayout frameBottom,
            LayoutAdsBinding statusOne, LayoutAdsBinding statusTwo, LinearLayout listSection,
            RecyclerView recycler, SizeTextView16 textOne, SizeTextView16 textTwo,
            AppCompatTextView textTitle, SizeTextView16 textThree, SizeTextView16 textFour,
            SizeTextView36 bigValue, SizeTextView16 textFive, SizeTextView16 textSix,
            TextView textSeven, SizeTextView16 textEight, SizeTextView16 textNine,
            SizeTextView16Run runText, SizeTextView16 textTen) {
        this.frameRoot = frameRoot;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.titleBig = titleBig;
        this.constraintOne = constraintOne;
        this.chart = chart;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.frameBottom = frameBottom;
        this.statusOne = statusOne;
        this.statusTwo = statusTwo;
        this.listSection = listSection;
        this.recycler = recycler;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textTitle = textTitle;
        this.textThree = textThree;
        this.textFour = textFour;
        this.bigValue = bigValue;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.runText = runText;
        this.textTen = textTen;
        // These alias assignments copy fields set just above and must stay after them; Java
        // rejects reading a blank final field through this before it has been assigned.
        this.layoutAds = this.statusOne;
        this.layoutReminder = this.statusTwo;
        this.layoutAd = this.frameBottom;
        this.tvMeasureAlarm = this.textSeven;
    }

    @Override
    public final View getRoot() {
        // Returns frameRoot rather than frameBottom or any other frame, so the root must be the
        // first argument.
        return this.frameRoot;
    }
}
