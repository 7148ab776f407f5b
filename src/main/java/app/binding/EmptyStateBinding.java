/*
 * Serves several layouts with one holder. bind wraps an existing view that has a back button, a
 * guideline, an icon and a title, and inflate builds layout_empty inside a RecyclerView. The
 * five-argument constructor takes views already found. Each path sets viewType, and getRoot uses
 * that number to route through getFrameRoot or getConstraintRoot, which choose and cast the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView28;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyStateBinding implements ViewBinding {
    // Tells which layout this binding was created for.
    public final int viewType;

    public final ViewGroup rootView;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final AppCompatTextView title;

    /** The same view as title, under the name the callers use. */
    public final AppCompatTextView tvTitle;

    /** The same view as firstView, under the name the callers use. */
    public final View btnBack;

    /** The same view as title, under the name the callers use. */
    public final AppCompatTextView titleView;

    /**
     * viewType must agree with the class of rootView, because getRoot casts by that number; for
     * example, 4 sends rootView through a FrameLayout cast.
     */
    public EmptyStateBinding(ViewGroup rootView, View firstView, View secondView, View thirdView, AppCompatTextView title, int viewType) {
        this.viewType = viewType;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.title = title;

    
        this.tvTitle = this.title;
        this.btnBack = this.firstView;
        this.titleView = this.title;
    }

    /**
     * Requires btn_back, guideline5, ivBack and title in that order, and tracks i so the exception
     * names the first one missing. The view passed in becomes a FrameLayout root with viewType 4,
     * and the back frame lands in firstView and therefore in btnBack.
     */
    public static EmptyStateBinding bind(View view) {
        int i = R.id.btn_back;
        FrameLayout backButton = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (backButton != null) {
            i = R.id.guideline5;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline5);
            if (guideline != null) {
                i = R.id.ivBack;
                RotationImageView backIcon = (RotationImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                if (backIcon != null) {
                    i = R.id.title;
                    SizeTextView24Run titleView = (SizeTextView24Run) ViewBindings.findChildViewById(view, R.id.title);
                    if (titleView != null) {
                        return new EmptyStateBinding((FrameLayout) view, backButton, guideline, backIcon, titleView, 4);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passing the RecyclerView lets the inflater build layout params, while false leaves attaching
     * to the list. The root is cast to FrameLayout before any lookup, so a root of another class
     * throws ClassCastException ahead of the missing-id check.
     */
    public static EmptyStateBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        FrameLayout frameRoot = (FrameLayout) root;
        int i = R.id.rlAdd;
        RelativeLayout addLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlAdd);
        if (addLayout != null) {
            i = R.id.tvContentEmpty;
            SizeTextView20Run contentEmptyView = (SizeTextView20Run) ViewBindings.findChildViewById(root, R.id.tvContentEmpty);
            if (contentEmptyView != null) {
                i = R.id.tvNoRecord;
                SizeTextView16 noRecordView = (SizeTextView16) ViewBindings.findChildViewById(root, R.id.tvNoRecord);
                if (noRecordView != null) {
                    // The frame fills both rootView and firstView, so with viewType 3 getRoot
                    // returns it and btnBack points at the whole layout.
                    return new EmptyStateBinding(frameRoot, frameRoot, addLayout, contentEmptyView, noRecordView, 3);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Types 1, 3 and 4 resolve through getFrameRoot, and all other numbers go to
     * getConstraintRoot. Example: a binding built by inflate has type 3 and returns its
     * FrameLayout.
     */
    @Override
    public final View getRoot() {
        switch (this.viewType) {
            case 0:
                return getConstraintRoot();
            case 1:
                return getFrameRoot();
            case 2:
                return getConstraintRoot();
            case 3:
                return getFrameRoot();
            case 4:
                return getFrameRoot();
            case 5:
                return getConstraintRoot();
            default:
                return getConstraintRoot();
        }
    }

    /**
     * Type 1 returns firstView because the type 1 constructor keeps the FrameLayout there and a
     * ConstraintLayout in rootView.
     */
    public final FrameLayout getFrameRoot() {
        int i = this.viewType;
        ViewGroup viewGroup = this.rootView;
        switch (i) {
            case 1:
                return (FrameLayout) firstView;
            case 3:
                return (FrameLayout) viewGroup;
            default:
                return (FrameLayout) viewGroup;
        }
    }

    /**
     * Every branch casts rootView the same way, so this throws ClassCastException whenever
     * rootView is not a ConstraintLayout.
     */
    public final ConstraintLayout getConstraintRoot() {
        int i = this.viewType;
        ViewGroup viewGroup = this.rootView;
        switch (i) {
            case 0:
                return (ConstraintLayout) viewGroup;
            case 2:
                return (ConstraintLayout) viewGroup;
            case 5:
                return (ConstraintLayout) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }

    /**
     * Type 1 form: the FrameLayout goes to firstView and is what getRoot returns, while the
     * ConstraintLayout stays in rootView.
     */
    public EmptyStateBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView, SizeTextView28 sizeTextView28, SizeTextView16 sizeTextView16) {
        this.viewType = 1;
        this.firstView = frameLayout;
        this.rootView = constraintLayout;
        this.secondView = recyclerView;
        this.thirdView = sizeTextView28;
        this.title = sizeTextView16;
        this.tvTitle = this.title;
        this.btnBack = this.firstView;
        this.titleView = this.title;
    }
}
