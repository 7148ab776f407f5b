package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvozo.bloodsugarpro.common.baseapp.custom.view.ToolBarView;

/**
 * Holds the views of activity_main_new: the app toolbar, the tab pager, the frame for full-screen
 * fragments, the bottom tab list and the banner. MainActivity inflates the layout and passes the
 * views in.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ListItemBinding layoutAd;

  @NonNull
  public final RecyclerView rvMainTab;

  @NonNull
  public final ToolBarView toolBarView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer,
      @NonNull ListItemBinding layoutAd,
      @NonNull RecyclerView rvMainTab,
      @NonNull ToolBarView toolBarView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.layoutAd = layoutAd;
    this.rvMainTab = rvMainTab;
    this.toolBarView = toolBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
