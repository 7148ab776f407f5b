/*
 * Holds references to an already built statistics screen: a FrameLayout root, a line chart, a
 * recycler list, a scroll view, many sized text labels and two nested binding objects. No
 * inflation or lookup happens here. Whoever builds the views passes all forty-three arguments to
 * the constructor, which stores them unchanged. Two alias fields expose toolbarInclude and
 * scrollView under a second name, and getRoot returns rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView32;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;

import ads.LayoutAdsBinding;

public final class StatisticsBinding implements ViewBinding {
    /**
     * Returned by getRoot, so this must be the top view the caller attaches to show the screen.
     */
    public final FrameLayout rootLayout;
    public final FrameLayout frameTop;
    public final SizeTextView16Run tvTitle;
    public final FrameLayout frameStart;
    public final FrameLayout frameEnd;
    public final FrameLayout frameBottom;
    public final SizeTextView16 tvSubtitle;
    public final SizeTextView16Run tvSummary;
    public final ConstraintLayout headerLayout;
    public final LineChart lineChart;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout toolbarLayout;
    public final FrameLayout frameContainer;
    public final RotationImageView backButton;
    public final CardView cardView;
    public final FrameLayout frameExtra;
    /**
     * One of two binding-typed fields. toolbarInclude also has a second name, layoutAds, while
     * adLayout has none.
     */
    public final AdLayoutBinding adLayout;
    public final LayoutAdsBinding toolbarInclude;
    public final LinearLayout listTopLayout;
    public final LinearLayout listMiddleLayout;
    public final LinearLayout listBottomLayout;
    public final RecyclerView recyclerView;
    /**
     * Also exposed as scrollContent; both fields point at the same ScrollView.
     */
    public final ScrollView scrollView;
    public final SizeTextView20 tvBigValue;
    public final SizeTextView14 tvValueSmall;
    public final SizeTextView14Run tvUnit;
    public final SizeTextView16 tvDate;
    public final SizeTextView16 tvTime;
    public final SizeTextView16Run tvRange;
    /**
     * tvBadge is the only plain AppCompatTextView among the labels; the others use the Size text
     * view types.
     */
    public final AppCompatTextView tvBadge;
    public final SizeTextView14Run tvNote;
    public final SizeTextView32 tvHigh;
    public final SizeTextView20Run tvMax;
    public final SizeTextView14 tvAverage;
    public final SizeTextView16 tvMin;
    public final SizeTextView16Run tvLow;
    public final SizeTextView16Run tvLast;
    public final SizeTextView14 tvFirst;
    public final SizeTextView14Run tvCount;
    public final SizeTextView36 tvTotal;
    public final SizeTextView20Run tvHeaderText;
    public final SizeTextView32 tvFooterText;

    /** The same view as toolbarInclude, under the name the callers use. */
    public final LayoutAdsBinding layoutAds;

    /** The same view as scrollView, under the name the callers use. */
    public final ScrollView scrollContent;

    /**
     * Stores each argument as given, with no null checks or lookups. The forty-three parameters
     * are positional, seven of them FrameLayout and five SizeTextView16Run, so swapping two of the
     * same type compiles and silently binds the wrong view.
     */
    public StatisticsBinding(
            FrameLayout rootLayout,
            FrameLayout frameTop,
            SizeTextView16Run tvTitle,
            FrameLayout frameStart,
            FrameLayout frameEnd,
            FrameLayout frameBottom,
            SizeTextView16 tvSubtitle,
            SizeTextView16Run tvSummary,
            ConstraintLayout headerLayout,
            LineChart lineChart,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            ConstraintLayout toolbarLayout,
            FrameLayout frameContainer,
            RotationImageView backButton,
            CardView cardView,
            FrameLayout frameExtra,
            AdLayoutBinding adLayout,
            LayoutAdsBinding toolbarInclude,
            LinearLayout listTopLayout,
            LinearLayout listMiddleLayout,
            LinearLayout listBottomLayout,
            RecyclerView recyclerView,
            ScrollView scrollView,
            SizeTextView20 tvBigValue,
            SizeTextView14 tvValueSmall,
            SizeTextView14Run tvUnit,
            SizeTextView16 tvDate,
            SizeTextView16 tvTime,
            SizeTextView16Run tvRange,
            AppCompatTextView tvBadge,
            SizeTextView14Run tvNote,
            SizeTextView32 tvHigh,
            SizeTextView20Run tvMax,
            SizeTextView14 tvAverage,
            SizeTextView16 tvMin,
            SizeTextView16Run tvLow,
            SizeTextView16Run tvLast,
            SizeTextView14 tvFirst,
            SizeTextView14Run tvCount,
            SizeTextView36 tvTotal,
            SizeTextView20Run tvHeaderText,
            SizeTextView32 tvFooterText) {
        this.rootLayout = rootLayout;
        this.frameTop = frameTop;
        this.tvTitle = tvTitle;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.frameBottom = frameBottom;
        this.tvSubtitle = tvSubtitle;
        this.tvSummary = tvSummary;
        this.headerLayout = headerLayout;
        this.lineChart = lineChart;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.toolbarLayout = toolbarLayout;
        this.frameContainer = frameContainer;
        this.backButton = backButton;
        this.cardView = cardView;
        this.frameExtra = frameExtra;
        this.adLayout = adLayout;
        this.toolbarInclude = toolbarInclude;
        this.listTopLayout = listTopLayout;
        this.listMiddleLayout = listMiddleLayout;
        this.listBottomLayout = listBottomLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvBigValue = tvBigValue;
        this.tvValueSmall = tvValueSmall;
        this.tvUnit = tvUnit;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvRange = tvRange;
        this.tvBadge = tvBadge;
        this.tvNote = tvNote;
        this.tvHigh = tvHigh;
        this.tvMax = tvMax;
        this.tvAverage = tvAverage;
        this.tvMin = tvMin;
        this.tvLow = tvLow;
        this.tvLast = tvLast;
        this.tvFirst = tvFirst;
        this.tvCount = tvCount;
        this.tvTotal = tvTotal;
        this.tvHeaderText = tvHeaderText;
        this.tvFooterText = tvFooterText;
        // The alias assignments must stay after the fields they read, because reading a final
        // field before its assignment does not compile. Afterwards each alias and its source name
        // the same object.
        this.layoutAds = this.toolbarInclude;
        this.scrollContent = this.scrollView;
    }

    /**
     * Returns the FrameLayout root given to the constructor, which is what a caller attaches to
     * show the screen.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
