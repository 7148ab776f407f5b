/*
 * Row holder that wraps a view supplied by the caller, with no binding or listeners; VIEW_TYPE is
 * 0.
 */
package app.heartrate.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class MoreInfoViewHolder extends ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public MoreInfoViewHolder(View view) {
        super(view);
    }
}
