/*
 * inflate builds popup_time_chart, optionally adds it to the parent, and passes the root to bind.
 * bind looks up the four option TextViews by id and builds the binding only when all of them are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;

/**
 * Holds the views of popup_time_chart, the time range menu: all time, this week, this month, or a
 * picked date range. root is the same view as rootView.
 */
public final class PopupTimeChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvDatePick;

  /** The same view as rootView. */
  @NonNull
  public final LinearLayout root;

  public PopupTimeChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllTime,
      @NonNull TextView tvThisWeek,
      @NonNull TextView tvThisMonth,
      @NonNull TextView tvDatePick) {
    this.rootView = rootView;
    this.tvAllTime = tvAllTime;
    this.tvThisWeek = tvThisWeek;
    this.tvThisMonth = tvThisMonth;
    this.tvDatePick = tvDatePick;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimeChartBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the returned view the popup's root for bind.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_time_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimeChartBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception tells which one is missing.
    int id;
    // Any failed lookup breaks out of the labeled block to the throw below and skips the later
    // lookups. Ids are tried in the order shown, so if tvThisWeek and tvDatePick are both missing,
    // the message names tvThisWeek.
    missingId: {
      id = R.id.tvAllTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvThisWeek;
      TextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.tvThisMonth;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      id = R.id.tvDatePick;
      TextView tvDatePick = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupTimeChartBinding((LinearLayout) rootView, tvAllTime, tvThisWeek, tvThisMonth, tvDatePick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
