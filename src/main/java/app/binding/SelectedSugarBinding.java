/*
 * Gives the blood sugar selection screen typed access to its views through final fields that are
 * set once in the constructor. The caller looks the views up and passes them in; this binding does
 * no inflation or lookup of its own. getRoot returns the LinearLayout passed as rootView, which is
 * the view the screen shows.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

/**
 * Holds the views of fragment_selected_blood_sugar: the blood sugar history list with its time
 * filter, the selection toolbar and the share/delete options. SelectedSugarFragment inflates the
 * layout and passes the views in.
 */
public final class SelectedSugarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final SizeTextView20 btnDelete;

  @NonNull
  public final SizeTextView16 btnSelectAll;

  @NonNull
  public final SizeTextView20 btnShare;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final SizeTextView20 tvCountSelected;

  @NonNull
  public final SizeTextView14Run tvPick;

  @NonNull
  public final SizeTextView16 tvPickMode;

  /**
   * Three parameters are SizeTextView20 and two are SizeTextView16. Mixing up btnDelete, btnShare
   * and tvCountSelected, or btnSelectAll and tvPickMode, still compiles, because only the order of
   * the arguments ties each field to its view.
   */
  public SelectedSugarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull SizeTextView20 btnDelete,
      @NonNull SizeTextView16 btnSelectAll,
      @NonNull SizeTextView20 btnShare,
      @NonNull AppCompatImageView ivDrop,
      @NonNull LinearLayout layoutOption,
      @NonNull RecyclerView rcvHistory,
      @NonNull CardView rlGroupTimePick,
      @NonNull SizeTextView20 tvCountSelected,
      @NonNull SizeTextView14Run tvPick,
      @NonNull SizeTextView16 tvPickMode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.btnShare = btnShare;
    this.ivDrop = ivDrop;
    this.layoutOption = layoutOption;
    this.rcvHistory = rcvHistory;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvCountSelected = tvCountSelected;
    this.tvPick = tvPick;
    this.tvPickMode = tvPickMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored reference rather than doing a fresh lookup, so any change made through it
    // shows on the displayed screen.
    return rootView;
  }
}
