/*
 * Holds the three views of a list layout: a ConstraintLayout root, a divider view and a
 * RecyclerView, all passed in at construction and kept in final fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding2 implements ViewBinding {

    public final ConstraintLayout listRoot;
    public final View listDivider;
    public final RecyclerView recyclerView;

    public RecyclerListBinding2(
            ConstraintLayout listRoot,
            View listDivider,
            RecyclerView recyclerView) {
        this.listRoot = listRoot;
        this.listDivider = listDivider;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // The root handed to callers is listRoot, the first constructor argument.
        return listRoot;
    }
}
