package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adbindings.LayoutAdsBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

/**
 * Base for a data-bound tracker home layout. It holds the views as final fields and a viewModel
 * field that stays null until assigned.
 */
public abstract class AbstractTrackerHomeBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final BloodNativeTemplate bigNativeTemplate;
    public final SizeTextView16 btnViewAnalysis;
    public final SizeTextView14 btnAddRecordNow;
    public final SizeTextView14 btnAddManually2;
    public final LineChart chartHeartRate;
    public final ConstraintLayout cslAction;
    public final AppCompatImageView btnMeasureNow;
    public final View guideline1;
    public final View guideline2;
    public final LayoutAdsBinding includedBinding;
    public final LinearLayout layoutAvg;
    public final LinearLayout layoutData;
    public final LinearLayout layoutEmpty;
    public final FrameLayout layoutLoading;
    public final RecyclerView line;
    public final SizeTextView36 tvAvg;
    public final AppCompatTextView tvDateChartDetail;
    public final SizeTextView36 tvHrChartDetail;
    public final SizeTextView20 tvLast;
    public final SizeTextView20 tvMax;
    public final SizeTextView20 tvMin;
    public final SizeTextView16 tvStateChartDetail;
    public final SizeTextView16Run tvTapToSee;
    public final SizeTextView16Run tvStatus;
    public final View viewBg;

    /**
     * Not final and starts null, so any code reading it must handle null.
     */
    public TrackerHomeViewModel viewModel;

    /** The same view as bigNativeTemplate, under the name the callers use. */
    public final BloodNativeTemplate nativeTemplate;

    /** The same view as line, under the name the callers use. */
    public final RecyclerView recyclerList;

    /** The same view as btnAddRecordNow, under the name the callers use. */
    public final SizeTextView14 subtitle1;

    /** The same view as btnAddManually2, under the name the callers use. */
    public final SizeTextView14 subtitle2;

    /** The same view as btnViewAnalysis, under the name the callers use. */
    public final SizeTextView16 titleView;

    /** The same view as btnMeasureNow, under the name the callers use. */
    public final AppCompatImageView iconImage;

    /** The same view as chartHeartRate, under the name the callers use. */
    public final LineChart heartRateChart;

    /** The same view as cslAction, under the name the callers use. */
    public final ConstraintLayout detailPanel;

    /** The same view as layoutEmpty, under the name the callers use. */
    public final LinearLayout emptyFrame;

    /** The same view as tvStatus, under the name the callers use. */
    public final SizeTextView16Run runTextB;

    /** The same view as tvHrChartDetail, under the name the callers use. */
    public final SizeTextView36 bigValueB;

    /** The same view as tvDateChartDetail, under the name the callers use. */
    public final AppCompatTextView dateText;

    /** The same view as tvStateChartDetail, under the name the callers use. */
    public final SizeTextView16 footnoteText;

    /** The same view as layoutAvg, under the name the callers use. */
    public final LinearLayout rowLayoutA;

    /** The same view as tvAvg, under the name the callers use. */
    public final SizeTextView36 bigValueA;

    /** The same view as tvTapToSee, under the name the callers use. */
    public final SizeTextView16Run runTextA;

    /** The same view as layoutData, under the name the callers use. */
    public final LinearLayout rowLayoutB;

    /** The same view as layoutLoading, under the name the callers use. */
    public final FrameLayout rowLayoutC;

    /** The same view as tvMax, under the name the callers use. */
    public final SizeTextView20 smallValueA;

    /** The same view as tvMin, under the name the callers use. */
    public final SizeTextView20 smallValueB;

    /** The same view as tvLast, under the name the callers use. */
    public final SizeTextView20 smallValueC;

    /**
     * Arguments map to fields by position. Many share a type, such as the two SizeTextView14
     * buttons, the three SizeTextView20 views and the plain View guidelines, so a swapped pair
     * compiles but binds the wrong view.
     */
    public AbstractTrackerHomeBinding(
            View view,
            BloodNativeTemplate bigNativeTemplate,
            SizeTextView16 btnAddManually,
            SizeTextView14 btnAddRecordNow,
            SizeTextView14 btnAddManually2,
            LineChart chartHeartRate,
            ConstraintLayout cslAction,
            AppCompatImageView btnMeasureNow,
            View guideline1,
            View guideline2,
            LayoutAdsBinding includedBinding,
            LinearLayout layoutAvg,
            LinearLayout layoutData,
            LinearLayout layoutEmpty,
            FrameLayout layoutLoading,
            RecyclerView line,
            SizeTextView36 tvAvg,
            AppCompatTextView tvDateChartDetail,
            SizeTextView36 tvHrChartDetail,
            SizeTextView20 tvLast,
            SizeTextView20 tvMax,
            SizeTextView20 tvMin,
            SizeTextView16 tvStateChartDetail,
            SizeTextView16Run tvTapToSee,
            SizeTextView16Run tvStatus,
            View viewBg) {
        // Four is the number of observed local fields ViewDataBinding reserves for this binding.
        // Field ids used when observing must stay within 0 to 3.
        super((Object) null, view, 4);
        this.bigNativeTemplate = bigNativeTemplate;
        this.btnViewAnalysis = btnAddManually;
        this.btnAddRecordNow = btnAddRecordNow;
        this.btnAddManually2 = btnAddManually2;
        this.chartHeartRate = chartHeartRate;
        this.cslAction = cslAction;
        this.btnMeasureNow = btnMeasureNow;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.includedBinding = includedBinding;
        this.layoutAvg = layoutAvg;
        this.layoutData = layoutData;
        this.layoutEmpty = layoutEmpty;
        this.layoutLoading = layoutLoading;
        this.line = line;
        this.tvAvg = tvAvg;
        this.tvDateChartDetail = tvDateChartDetail;
        this.tvHrChartDetail = tvHrChartDetail;
        this.tvLast = tvLast;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvStateChartDetail = tvStateChartDetail;
        this.tvTapToSee = tvTapToSee;
        this.tvStatus = tvStatus;
        this.viewBg = viewBg;
        this.nativeTemplate = this.bigNativeTemplate;
        this.recyclerList = this.line;
        this.subtitle1 = this.btnAddRecordNow;
        this.subtitle2 = this.btnAddManually2;
        this.titleView = this.btnViewAnalysis;
        this.iconImage = this.btnMeasureNow;
        this.heartRateChart = this.chartHeartRate;
        this.detailPanel = this.cslAction;
        this.emptyFrame = this.layoutEmpty;
        this.runTextB = this.tvStatus;
        this.bigValueB = this.tvHrChartDetail;
        this.dateText = this.tvDateChartDetail;
        this.footnoteText = this.tvStateChartDetail;
        this.rowLayoutA = this.layoutAvg;
        this.bigValueA = this.tvAvg;
        this.runTextA = this.tvTapToSee;
        this.rowLayoutB = this.layoutData;
        this.rowLayoutC = this.layoutLoading;
        this.smallValueA = this.tvMax;
        this.smallValueB = this.tvMin;
        this.smallValueC = this.tvLast;
    }
}
