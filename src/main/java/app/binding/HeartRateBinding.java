package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.chart.RangeBarChart;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView36;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for the heart rate screen; viewModel is its only mutable field.
 */
public abstract class HeartRateBinding extends ViewDataBinding {
    /** Read (and not used further) by the fragment that inflates this layout; no flags are set. */
    public static final int LAYOUT_FLAG = 0;

    /**
     * Assigned in a static block rather than with an initializer, so it is not a compile-time
     * constant and is read at run time instead of being inlined into other classes.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final BloodNativeTemplate nativeAd;
    public final ExtendedFloatingActionButton addButton;
    public final ExtendedFloatingActionButton editButton;
    public final ExtendedFloatingActionButton deleteButton;
    public final RangeBarChart rangeChart;
    public final AppCompatImageView iconView;
    public final LinearLayout sectionLayout;
    public final NestedScrollView scrollView;
    public final FrameLayout frame;
    public final SizeTextView20 titleText;
    public final SizeTextView36 valueOne;
    public final SizeTextView36 valueTwo;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final SizeTextView36 valueThree;
    public final SizeTextView36 valueFour;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public HeartRateViewModel viewModel;

    /** The same view as editButton, under the name the callers use. */
    public final ExtendedFloatingActionButton btnMeasure;

    /** The same view as deleteButton, under the name the callers use. */
    public final ExtendedFloatingActionButton btnMeasureEmpty;

    /** The same view as addButton, under the name the callers use. */
    public final ExtendedFloatingActionButton btnAddManualEmpty;

    /** The same view as valueOne, under the name the callers use. */
    public final SizeTextView36 totalValueText;

    /** The same view as labelOne, under the name the callers use. */
    public final TextView totalStateText;

    /** The same view as valueThree, under the name the callers use. */
    public final SizeTextView36 currentValueText;

    /** The same view as labelTwo, under the name the callers use. */
    public final TextView currentStateText;

    /** The same view as valueFour, under the name the callers use. */
    public final SizeTextView36 sumValueText;

    /** The same view as labelThree, under the name the callers use. */
    public final TextView sumStateText;

    /** The same view as valueTwo, under the name the callers use. */
    public final SizeTextView36 countValueText;

    /** The same view as labelFour, under the name the callers use. */
    public final TextView countStateText;

    /**
     * The three button parameters share one type, as do the four SizeTextView36 and the four
     * TextView parameters. Swapping any two compiles, so keep the order matched with the caller.
     */
    public HeartRateBinding(View view, BloodNativeTemplate nativeAd, ExtendedFloatingActionButton addButton,
            ExtendedFloatingActionButton editButton, ExtendedFloatingActionButton deleteButton,
            RangeBarChart rangeChart, AppCompatImageView iconView, LinearLayout sectionLayout, NestedScrollView scrollView,
            FrameLayout frame, SizeTextView20 titleText, SizeTextView36 valueOne, SizeTextView36 valueTwo,
            TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
            SizeTextView36 valueThree, SizeTextView36 valueFour) {
        super((Object) null, view, 4);
        this.nativeAd = nativeAd;
        this.addButton = addButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.rangeChart = rangeChart;
        this.iconView = iconView;
        this.sectionLayout = sectionLayout;
        this.scrollView = scrollView;
        this.frame = frame;
        this.titleText = titleText;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.btnMeasure = this.editButton;
        this.btnMeasureEmpty = this.deleteButton;
        this.btnAddManualEmpty = this.addButton;
        this.totalValueText = this.valueOne;
        this.totalStateText = this.labelOne;
        this.currentValueText = this.valueThree;
        this.currentStateText = this.labelTwo;
        this.sumValueText = this.valueFour;
        this.sumStateText = this.labelThree;
        this.countValueText = this.valueTwo;
        this.countStateText = this.labelFour;
    }
}
