/*
 * RecyclerView adapter for a row of home tabs, each cell showing a HomeTab's name and icon.
 * onCreateViewHolder inflates item_bottom_main_new and wraps its image and text views in a
 * TopBloodSugarBinding. Each HomeTabViewHolder sets its root to itemWidth and sends clicks to a
 * MultiActionClickListener that holds this adapter. onBindViewHolder marks a row selected when its
 * tab matches selectedTab. Callers set itemWidth or selectedTab directly on the fields, then call
 * updateItemWidth or notifyItemChangedAt to redraw.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import binding.TopBloodSugarBinding;

import qn.ClickListener;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;

import java.util.ArrayList;
import java.util.List;

import app.model2.HomeTab;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.bloodpressure.task.AppUtils;
import androidx.viewbinding.ViewBindings;

public final class HomeTabAdapter extends Adapter {

    /**
     * Width in pixels for a tab cell. Only HomeTabViewHolder's constructor reads it; binding never
     * resizes a cell.
     */
    public float itemWidth;

    public ClickListener tabListener;

    /**
     * A row is drawn selected when its tab matches this value by AppUtils.equalsNullSafe.
     */
    public HomeTab selectedTab;

    /**
     * Holds the caller's list itself, so later edits to that list show only after a notify call.
     */
    public final List tabs;

    /** Lays the rows out again after itemWidth changed. */
    public final void updateItemWidth() {
        notifyDataSetChanged();
    }

    /**
     * Selection is applied only in onBindViewHolder. After changing selectedTab, call this for
     * both the old and the new position so both rows redraw.
     */
    public final void notifyItemChangedAt(int position) {
        notifyItemChanged(position);
    }

    /**
     * Stores the given ArrayList by reference; no copy is made.
     */
    public HomeTabAdapter(ArrayList tabs) {
        this.tabs = tabs;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolderBase, int position) {
        HomeTabViewHolder homeTabViewHolder = (HomeTabViewHolder) viewHolderBase;
        HomeTab homeTab = (HomeTab) this.tabs.get(position);
        // Throws if the list holds a null entry at this position.
        AppUtils.checkParameterNotNull(homeTab, "homeTab");
        // Holders are reused, so the bound tab is replaced on every bind.
        homeTabViewHolder.tab = homeTab;
        TopBloodSugarBinding topBloodSugarBinding = homeTabViewHolder.binding;
        ((SizeTextView14Run) topBloodSugarBinding.nameView).setText(homeTab.tabName);
        ((AppCompatImageView) topBloodSugarBinding.iconView).setImageResource(homeTab.tabId);
        // Reads selection through the holder's adapter reference, which points back to this
        // adapter.
        HomeTabAdapter adapter = homeTabViewHolder.adapter;
        boolean selected = AppUtils.equalsNullSafe(homeTab, adapter.selectedTab);
        // The root and the label both get the selected flag, so state-based drawables or colors on
        // each can react.
        homeTabViewHolder.itemView.setSelected(selected);
        ((SizeTextView14Run) topBloodSugarBinding.nameView).setSelected(AppUtils.equalsNullSafe(homeTab, adapter.selectedTab));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        AppUtils.checkParameterNotNull(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_bottom_main_new, recyclerView, false);
        // missingId moves forward before each lookup, so the exception names the first view the
        // layout lacks.
        int missingId = R.id.iv_item;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_item);
        if (appCompatImageView != null) {
            missingId = R.id.tv_item;
            SizeTextView14Run sizeTextView14Run = (SizeTextView14Run) ViewBindings.findChildViewById(inflate, R.id.tv_item);
            if (sizeTextView14Run != null) {
                FrameLayout frameLayout = (FrameLayout) inflate;
                TopBloodSugarBinding topBloodSugarBinding = new TopBloodSugarBinding(frameLayout, appCompatImageView, sizeTextView14Run, 1);
                return new HomeTabViewHolder(this, topBloodSugarBinding);
            }
        }
        // Both lookups must succeed. Otherwise the message names the missing view by its resource
        // name.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
