/*
 * Turns the inflated export dialog layout into a typed holder. inflate builds the view tree, and
 * bind looks up each child by id in a fixed order. The constructor keeps the buttons, radio
 * groups, card and label here, and hands the nine radio buttons, the card and the label up to
 * ExportFileDialogBinding. A missing id stops bind at the first absent view and throws, so a
 * holder is never built with a null view.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import app.binding.ExportFileDialogBinding;

/**
 * Holds the views of dialog_export_file_new: the measure to export, the file type, the time range
 * and the save/cancel buttons.
 */
public final class DialogExportFileNewBinding extends ExportFileDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16 btnCancel;

  @NonNull
  public final SizeTextView16 btnSave;

  @NonNull
  public final RadioGroup groupRadOption;

  @NonNull
  public final RadioGroup groupRadTypeFile;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final SizeTextView14Run tvPick;

  /**
   * The radio buttons are taken only to be passed to the superclass; this class keeps no field for
   * them.
   */
  public DialogExportFileNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16 btnCancel,
      @NonNull SizeTextView16 btnSave,
      @NonNull RadioGroup groupRadOption,
      @NonNull RadioGroup groupRadTypeFile,
      @NonNull AppCompatRadioButton radBloodPressure,
      @NonNull AppCompatRadioButton radBloodSugar,
      @NonNull AppCompatRadioButton radHeartRate,
      @NonNull AppCompatRadioButton radWeightBmi,
      @NonNull AppCompatRadioButton radStressLevel,
      @NonNull AppCompatRadioButton radFilePdf,
      @NonNull AppCompatRadioButton radFileCsv,
      @NonNull AppCompatRadioButton radPrintPdf,
      @NonNull CardView rlGroupTimePick,
      @NonNull SizeTextView14Run tvPick) {
    // The card is passed as both the first and the last argument, so both of those superclass
    // slots hold the same CardView as rlGroupTimePick.
    super(rlGroupTimePick, tvPick, radBloodPressure, radBloodSugar, radHeartRate, radWeightBmi,
        radStressLevel, radFilePdf, radFileCsv, radPrintPdf, rlGroupTimePick);
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.groupRadOption = groupRadOption;
    this.groupRadTypeFile = groupRadTypeFile;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvPick = tvPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportFileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout params of the root element from XML
    // until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportFileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, and the view is added by hand below. That
    // way the inflater returns the layout's own root instead of parent, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_export_file_new, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportFileNewBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception tells which one is missing.
    int id;
    // Labelled block: each lookup breaks out on null and skips the return. Control therefore
    // reaches the throw only with id still set to the view that was not found.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the root's descendants. A view with this id but another class
      // fails with ClassCastException at this assignment, not as a missing view.
      SizeTextView16 btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      SizeTextView16 btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.groupRadOption;
      RadioGroup groupRadOption = ViewBindings.findChildViewById(rootView, id);
      if (groupRadOption == null) {
        break missingId;
      }

      id = R.id.groupRadTypeFile;
      RadioGroup groupRadTypeFile = ViewBindings.findChildViewById(rootView, id);
      if (groupRadTypeFile == null) {
        break missingId;
      }

      id = R.id.rad_blood_pressure;
      AppCompatRadioButton radBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (radBloodPressure == null) {
        break missingId;
      }

      id = R.id.rad_blood_sugar;
      AppCompatRadioButton radBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (radBloodSugar == null) {
        break missingId;
      }

      id = R.id.rad_heart_rate;
      AppCompatRadioButton radHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (radHeartRate == null) {
        break missingId;
      }

      id = R.id.rad_weight_bmi;
      AppCompatRadioButton radWeightBmi = ViewBindings.findChildViewById(rootView, id);
      if (radWeightBmi == null) {
        break missingId;
      }

      id = R.id.rad_stress_level;
      AppCompatRadioButton radStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (radStressLevel == null) {
        break missingId;
      }

      id = R.id.rad_file_pdf;
      AppCompatRadioButton radFilePdf = ViewBindings.findChildViewById(rootView, id);
      if (radFilePdf == null) {
        break missingId;
      }

      id = R.id.rad_file_csv;
      AppCompatRadioButton radFileCsv = ViewBindings.findChildViewById(rootView, id);
      if (radFileCsv == null) {
        break missingId;
      }

      id = R.id.rad_print_pdf;
      AppCompatRadioButton radPrintPdf = ViewBindings.findChildViewById(rootView, id);
      if (radPrintPdf == null) {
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

      // rootView is cast here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException even when every child was found.
      return new DialogExportFileNewBinding((ConstraintLayout) rootView, btnCancel, btnSave, groupRadOption, groupRadTypeFile, radBloodPressure, radBloodSugar, radHeartRate, radWeightBmi, radStressLevel, radFilePdf, radFileCsv, radPrintPdf, rlGroupTimePick, tvPick);
    }
    // getResourceName gives the full resource name of the id. For example, if rad_file_csv is
    // absent, the search stops there, the message names that id, and rad_print_pdf and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
