/*
 * Holds direct references to every view of a screen of pie and line charts, icons, sections and
 * sized text views, plus two nested LayoutAdsBinding objects and one nested ListItemBinding, so
 * code can reach each view without searching the tree. The constructor only stores what it is
 * given, with no lookups or null checks, so whoever builds it must already have found every view.
 * getRoot hands back the outermost frame for attaching to a window or parent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;

import ads.LayoutAdsBinding;
import androidx.viewbinding.ViewBinding;

public final class PressureReportBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final PieChart pieChart;
    public final LineChart lineChart;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    /**
     * statusOne and statusTwo are binding objects of another type, not views, so their child views
     * are reached through these objects rather than directly from this class.
     */
    public final LayoutAdsBinding statusOne;
    public final LayoutAdsBinding statusTwo;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    /**
     * summaryPanel is likewise a nested binding object, while cardSummary next to it is a plain
     * view.
     */
    public final ListItemBinding summaryPanel;
    public final CardView cardSummary;
    public final ScrollView scrollContainer;
    public final AppCompatTextView titleText;
    public final SizeTextView16 valueSystolic;
    public final SizeTextView16 valueDiastolic;
    public final SizeTextView16 valuePulse;
    public final SizeTextView36 bigValue;
    public final SizeTextView16 labelOne;
    public final SizeTextView14Run runTextOne;
    public final SizeTextView14Run runTextTwo;
    public final SizeTextView16 labelTwo;
    public final SizeTextView16 labelThree;
    public final SizeTextView16Run runText;
    public final SizeTextView16 labelFour;
    public final SizeTextView16 labelFive;

    /**
     * Parameters follow the field order; several share a type, such as the eight SizeTextView16
     * views and the three FrameLayouts, so swapping two of them still compiles and only shows up
     * as content landing in the wrong view.
     */
    public PressureReportBinding(FrameLayout rootLayout, FrameLayout frameOne, FrameLayout frameTwo,
            PieChart pieChart, LineChart lineChart, ConstraintLayout contentLayout,
            AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
            LayoutAdsBinding statusOne, LayoutAdsBinding statusTwo, LinearLayout sectionOne, LinearLayout sectionTwo,
            ListItemBinding summaryPanel, CardView cardSummary, ScrollView scrollContainer,
            AppCompatTextView titleText, SizeTextView16 valueSystolic, SizeTextView16 valueDiastolic,
            SizeTextView16 valuePulse, SizeTextView36 bigValue, SizeTextView16 labelOne, SizeTextView14Run runTextOne,
            SizeTextView14Run runTextTwo, SizeTextView16 labelTwo, SizeTextView16 labelThree, SizeTextView16Run runText,
            SizeTextView16 labelFour, SizeTextView16 labelFive) {
        this.rootLayout = rootLayout;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.pieChart = pieChart;
        this.lineChart = lineChart;
        this.contentLayout = contentLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.statusOne = statusOne;
        this.statusTwo = statusTwo;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.summaryPanel = summaryPanel;
        this.cardSummary = cardSummary;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.valueSystolic = valueSystolic;
        this.valueDiastolic = valueDiastolic;
        this.valuePulse = valuePulse;
        this.bigValue = bigValue;
        this.labelOne = labelOne;
        this.runTextOne = runTextOne;
        this.runTextTwo = runTextTwo;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.runText = runText;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    @Override
    public final View getRoot() {
        // Returns the first constructor argument, not frameOne or frameTwo, so the root view must
        // be passed first.
        return this.rootLayout;
    }
}
