package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a list layout. includeBinding is the binding of an included layout, not a
 * view.
 */
public final class RecyclerListBinding implements ViewBinding {
    public final AppCompatImageView iconImage;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final RotationImageView rotationImage;
    public final ListItemBinding includeBinding;
    public final ConstraintLayout rootLayout;

    /** The same view as includeBinding, under the name the callers use. */
    public final ListItemBinding layoutAd;

    /** The same view as rotationImage, under the name the callers use. */
    public final RotationImageView ivBack;

    /** The same view as linearLayout, under the name the callers use. */
    public final LinearLayout layoutEmpty;

    /**
     * Argument order differs from field order: rotationImage and includeBinding come before
     * linearLayout and recyclerView.
     */
    public RecyclerListBinding(ConstraintLayout rootLayout, AppCompatImageView iconImage, RotationImageView rotationImage, ListItemBinding includeBinding, LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.rotationImage = rotationImage;
        this.includeBinding = includeBinding;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.layoutAd = this.includeBinding;
        this.ivBack = this.rotationImage;
        this.layoutEmpty = this.linearLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
