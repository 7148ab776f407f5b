/*
 * Holds the two views of a layout whose FrameLayout root contains a RecyclerView; both are set
 * once in the constructor, and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TrackerRecyclerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView rcvList;

    public TrackerRecyclerBinding(
        @androidx.annotation.NonNull FrameLayout rootView,
        @androidx.annotation.NonNull RecyclerView rcvList
    ) {
        this.rootView = rootView;
        this.rcvList = rcvList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
