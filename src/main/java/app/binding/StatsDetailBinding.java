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
    }

    /**
     * Returns the FrameLayout passed as root, the same instance on every call.
     */
    @Override
    public final View getRootView() {
        return root;
    }

}
