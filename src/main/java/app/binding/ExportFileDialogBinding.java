/*
 * Adds the export dialog's choice buttons and time-range view on top of ExportFileBinding. That
 * superclass receives the filter view and the range label through super, and this class stores the
 * rest. Being abstract, it cannot be built directly. A subclass supplies the concrete views
 * through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import binding.ExportFileBinding;

/**
 * The binding of dialog_export_file_new as the export dialog's listeners see it: the measure and
 * file-type choices and the time-range button. layout.DialogExportFileNewBinding, which
 * ExportFileDialog inflates, extends it.
 */
public abstract class ExportFileDialogBinding extends ExportFileBinding {
  /**
   * The first five radio fields are the measure choices: blood pressure, blood sugar, heart rate,
   * weight/BMI and stress.
   */
  @NonNull
  public final AppCompatRadioButton radBloodPressure;

  @NonNull
  public final AppCompatRadioButton radBloodSugar;

  @NonNull
  public final AppCompatRadioButton radHeartRate;

  @NonNull
  public final AppCompatRadioButton radWeightBmi;

  @NonNull
  public final AppCompatRadioButton radStressLevel;

  /**
   * The last three radio fields are the output choices: PDF file, CSV file and print.
   */
  @NonNull
  public final AppCompatRadioButton radFilePdf;

  @NonNull
  public final AppCompatRadioButton radFileCsv;

  @NonNull
  public final AppCompatRadioButton radPrintPdf;

  @NonNull
  public final View layoutTimeRange;

  /**
   * All nine stored views share the first two parameters' source, the subclass, and nothing is
   * checked at runtime. The eight radio buttons have the same type, so passing two of them in
   * swapped order still compiles but binds the wrong choice.
   */
  protected ExportFileDialogBinding(@NonNull View filterView,
      @NonNull TextView rangeLabel,
      @NonNull AppCompatRadioButton radBloodPressure,
      @NonNull AppCompatRadioButton radBloodSugar,
      @NonNull AppCompatRadioButton radHeartRate,
      @NonNull AppCompatRadioButton radWeightBmi,
      @NonNull AppCompatRadioButton radStressLevel,
      @NonNull AppCompatRadioButton radFilePdf,
      @NonNull AppCompatRadioButton radFileCsv,
      @NonNull AppCompatRadioButton radPrintPdf,
      @NonNull View layoutTimeRange) {
    // Java requires the superclass call first, so ExportFileBinding has its filter view and label
    // before any field here is assigned.
    super(filterView, rangeLabel);
    this.radBloodPressure = radBloodPressure;
    this.radBloodSugar = radBloodSugar;
    this.radHeartRate = radHeartRate;
    this.radWeightBmi = radWeightBmi;
    this.radStressLevel = radStressLevel;
    this.radFilePdf = radFilePdf;
    this.radFileCsv = radFileCsv;
    this.radPrintPdf = radPrintPdf;
    this.layoutTimeRange = layoutTimeRange;
  }
}
