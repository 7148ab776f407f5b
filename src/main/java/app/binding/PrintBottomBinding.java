/*
 * Keeps one final reference to each view of the print help sheet, so the dialog code can reach the
 * pager, the four dots and both buttons by name without repeated lookups. The caller builds every
 * view and passes them to the constructor in its parameter order. getRoot hands back the
 * ConstraintLayout that holds the rest; nothing here inflates, finds or checks the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of bottom_dialog_print_new: the pages explaining how to print, their dots and
 * the next/close buttons. PrintBottomDialog inflates the layout and passes the views in.
 */
public final class PrintBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16 btnClose;

  @NonNull
  public final SizeTextView16 btnNext;

  @NonNull
  public final FrameLayout iv1;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  @NonNull
  public final ViewPager2 vpData;

  /**
   * The NonNull marks are not enforced at run time, so a null passed here is stored and only fails
   * later, where that field is used.
   */
  public PrintBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16 btnClose,
      @NonNull SizeTextView16 btnNext,
      @NonNull FrameLayout iv1,
      @NonNull ImageView ivDot1,
      @NonNull ImageView ivDot2,
      @NonNull ImageView ivDot3,
      @NonNull ImageView ivDot4,
      @NonNull ViewPager2 vpData) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.iv1 = iv1;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
