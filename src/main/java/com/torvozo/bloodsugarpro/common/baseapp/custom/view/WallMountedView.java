/*
 * Frame layout that inflates a fixed layout and checks that its three required children exist. It
 * keeps them in a binding and adds the inflated root as its only child. Callers then put content
 * into the two frame containers and reach the state text view through getTvState.
 */
package com.torvozo.bloodsugarpro.common.baseapp.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.AdviceStateBinding;
import app.bloodpressure.task.AppUtils;

import views.ViewLookup;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;

public final class WallMountedView extends FrameLayout {
    public final AdviceStateBinding binding;
    public final SizeTextView24 tvState;

    public WallMountedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        AppUtils.checkParameterNotNull(context, "context");
        int defStyle = 0;
        // Inflated without a parent, so the root has no layout params. addView below therefore
        // gives it the frame layout's default of match parent in both directions.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_wall_mounted, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.layoutBottomContent;
        // missingId is moved to each id just before its lookup, so a failure names the first
        // absent view. For example, if only tv_state is missing, the message names tv_state.
        FrameLayout bottomContent = (FrameLayout) ViewLookup.findChildViewById(root, R.id.layoutBottomContent);
        if (bottomContent != null) {
            missingId = R.id.layoutTopContent;
            FrameLayout topContent = (FrameLayout) ViewLookup.findChildViewById(root, R.id.layoutTopContent);
            if (topContent != null) {
                missingId = R.id.tv_state;
                SizeTextView24 stateView = (SizeTextView24) ViewLookup.findChildViewById(root, R.id.tv_state);
                if (stateView != null) {
                    // The inflated root must be a LinearLayoutCompat, or this cast throws
                    // ClassCastException.
                    LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                    binding = new AdviceStateBinding(rootLayout, bottomContent, topContent, stateView, 6);
                    tvState = stateView;
                    this.addView(rootLayout);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null. Throwing here also satisfies Java's rule that
        // the final fields be assigned on every normal exit.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public final SizeTextView24 getTvState() {
        return tvState;
    }

    /**
     * Adds the view to the frame held in binding.secondaryView. Repeated calls stack children, and
     * a frame layout draws later children over earlier ones.
     */
    public final void setTopContent(View view) {
        AppUtils.checkParameterNotNull(view, "view");
        ((FrameLayout) binding.secondaryView).addView(view);
    }


    /**
     * Same as above, but into the frame held in binding.primaryView.
     */
    public final void setBottomContent(View view) {
        AppUtils.checkParameterNotNull(view, "view");
        ((FrameLayout) binding.primaryView).addView(view);
    }

}
