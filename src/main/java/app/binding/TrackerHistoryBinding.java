package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodsugarpro.common.baseapp.custom.chart.RangeBarChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView26;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView28;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the tracker history layout. It keeps final references to the layout's views plus
 * the root that b() returns. It has no update logic, so whoever holds it sets the texts, list and
 * chart directly.
 */
public final class TrackerHistoryBinding implements ViewBinding {
    /**
     * Every field is marked non-null, including both ad include bindings, whereas
     * TrackerHomeBindingImpl accepts a null ad binding.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout frameFooter;

    @androidx.annotation.NonNull
    public final SizeTextView16Run tvFirstDash;

    @androidx.annotation.NonNull
    public final FrameLayout layoutFrameTop;

    @androidx.annotation.NonNull
    public final FrameLayout layoutFrameMiddle;

    @androidx.annotation.NonNull
    public final FrameLayout layoutFrameBottom;

    @androidx.annotation.NonNull
    public final SizeTextView16 tvLabel;

    @androidx.annotation.NonNull
    public final SizeTextView16Run tvMaxValueHour;

    @androidx.annotation.NonNull
    public final ConstraintLayout cslChart;

    @androidx.annotation.NonNull
    public final RangeBarChart chartRange;

    @androidx.annotation.NonNull
    public final ConstraintLayout cslFirst;

    @androidx.annotation.NonNull
    public final ConstraintLayout cslSecond;

    @androidx.annotation.NonNull
    public final ConstraintLayout cslThird;

    @androidx.annotation.NonNull
    public final ConstraintLayout cslFourth;

    @androidx.annotation.NonNull
    public final FrameLayout frameSummary;

    @androidx.annotation.NonNull
    public final ConstraintLayout cslDetail;

    @androidx.annotation.NonNull
    public final AppCompatImageView imgFirstIcon;

    @androidx.annotation.NonNull
    public final AppCompatImageView imgSecondIcon;

    @androidx.annotation.NonNull
    public final FrameLayout layoutLoading;

    /**
     * includeStressTab, includeFirstAd and includeSecondAd are declared as binding types rather
     * than View subclasses, so their views are reached through them.
     */
    @androidx.annotation.NonNull
    public final ListItemBinding includeStressTab;

    @androidx.annotation.NonNull
    public final layouts.LayoutAdsBinding includeFirstAd;

    @androidx.annotation.NonNull
    public final LinearLayout layoutDetail;

    @androidx.annotation.NonNull
    public final LinearLayout layoutSummary;

    @androidx.annotation.NonNull
    public final layouts.LayoutAdsBinding includeSecondAd;

    @androidx.annotation.NonNull
    public final View lineDivider;

    @androidx.annotation.NonNull
    public final LinearLayout llListHeader;

    @androidx.annotation.NonNull
    public final RecyclerView rcvList;

    @androidx.annotation.NonNull
    public final ScrollView scrollContent;

    @androidx.annotation.NonNull
    public final SizeTextView14 tvAvg;

    @androidx.annotation.NonNull
    public final SizeTextView16 tvAverageValue;

    @androidx.annotation.NonNull
    public final SizeTextView16 tvMaxFirstNote;

    @androidx.annotation.NonNull
    public final SizeTextView16 tvMinValue;

    @androidx.annotation.NonNull
    public final SizeTextView16Run tvMaxValueTitle;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvDetailDate;

    @androidx.annotation.NonNull
    public final SizeTextView26 tvRecordValueTitle;

    @androidx.annotation.NonNull
    public final SizeTextView24 tvDetailValueHour;

    @androidx.annotation.NonNull
    public final SizeTextView16 tvRecordValueHour;

    @androidx.annotation.NonNull
    public final SizeTextView28 tvHistoryTitle;

    @androidx.annotation.NonNull
    public final SizeTextView26 tvValueSecond;

    @androidx.annotation.NonNull
    public final SizeTextView20Run tvMinValueHour;

    @androidx.annotation.NonNull
    public final SizeTextView14Run tvMinValueTitle;

    @androidx.annotation.NonNull
    public final SizeTextView16 tvValue;

    @androidx.annotation.NonNull
    public final SizeTextView24 tvNoRecordYet;

    @androidx.annotation.NonNull
    public final SizeTextView26 tvValueThird;

    @androidx.annotation.NonNull
    public final SizeTextView16 tvSecondLabel;

    @androidx.annotation.NonNull
    public final SizeTextView16Run tvMinFirstNote;

    @androidx.annotation.NonNull
    public final SizeTextView16Run tvSecondDash;

    /** The same view as includeStressTab, under the name the callers use. */
    public final ListItemBinding layoutAdBanner;

    /** The same view as rcvList, under the name the callers use. */
    public final RecyclerView rvInfoRecommend;

    /** The same view as tvMaxValueHour, under the name the callers use. */
    public final SizeTextView16Run btnWatchAd;

    /** The same view as layoutLoading, under the name the callers use. */
    public final FrameLayout layoutAd;

    /** The same view as includeFirstAd, under the name the callers use. */
    public final layouts.LayoutAdsBinding layoutAds;

    /** The same view as cslSecond, under the name the callers use. */
    public final ConstraintLayout cslLoadInterReward;

    /** The same view as cslChart, under the name the callers use. */
    public final ConstraintLayout btnWatchVideo;

    /** The same view as layoutFrameBottom, under the name the callers use. */
    public final FrameLayout btnShare;

    /** The same view as tvMinValueHour, under the name the callers use. */
    public final SizeTextView20Run tvQuestion;

    /** The same view as imgSecondIcon, under the name the callers use. */
    public final AppCompatImageView ivQuestion;

    /** The same view as layoutFrameTop, under the name the callers use. */
    public final FrameLayout btnDelete;

    /** The same view as frameFooter, under the name the callers use. */
    public final FrameLayout btnBack;

    /** The same view as tvAvg, under the name the callers use. */
    public final SizeTextView14 tvAdvice;

    /** The same view as layoutFrameMiddle, under the name the callers use. */
    public final FrameLayout btnEdit;

    /** The same view as tvLabel, under the name the callers use. */
    public final SizeTextView16 btnViewMore;

    /** The same view as scrollContent, under the name the callers use. */
    public final ScrollView scrollView;

    /** The same view as tvFirstDash, under the name the callers use. */
    public final SizeTextView16Run btnCancelAds;

    /** The same view as includeSecondAd, under the name the callers use. */
    public final layouts.LayoutAdsBinding layoutReminder;

    /** The same view as cslThird, under the name the callers use. */
    public final ConstraintLayout cslLoading;

    /** The same view as tvHistoryTitle, under the name the callers use. */
    public final SizeTextView28 tvOutputMap;

    /** The same view as imgFirstIcon, under the name the callers use. */
    public final AppCompatImageView ivColor;

    /** The same view as tvMinValueTitle, under the name the callers use. */
    public final SizeTextView14Run tvRule;

    /** The same view as tvAverageValue, under the name the callers use. */
    public final SizeTextView16 tvArmOutput;

    /** The same view as tvSecondLabel, under the name the callers use. */
    public final SizeTextView16 tvTagOutput;

    /** The same view as tvMinValue, under the name the callers use. */
    public final SizeTextView16 tvDataAdvice;

    /** The same view as tvMaxValueTitle, under the name the callers use. */
    public final SizeTextView16Run tvDate;

    /** The same view as tvSecondDash, under the name the callers use. */
    public final SizeTextView16Run tvTime;

    /** The same view as tvValueThird, under the name the callers use. */
    public final SizeTextView26 tvSystolicInput;

    /** The same view as tvRecordValueTitle, under the name the callers use. */
    public final SizeTextView26 tvDiastolicInput;

    /** The same view as tvValueSecond, under the name the callers use. */
    public final SizeTextView26 tvPulseInput;

    /** The same view as tvMaxFirstNote, under the name the callers use. */
    public final SizeTextView16 tvBodyPositionOutput;

    /** The same view as cslFourth, under the name the callers use. */
    public final ConstraintLayout cslResult;

    /** The same view as llListHeader, under the name the callers use. */
    public final LinearLayout lnGroupTime;

    /** The same view as layoutSummary, under the name the callers use. */
    public final LinearLayout layoutDescription;

    /** The same view as layoutDetail, under the name the callers use. */
    public final LinearLayout layoutAdvice2;

    /** The same view as tvRecordValueHour, under the name the callers use. */
    public final SizeTextView16 tvMeasureAlarm;

    /** The same view as cslDetail, under the name the callers use. */
    public final ConstraintLayout layoutLeftColumn;

    /** The same view as tvDetailDate, under the name the callers use. */
    public final AppCompatTextView tvDateLabel;

    /** The same view as tvValue, under the name the callers use. */
    public final SizeTextView16 tvStatus;

    /** The same view as tvDetailValueHour, under the name the callers use. */
    public final SizeTextView24 tvSubtitle;

    /** The same view as tvNoRecordYet, under the name the callers use. */
    public final SizeTextView24 tvHourLabel;

    /**
     * Arguments are stored in the order they are listed. Many neighbours share a type:
     * layoutFrameTop, layoutFrameMiddle and layoutFrameBottom; cslFirst to cslFourth;
     * includeFirstAd and includeSecondAd; several SizeTextView16 fields. Swapping two of these
     * still compiles and silently puts data in the wrong view.
     */
    public TrackerHistoryBinding(
        @androidx.annotation.NonNull ConstraintLayout rootView,
        @androidx.annotation.NonNull FrameLayout frameFooter,
        @androidx.annotation.NonNull SizeTextView16Run tvFirstDash,
        @androidx.annotation.NonNull FrameLayout layoutFrameTop,
        @androidx.annotation.NonNull FrameLayout layoutFrameMiddle,
        @androidx.annotation.NonNull FrameLayout layoutFrameBottom,
        @androidx.annotation.NonNull SizeTextView16 tvLabel,
        @androidx.annotation.NonNull SizeTextView16Run tvMaxValueHour,
        @androidx.annotation.NonNull ConstraintLayout cslChart,
        @androidx.annotation.NonNull RangeBarChart chartRange,
        @androidx.annotation.NonNull ConstraintLayout cslFirst,
        @androidx.annotation.NonNull ConstraintLayout cslSecond,
        @androidx.annotation.NonNull ConstraintLayout cslThird,
        @androidx.annotation.NonNull ConstraintLayout cslFourth,
        @androidx.annotation.NonNull FrameLayout frameSummary,
        @androidx.annotation.NonNull ConstraintLayout cslDetail,
        @androidx.annotation.NonNull AppCompatImageView imgFirstIcon,
        @androidx.annotation.NonNull AppCompatImageView imgSecondIcon,
        @androidx.annotation.NonNull FrameLayout layoutLoading,
        @androidx.annotation.NonNull ListItemBinding includeStressTab,
        @androidx.annotation.NonNull layouts.LayoutAdsBinding includeFirstAd,
        @androidx.annotation.NonNull LinearLayout layoutDetail,
        @androidx.annotation.NonNull LinearLayout layoutSummary,
        @androidx.annotation.NonNull layouts.LayoutAdsBinding includeSecondAd,
        @androidx.annotation.NonNull View lineDivider,
        @androidx.annotation.NonNull LinearLayout llListHeader,
        @androidx.annotation.NonNull RecyclerView rcvList,
        @androidx.annotation.NonNull ScrollView scrollContent,
        @androidx.annotation.NonNull SizeTextView14 tvAvg,
        @androidx.annotation.NonNull SizeTextView16 tvAverageValue,
        @androidx.annotation.NonNull SizeTextView16 tvMaxFirstNote,
        @androidx.annotation.NonNull SizeTextView16 tvMinValue,
        @androidx.annotation.NonNull SizeTextView16Run tvMaxValueTitle,
        @androidx.annotation.NonNull AppCompatTextView tvDetailDate,
        @androidx.annotation.NonNull SizeTextView26 tvRecordValueTitle,
        @androidx.annotation.NonNull SizeTextView24 tvDetailValueHour,
        @androidx.annotation.NonNull SizeTextView16 tvRecordValueHour,
        @androidx.annotation.NonNull SizeTextView28 tvHistoryTitle,
        @androidx.annotation.NonNull SizeTextView26 tvValueSecond,
        @androidx.annotation.NonNull SizeTextView20Run tvMinValueHour,
        @androidx.annotation.NonNull SizeTextView14Run tvMinValueTitle,
        @androidx.annotation.NonNull SizeTextView16 tvValue,
        @androidx.annotation.NonNull SizeTextView24 tvNoRecordYet,
        @androidx.annotation.NonNull SizeTextView26 tvValueThird,
        @androidx.annotation.NonNull SizeTextView16 tvSecondLabel,
        @androidx.annotation.NonNull SizeTextView16Run tvMinFirstNote,
        @androidx.annotation.NonNull SizeTextView16Run tvSecondDash
    ) {
        // Nothing here checks the annotations. A null argument is stored as given and fails with a
        // NullPointerException only when that field is used.
        this.rootView = rootView;
        this.frameFooter = frameFooter;
        this.tvFirstDash = tvFirstDash;
        this.layoutFrameTop = layoutFrameTop;
        this.layoutFrameMiddle = layoutFrameMiddle;
        this.layoutFrameBottom = layoutFrameBottom;
        this.tvLabel = tvLabel;
        this.tvMaxValueHour = tvMaxValueHour;
        this.cslChart = cslChart;
        this.chartRange = chartRange;
        this.cslFirst = cslFirst;
        this.cslSecond = cslSecond;
        this.cslThird = cslThird;
        this.cslFourth = cslFourth;
        this.frameSummary = frameSummary;
        this.cslDetail = cslDetail;
        this.imgFirstIcon = imgFirstIcon;
        this.imgSecondIcon = imgSecondIcon;
        this.layoutLoading = layoutLoading;
        this.includeStressTab = includeStressTab;
        this.includeFirstAd = includeFirstAd;
        this.layoutDetail = layoutDetail;
        this.layoutSummary = layoutSummary;
        this.includeSecondAd = includeSecondAd;
        this.lineDivider = lineDivider;
        this.llListHeader = llListHeader;
        this.rcvList = rcvList;
        this.scrollContent = scrollContent;
        this.tvAvg = tvAvg;
        this.tvAverageValue = tvAverageValue;
        this.tvMaxFirstNote = tvMaxFirstNote;
        this.tvMinValue = tvMinValue;
        this.tvMaxValueTitle = tvMaxValueTitle;
        this.tvDetailDate = tvDetailDate;
        this.tvRecordValueTitle = tvRecordValueTitle;
        this.tvDetailValueHour = tvDetailValueHour;
        this.tvRecordValueHour = tvRecordValueHour;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvValueSecond = tvValueSecond;
        this.tvMinValueHour = tvMinValueHour;
        this.tvMinValueTitle = tvMinValueTitle;
        this.tvValue = tvValue;
        this.tvNoRecordYet = tvNoRecordYet;
        this.tvValueThird = tvValueThird;
        this.tvSecondLabel = tvSecondLabel;
        this.tvMinFirstNote = tvMinFirstNote;
        this.tvSecondDash = tvSecondDash;
        this.layoutAdBanner = this.includeStressTab;
        this.rvInfoRecommend = this.rcvList;
        this.btnWatchAd = this.tvMaxValueHour;
        this.layoutAd = this.layoutLoading;
        this.layoutAds = this.includeFirstAd;
        this.cslLoadInterReward = this.cslSecond;
        this.btnWatchVideo = this.cslChart;
        this.btnShare = this.layoutFrameBottom;
        this.tvQuestion = this.tvMinValueHour;
        this.ivQuestion = this.imgSecondIcon;
        this.btnDelete = this.layoutFrameTop;
        this.btnBack = this.frameFooter;
        this.tvAdvice = this.tvAvg;
        this.btnEdit = this.layoutFrameMiddle;
        this.btnViewMore = this.tvLabel;
        this.scrollView = this.scrollContent;
        this.btnCancelAds = this.tvFirstDash;
        this.layoutReminder = this.includeSecondAd;
        this.cslLoading = this.cslThird;
        this.tvOutputMap = this.tvHistoryTitle;
        this.ivColor = this.imgFirstIcon;
        this.tvRule = this.tvMinValueTitle;
        this.tvArmOutput = this.tvAverageValue;
        this.tvTagOutput = this.tvSecondLabel;
        this.tvDataAdvice = this.tvMinValue;
        this.tvDate = this.tvMaxValueTitle;
        this.tvTime = this.tvSecondDash;
        this.tvSystolicInput = this.tvValueThird;
        this.tvDiastolicInput = this.tvRecordValueTitle;
        this.tvPulseInput = this.tvValueSecond;
        this.tvBodyPositionOutput = this.tvMaxFirstNote;
        this.cslResult = this.cslFourth;
        this.lnGroupTime = this.llListHeader;
        this.layoutDescription = this.layoutSummary;
        this.layoutAdvice2 = this.layoutDetail;
        this.tvMeasureAlarm = this.tvRecordValueHour;
        this.layoutLeftColumn = this.cslDetail;
        this.tvDateLabel = this.tvDetailDate;
        this.tvStatus = this.tvValue;
        this.tvSubtitle = this.tvDetailValueHour;
        this.tvHourLabel = this.tvNoRecordYet;
    }

    /**
     * Returns the same ConstraintLayout passed as rootView.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
