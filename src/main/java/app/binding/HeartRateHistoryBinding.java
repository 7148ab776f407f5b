/*
 * Inflates the heart rate history layout without a parent, then looks up six required child views
 * by ID and wraps them in a binding whose root is the layout's LinearLayout. inflate checks the
 * views one at a time. At the first one missing, it stops and throws a NullPointerException that
 * names that view's resource. The constructor points five extra fields at the same view objects,
 * so either name reaches the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeartRateHistoryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final SizeTextView16 btnSelectAll;

  public final CardView btnSort;

  public final FrameLayout layoutLoading;

  public final ConstraintLayout layoutTool;

  public final RecyclerView rcvHistory;

  public final SizeTextView20 tvNoRecord;

  /** The same view as tvNoRecord, under the name the callers use. */
  public final SizeTextView20 noRecordText;

  /** The same view as btnSort, under the name the callers use. */
  public final CardView sortCard;

  /** The same view as layoutTool, under the name the callers use. */
  public final ConstraintLayout toolLayout;

  /** The same view as layoutLoading, under the name the callers use. */
  public final FrameLayout loadingLayout;

  /** The same view as rcvHistory, under the name the callers use. */
  public final RecyclerView historyList;

  public HeartRateHistoryBinding(LinearLayout rootView,
      SizeTextView16 btnSelectAll, CardView btnSort,
      FrameLayout layoutLoading, ConstraintLayout layoutTool,
      RecyclerView rcvHistory, SizeTextView20 tvNoRecord) {
    this.rootView = rootView;
    this.btnSelectAll = btnSelectAll;
    this.btnSort = btnSort;
    this.layoutLoading = layoutLoading;
    this.layoutTool = layoutTool;
    this.rcvHistory = rcvHistory;
    this.tvNoRecord = tvNoRecord;
    // These copy the fields assigned just above, so they must stay after those assignments or the
    // aliases would not pick up the views.
    this.noRecordText = this.tvNoRecord;
    this.sortCard = this.btnSort;
    this.toolLayout = this.layoutTool;
    this.loadingLayout = this.layoutLoading;
    this.historyList = this.rcvHistory;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HeartRateHistoryBinding inflate(LayoutInflater inflater) {
    int viewId;
    // Passing a null parent with attachToRoot false leaves the root detached, so the caller must
    // add getRoot() to a container itself.
    View rootView = inflater.inflate(R.layout.fragment_history_heart_rate_new, null, false);
    // Any break leaves this block and skips the return below. At that moment viewId still holds
    // the ID of the lookup that failed.
    missingId:
    {
      viewId = R.id.btnSelectAll;
      SizeTextView16 btnSelectAll = (SizeTextView16) ViewBindings.findChildViewById(rootView, viewId);
      if (btnSelectAll == null) {
        break missingId;
      }

      // For example, if btn_sort is absent, viewId is R.id.btn_sort when the break runs, so the
      // message names btn_sort. Earlier views found by this point are discarded.
      viewId = R.id.btn_sort;
      CardView btnSort = (CardView) ViewBindings.findChildViewById(rootView, viewId);
      if (btnSort == null) {
        break missingId;
      }

      viewId = R.id.layoutLoading;
      FrameLayout layoutLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (layoutLoading == null) {
        break missingId;
      }

      viewId = R.id.layoutTool;
      ConstraintLayout layoutTool = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (layoutTool == null) {
        break missingId;
      }

      viewId = R.id.rcvHistory;
      RecyclerView rcvHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
      if (rcvHistory == null) {
        break missingId;
      }

      viewId = R.id.tvNoRecord;
      SizeTextView20 tvNoRecord = (SizeTextView20) ViewBindings.findChildViewById(rootView, viewId);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new HeartRateHistoryBinding((LinearLayout) rootView, btnSelectAll, btnSort,
          layoutLoading, layoutTool, rcvHistory, tvNoRecord);
    }
    // getResourceName returns the full package:type/name form of the ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
