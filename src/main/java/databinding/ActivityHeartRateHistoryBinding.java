package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;

/**
 * Holds the views of activity_heart_rate_history: the heart rate record list with its time and
 * mode pickers, sorting, selection tools and the banner.
 */
public final class ActivityHeartRateHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final CheckBox btnSelectAll;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final CardView btnSort;

  @NonNull
  public final FrameLayout frameSelected;

  @NonNull
  public final AppCompatImageView ivDropMode;

  @NonNull
  public final AppCompatImageView ivUpMode;

  @NonNull
  public final LayoutAdBinding layoutAd;

  @NonNull
  public final ConstraintLayout layoutTool;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final SizeTextView14Run tvPick;

  @NonNull
  public final SizeTextView14Run tvPickMode;

  public ActivityHeartRateHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull FrameLayout btnDelete,
      @NonNull CheckBox btnSelectAll,
      @NonNull FrameLayout btnShare,
      @NonNull CardView btnSort,
      @NonNull FrameLayout frameSelected,
      @NonNull AppCompatImageView ivDropMode,
      @NonNull AppCompatImageView ivUpMode,
      @NonNull LayoutAdBinding layoutAd,
      @NonNull ConstraintLayout layoutTool,
      @NonNull RecyclerView rcvHistory,
      @NonNull CardView rlGroupTimePick,
      @NonNull SizeTextView14Run tvPick,
      @NonNull SizeTextView14Run tvPickMode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.btnShare = btnShare;
    this.btnSort = btnSort;
    this.frameSelected = frameSelected;
    this.ivDropMode = ivDropMode;
    this.ivUpMode = ivUpMode;
    this.layoutAd = layoutAd;
    this.layoutTool = layoutTool;
    this.rcvHistory = rcvHistory;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvPick = tvPick;
    this.tvPickMode = tvPickMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_heart_rate_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateHistoryBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception tells which one is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      CheckBox btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btnShare;
      FrameLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      CardView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.frameSelected;
      FrameLayout frameSelected = ViewBindings.findChildViewById(rootView, id);
      if (frameSelected == null) {
        break missingId;
      }

      id = R.id.ivDropMode;
      AppCompatImageView ivDropMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDropMode == null) {
        break missingId;
      }

      id = R.id.ivUpMode;
      AppCompatImageView ivUpMode = ViewBindings.findChildViewById(rootView, id);
      if (ivUpMode == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      View layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }
      LayoutAdBinding layoutAd = LayoutAdBinding.bind(layoutAdView);

      id = R.id.layoutTool;
      ConstraintLayout layoutTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutTool == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.rlGroupTimePick;
      CardView rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTimePick == null) {
        break missingId;
      }

      id = R.id.tvPick;
      SizeTextView14Run tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.tvPickMode;
      SizeTextView14Run tvPickMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMode == null) {
        break missingId;
      }

      return new ActivityHeartRateHistoryBinding((ConstraintLayout) rootView, btnBack, btnDelete, btnSelectAll, btnShare, btnSort, frameSelected, ivDropMode, ivUpMode, layoutAd, layoutTool, rcvHistory, rlGroupTimePick, tvPick, tvPickMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
