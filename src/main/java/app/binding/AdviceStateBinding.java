/*
 * Binds one of several layouts to a single holder. The two static binders find three required
 * children by id, while the three typed constructors take views already found. Every constructor
 * records viewType and copies its three views into the primaryView, secondaryView, tertiaryView
 * and container aliases. getRoot and getFrameRoot later read viewType to pick which stored view is
 * the real root and which class to cast it to.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdviceStateBinding implements ViewBinding {
    // Tells which layout this binding was created for.
    public final int viewType;

    public final ViewGroup rootView;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    /** The same view as firstView, under the name the callers use. */
    public final View primaryView;

    /** The same view as secondView, under the name the callers use. */
    public final View secondaryView;

    /** The same view as thirdView, under the name the callers use. */
    public final View tertiaryView;

    /** The same view as firstView, under the name the callers use. */
    public final View container;

    /**
     * General form used by both static binders. viewType must match the class of rootView, because
     * getRoot casts by that number: type 0 casts it to ConstraintLayout and type 5 casts it to
     * FrameLayout.
     */
    public AdviceStateBinding(ViewGroup rootView, View firstView, View secondView, View thirdView, int viewType) {
        this.viewType = viewType;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.primaryView = this.firstView;
        this.secondaryView = this.secondView;
        this.tertiaryView = this.thirdView;
        this.container = this.firstView;
    }

    /**
     * Looks up tvLabel, tv_unit and tvValue in that order, and sets id before each lookup so a
     * failure reports the first child not found. Example: if tvLabel exists but tv_unit does not,
     * id stays at tv_unit and the exception names that resource. On success the view passed in
     * becomes a ConstraintLayout rootView with viewType 0, and the label, unit and value go to
     * firstView, secondView and thirdView.
     */
    public static AdviceStateBinding bind(View view) {
        int id = R.id.tvLabel;
        SizeTextView16 labelView = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.tvLabel);
        if (labelView != null) {
            id = R.id.tv_unit;
            SizeTextView12 unitView = (SizeTextView12) ViewBindings.findChildViewById(view, R.id.tv_unit);
            if (unitView != null) {
                id = R.id.tvValue;
                SizeTextView16Run valueView = (SizeTextView16Run) ViewBindings.findChildViewById(view, R.id.tvValue);
                if (valueView != null) {
                    return new AdviceStateBinding((ConstraintLayout) view, labelView, unitView, valueView, 0);
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the integer id into its full
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same pattern as bind, with ln_advice_scroll, ln_advice_stress and scroll_content required in
     * that order. The view passed in must be a FrameLayout, or the cast in the return throws
     * ClassCastException. The result has viewType 5, so getRoot returns that frame.
     */
    public static AdviceStateBinding bindAdvice(View view) {
        int id = R.id.ln_advice_scroll;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ln_advice_scroll);
        if (linearLayout != null) {
            id = R.id.ln_advice_stress;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ln_advice_stress);
            if (linearLayout2 != null) {
                id = R.id.scroll_content;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_content);
                if (nestedScrollView != null) {
                    return new AdviceStateBinding((FrameLayout) view, linearLayout, linearLayout2, nestedScrollView, 5);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Types 0 and 3 return rootView as a ConstraintLayout; the inner switch casts the same way in
     * both branches. Types 1, 2, 4 and 5 defer to getFrameRoot, which may return a stored child
     * slot instead of rootView.
     */
    @Override
    public final View getRoot() {
        ViewGroup viewGroup = this.rootView;
        int i = this.viewType;
        switch (i) {
            case 0:
                {
                    ConstraintLayout constraintRoot;
                    switch (i) {
                        case 0:
                            constraintRoot = (ConstraintLayout) viewGroup;
                            break;
                        default:
                            constraintRoot = (ConstraintLayout) viewGroup;
                            break;
                    }
                    return constraintRoot;
                }
            case 1:
                return getFrameRoot();
            case 2:
                return getFrameRoot();
            case 3:
                {
                    ConstraintLayout constraintRoot;
                    switch (i) {
                        case 0:
                            constraintRoot = (ConstraintLayout) viewGroup;
                            break;
                        default:
                            constraintRoot = (ConstraintLayout) viewGroup;
                            break;
                    }
                    return constraintRoot;
                }
            case 4:
                return getFrameRoot();
            case 5:
                return getFrameRoot();
            // Any number outside 0 to 5 treats rootView as a LinearLayoutCompat, and a root of
            // another class makes this cast throw ClassCastException.
            default:
                return (LinearLayoutCompat) viewGroup;
        }
    }

    /**
     * Type 1 returns secondView and type 2 returns firstView, because those constructors put a
     * ConstraintLayout in rootView and the FrameLayout in that slot. Type 4, type 5 and any other
     * value cast rootView itself.
     */
    public final FrameLayout getFrameRoot() {
        int i = this.viewType;
        ViewGroup viewGroup = this.rootView;
        switch (i) {
            case 1:
                return (FrameLayout) secondView;
            case 2:
                return (FrameLayout) firstView;
            case 4:
                return (FrameLayout) viewGroup;
            default:
                return (FrameLayout) viewGroup;
        }
    }

    /**
     * Type 4 form: rootView is the frame that getRoot returns, and container points at the
     * SizeTextView16 in firstView.
     */
    public AdviceStateBinding(FrameLayout rootView, FrameLayout secondView, SizeTextView16 firstView, SizeTextView16 thirdView) {
        this.viewType = 4;
        this.rootView = rootView;
        this.secondView = secondView;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.primaryView = this.firstView;
        this.secondaryView = this.secondView;
        this.tertiaryView = this.thirdView;
        this.container = this.firstView;
    }

    /**
     * Type 2 form: the frame comes first and becomes firstView, which is what getRoot returns.
     */
    public AdviceStateBinding(FrameLayout firstView, ConstraintLayout rootView, ImageView secondView, LinearLayout thirdView) {
        this.viewType = 2;
        this.firstView = firstView;
        this.rootView = rootView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.primaryView = this.firstView;
        this.secondaryView = this.secondView;
        this.tertiaryView = this.thirdView;
        this.container = this.firstView;
    }

    /**
     * Type 1 form: the frame comes first but is stored in secondView, which getRoot returns; the
     * last argument becomes firstView.
     */
    public AdviceStateBinding(FrameLayout secondView, ConstraintLayout rootView, SizeTextView20 thirdView, SizeTextView16 firstView) {
        this.viewType = 1;
        this.secondView = secondView;
        this.rootView = rootView;
        this.thirdView = thirdView;
        this.firstView = firstView;
        this.primaryView = this.firstView;
        this.secondaryView = this.secondView;
        this.tertiaryView = this.thirdView;
        this.container = this.firstView;
    }
}
