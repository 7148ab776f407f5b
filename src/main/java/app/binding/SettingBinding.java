/*
 * Gathers the settings screen's views into final fields, so the screen code can reach each row,
 * the flag and privacy images and the version text by name. The caller supplies every view to the
 * constructor. No lookup or null check happens here, and getRoot returns the FrameLayout given as
 * rootView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;

/**
 * Holds the views of fragment_setting: the remove-ads card and the rows of the general and about
 * sections. SettingsFragment inflates the layout and passes the views in.
 */
public final class SettingBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, which is also the declared return type of getRoot; changing the root
   * type of the layout means changing both.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnChangeUnit;

  @NonNull
  public final LinearLayout btnExportReport;

  /**
   * The rows are not all the same kind of view: some are LinearLayout, some are ConstraintLayout,
   * and btnRemoveAd is a CardView. Each field's type must therefore match the view the layout
   * really uses in that place.
   */
  @NonNull
  public final ConstraintLayout btnFeedback;

  @NonNull
  public final LinearLayout btnImportData;

  @NonNull
  public final ConstraintLayout btnLanguageOption;

  @NonNull
  public final LinearLayout btnMyProfile;

  @NonNull
  public final ConstraintLayout btnPrivacy;

  @NonNull
  public final ConstraintLayout btnPrivacySetting;

  @NonNull
  public final LinearLayout btnRateUs;

  @NonNull
  public final CardView btnRemoveAd;

  @NonNull
  public final ConstraintLayout btnSetRemind;

  @NonNull
  public final LinearLayout btnTargerRange;

  @NonNull
  public final LinearLayout btnTextSize;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final ImageView imgSettingPrivacy;

  @NonNull
  public final AppCompatImageView ivRemoveAd;

  @NonNull
  public final SizeTextView16Run tvVersion;

  /**
   * Takes seventeen views besides the root, in a fixed order. Many of them share a type, so
   * swapping a pair of same-typed arguments compiles but binds the wrong row.
   */
  public SettingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnChangeUnit,
      @NonNull LinearLayout btnExportReport,
      @NonNull ConstraintLayout btnFeedback,
      @NonNull LinearLayout btnImportData,
      @NonNull ConstraintLayout btnLanguageOption,
      @NonNull LinearLayout btnMyProfile,
      @NonNull ConstraintLayout btnPrivacy,
      @NonNull ConstraintLayout btnPrivacySetting,
      @NonNull LinearLayout btnRateUs,
      @NonNull CardView btnRemoveAd,
      @NonNull ConstraintLayout btnSetRemind,
      @NonNull LinearLayout btnTargerRange,
      @NonNull LinearLayout btnTextSize,
      @NonNull AppCompatImageView imgFlag,
      @NonNull ImageView imgSettingPrivacy,
      @NonNull AppCompatImageView ivRemoveAd,
      @NonNull SizeTextView16Run tvVersion) {
    this.rootView = rootView;
    this.btnChangeUnit = btnChangeUnit;
    this.btnExportReport = btnExportReport;
    this.btnFeedback = btnFeedback;
    this.btnImportData = btnImportData;
    this.btnLanguageOption = btnLanguageOption;
    this.btnMyProfile = btnMyProfile;
    this.btnPrivacy = btnPrivacy;
    this.btnPrivacySetting = btnPrivacySetting;
    this.btnRateUs = btnRateUs;
    this.btnRemoveAd = btnRemoveAd;
    this.btnSetRemind = btnSetRemind;
    this.btnTargerRange = btnTargerRange;
    this.btnTextSize = btnTextSize;
    this.imgFlag = imgFlag;
    this.imgSettingPrivacy = imgSettingPrivacy;
    this.ivRemoveAd = ivRemoveAd;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
