/*
 * Each factory here inflates or receives a root, checks the one child it needs, and builds an
 * instance tagged with a number in $type. The constructor stores only that root and child, then
 * points root at rootView and four alias fields at the child. getRoot switches on $type to cast
 * the root back to the class its layout uses, with getLinearView and getConstraintView doing the
 * LinearLayout and ConstraintLayout casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blood.sugar.diabetes.tracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.InfoNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;
import util.ViewUtils;

// One class serving several layouts; $type tells which layout the views come from.
public class ListItemBinding implements ViewBinding {
  /**
   * Values set by the factories here: 0 native ad, 1 sugar type, 2 content, 5 info ad, 7 shimmer,
   * 9 total record, 11 popup; getRoot reads it to choose the cast.
   */
  public final int $type;

  @NonNull
  public final View rootView;

  /**
   * The single child each factory checked for, typed only as View; its real class depends on
   * $type, for example a RecyclerView for 11 and a SizeTextView18 for 9.
   */
  @NonNull
  public final View tvHeader;

  /** The same view as rootView, under the name the callers use. */
  public final View root;

  /** The same view as tvHeader, under the name the callers use. */
  public final View child;

  /** The same view as tvHeader, under the name the callers use. */
  public final View tvCount;

  /** The same view as tvHeader, under the name the callers use. */
  public final View countText;

  /** The same view as tvHeader, under the name the callers use. */
  public final View tvValue;

  /**
   * Any int is accepted; a type whose cast in getRoot does not fit rootView's class fails only
   * later, when getRoot is called.
   */
  public ListItemBinding(@NonNull View rootView, @NonNull View tvHeader, int $type) {
    this.$type = $type;
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.root = this.rootView;
    this.child = this.tvHeader;
    this.tvCount = this.tvHeader;
    this.countText = this.tvHeader;
    this.tvValue = this.tvHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Each case casts rootView to the class its layout has; $type 7 from bindShimmer returns it as
    // a LinearLayout, while a FrameLayout root tagged 7 would throw ClassCastException here.
    switch ($type) {
      case 0:
        return getLinearView();

      case 1:
        return (SizeTextView16) rootView;

      case 2:
        return getLinearView();

      case 3:
        return getLinearView();

      case 4:
        return (FrameLayout) rootView;

      case 5:
        return getLinearView();

      case 6:
        return getConstraintView();

      case 7:
        return getLinearView();

      case 8:
        return (FrameLayout) rootView;

      case 9:
        return getConstraintView();

      case 10:
        return (LinearLayoutCompat) rootView;

      case 11:
        return getConstraintView();

      // Unlisted numbers fall back to the ConstraintLayout cast, the same as 6, 9 and 11.
      default:
        return getConstraintView();
    }
  }

  @NonNull
  public static ListItemBinding inflateNativeAd(@NonNull LayoutInflater inflater,
      @NonNull RecyclerView parent) {
    // The RecyclerView parent supplies layout parameters for the row, and attachToRoot false
    // leaves adding the row to the RecyclerView.
    View root = inflater.inflate(R.layout.item_blood_native_ad_new, parent, false);
    
    int id;
    id = R.id.native_template;
    BloodNativeTemplate nativeTemplate = (BloodNativeTemplate) ViewUtils.findChildView(root, id);
    if (nativeTemplate == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Type 0 requires a LinearLayout root; the template found above becomes tvHeader and its
    // aliases.
    return new ListItemBinding((LinearLayout) root, nativeTemplate, 0);
  }

  @NonNull
  public static ListItemBinding inflateSugarType(@NonNull LayoutInflater inflater,
      @NonNull RecyclerView parent) {
    View root = inflater.inflate(R.layout.item_blood_sugar_type_new, parent, false);
    // The root is checked directly because this layout's root is itself the text view, with no
    // child to look up.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // root serves as both rootView and tvHeader, so every alias and getRoot return the same
    // SizeTextView16.
    return new ListItemBinding((SizeTextView16) root, (SizeTextView16) root, 1);
  }

  @NonNull
  public static ListItemBinding inflatePopup(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, unlike the row factories, so the popup's root gets no layout
    // parameters.
    View root = inflater.inflate(R.layout.popup_blood_sugar_type, null, false);

    int id;
    id = R.id.rv_blood_sugar_type;
    RecyclerView rvBloodSugarType = (RecyclerView) ViewUtils.findChildView(root, id);
    if (rvBloodSugarType == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemBinding((ConstraintLayout) root, rvBloodSugarType, 11);
  }

  @NonNull
  public static ListItemBinding inflateContent(@NonNull LayoutInflater inflater,
      @NonNull RecyclerView parent) {
    View root = inflater.inflate(R.layout.item_content_new, parent, false);
    
    int id;
    id = R.id.tv_header;
    SizeTextView14 tvHeader = (SizeTextView14) ViewUtils.findChildView(root, id);
    if (tvHeader == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemBinding((LinearLayout) root, tvHeader, 2);
  }

  @NonNull
  public static ListItemBinding inflateInfoAd(@NonNull LayoutInflater inflater,
      @NonNull RecyclerView parent) {
    View root = inflater.inflate(R.layout.item_info_native_ad_new, parent, false);
    
    int id;
    id = R.id.native_template;
    InfoNativeTemplate nativeTemplate = (InfoNativeTemplate) ViewUtils.findChildView(root, id);
    if (nativeTemplate == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemBinding((LinearLayout) root, nativeTemplate, 5);
  }

  /**
   * Binds an already inflated view instead of inflating one; the root must be a LinearLayout
   * containing shimmer_frame_layout.
   */
  @NonNull
  public static ListItemBinding bindShimmer(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer_frame_layout;
      ShimmerFrameLayout shimmerFrameLayout =
          (ShimmerFrameLayout) ViewUtils.findChildView(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      return new ListItemBinding((LinearLayout) rootView, shimmerFrameLayout, 7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same pattern for a ConstraintLayout root holding tvTotalRecord, tagged 9.
   */
  @NonNull
  public static ListItemBinding bindTotalRecord(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTotalRecord;
      SizeTextView18 tvTotalRecord = (SizeTextView18) ViewUtils.findChildView(rootView, id);
      if (tvTotalRecord == null) {
        break missingId;
      }

      return new ListItemBinding((ConstraintLayout) rootView, tvTotalRecord, 9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Throws ClassCastException when rootView is not a LinearLayout, as with the ConstraintLayout
   * roots of types 9 and 11.
   */
  @NonNull
  public final LinearLayout getLinearView() {
    return (LinearLayout) rootView;
  }

  /**
   * Throws ClassCastException unless rootView is a ConstraintLayout, so it suits types 9 and 11
   * but not the LinearLayout types.
   */
  @NonNull
  public final ConstraintLayout getConstraintView() {
    return (ConstraintLayout) rootView;
  }

  /** The banner frame under the names the callers use; see bindShimmer. */
  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    return bindShimmer(rootView);
  }

  @NonNull
  public static ListItemBinding bindAd(@NonNull View rootView) {
    return bindShimmer(rootView);
  }

  @NonNull
  public static ListItemBinding bindAdLayout(@NonNull View rootView) {
    return bindShimmer(rootView);
  }

  /** The record-count panel under the names the callers use; see bindTotalRecord. */
  @NonNull
  public static ListItemBinding bindTotal(@NonNull View rootView) {
    return bindTotalRecord(rootView);
  }

  @NonNull
  public static ListItemBinding bindTotalLayout(@NonNull View rootView) {
    return bindTotalRecord(rootView);
  }
}
