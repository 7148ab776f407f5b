/*
 * Handles check changes in three radio groups: export measurement type, export file format and
 * text size. kind picks the handler, and owner is cast to ExportFileDialog for kinds 0 and 1 or to
 * TextSizeDialog for any other kind. Each handler first resets its field to a default. Then, for a
 * recognized id, it stores the matching value and sets the selected state on each listed button.
 * The stored values (exportType 0 to 4, exportFileType 4 to 6, textSize 11 to 13) are the same
 * numbers DateUtils pairs with these button ids.
 */
package app.export.dialog;

import android.widget.RadioGroup;

import app.binding.ExportFileDialogBinding;
import app.binding.TextSizeDialogBinding;
import app.ui.base.ViewBindingDialogFragment;
import app.util.AppUtils;

import com.blood.sugar.diabetes.tracker.R;

/**
 * owner is typed as ViewBindingDialogFragment so that one class can serve both dialogs. A kind
 * that does not match the owner's real type fails the cast in onCheckedChanged.
 */
public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;

    public final ViewBindingDialogFragment owner;

    public RadioSelectionListener(ViewBindingDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Checked ids map to exportType as follows: blood pressure 0, blood sugar 1, heart rate 2,
     * weight/BMI 3, stress level 4.
     */
    public static final void onMeasureTypeChecked(ExportFileDialog dialog, RadioGroup group, int id) {
        AppUtils.checkParameterNotNull(dialog, "this$0");
        // The reset comes first, so an id outside the five buttons leaves exportType at 0 with no
        // selected state changed.
        dialog.exportType = 0;
        if (id == R.id.rad_blood_pressure) {
            dialog.exportType = 0;
            ((ExportFileDialogBinding) dialog.getBinding()).radBloodPressure.setSelected(true);
            ((ExportFileDialogBinding) dialog.getBinding()).radBloodSugar.setSelected(false);
            ((ExportFileDialogBinding) dialog.getBinding()).radHeartRate.setSelected(false);
            ((ExportFileDialogBinding) dialog.getBinding()).radWeightBmi.setSelected(false);
        } else if (id == R.id.rad_blood_sugar) {
            dialog.exportType = 1;
            ((ExportFileDialogBinding) dialog.getBinding()).radBloodPressure.setSelected(false);
            ((ExportFileDialogBinding) dialog.getBinding()).radBloodSugar.setSelected(true);
            ((ExportFileDialogBinding) dialog.getBinding()).radHeartRate.setSelected(false);
            ((ExportFileDialogBinding) dialog.getBinding()).radWeightBmi.setSelected(false);
        } else if (id == R.id.rad_heart_rate) {
            dialog.exportType = 2;
            ((ExportFileDialogBinding) dialog.getBinding()).radBloodPressure.setSelected(false);
            ((ExportFileDialogBinding) dialog.getBinding()).radBloodSugar.setSelected(false);
            ((ExportFileDialogBinding) dialog.getBinding()).radHeartRate.setSelected(true);
            ((ExportFileDialogBinding) dialog.getBinding()).radWeightBmi.setSelected(false);
        } else if (id == R.id.rad_weight_bmi) {
            dialog.exportType = 3;
            ((ExportFileDialogBinding) dialog.getBinding()).radBloodPressure.setSelected(false);
            ((ExportFileDialogBinding) dialog.getBinding()).radBloodSugar.setSelected(false);
            ((ExportFileDialogBinding) dialog.getBinding()).radHeartRate.setSelected(false);
            ((ExportFileDialogBinding) dialog.getBinding()).radWeightBmi.setSelected(true);
        } else {
            // Stress level is handled in the final else. It selects its own button, clears the
            // other four, and then returns just as an unknown id does.
            if (id == R.id.rad_stress_level) {
                dialog.exportType = 4;
                ((ExportFileDialogBinding) dialog.getBinding()).radBloodPressure.setSelected(false);
                ((ExportFileDialogBinding) dialog.getBinding()).radBloodSugar.setSelected(false);
                ((ExportFileDialogBinding) dialog.getBinding()).radHeartRate.setSelected(false);
                ((ExportFileDialogBinding) dialog.getBinding()).radWeightBmi.setSelected(false);
                ((ExportFileDialogBinding) dialog.getBinding()).radStressLevel.setSelected(true);
            }
            // Returning here means the trailing radStressLevel deselect line runs only after the
            // first four branches, where the stress button must be cleared.
            return;
        }
        ((ExportFileDialogBinding) dialog.getBinding()).radStressLevel.setSelected(false);
    }

    /**
     * File types map as PDF 4, CSV 5 and print PDF 6. Any other id leaves 4.
     */
    public static final void onFileTypeChecked(ExportFileDialog dialog, RadioGroup group, int id) {
        AppUtils.checkParameterNotNull(dialog, "this$0");
        dialog.exportFileType = 4;
        if (id == R.id.rad_file_pdf) {
            dialog.exportFileType = 4;
            ((ExportFileDialogBinding) dialog.getBinding()).radFilePdf.setSelected(true);
            ((ExportFileDialogBinding) dialog.getBinding()).radFileCsv.setSelected(false);
        } else if (id == R.id.rad_file_csv) {
            dialog.exportFileType = 5;
            ((ExportFileDialogBinding) dialog.getBinding()).radFilePdf.setSelected(false);
            ((ExportFileDialogBinding) dialog.getBinding()).radFileCsv.setSelected(true);
        } else {
            // Print PDF clears the other two buttons itself. The shared line after the chain,
            // which clears radPrintPdf, runs only for the PDF and CSV branches.
            if (id == R.id.rad_print_pdf) {
                dialog.exportFileType = 6;
                ((ExportFileDialogBinding) dialog.getBinding()).radFilePdf.setSelected(false);
                ((ExportFileDialogBinding) dialog.getBinding()).radFileCsv.setSelected(false);
                ((ExportFileDialogBinding) dialog.getBinding()).radPrintPdf.setSelected(true);
            }
            return;
        }
        ((ExportFileDialogBinding) dialog.getBinding()).radPrintPdf.setSelected(false);
    }

    /**
     * Text sizes map as small 11, medium 12 and large 13. An unknown id leaves 11.
     */
    public static final void onTextSizeChecked(TextSizeDialog dialog, RadioGroup group, int id) {
        AppUtils.checkParameterNotNull(dialog, "this$0");
        dialog.textSize = 11;
        if (id == R.id.rad_small) {
            dialog.textSize = 11;
            ((TextSizeDialogBinding) dialog.getBinding()).radSmall.setSelected(true);
            ((TextSizeDialogBinding) dialog.getBinding()).radMedium.setSelected(false);
        } else if (id == R.id.rad_medium) {
            dialog.textSize = 12;
            ((TextSizeDialogBinding) dialog.getBinding()).radSmall.setSelected(false);
            ((TextSizeDialogBinding) dialog.getBinding()).radMedium.setSelected(true);
        } else {
            // Follows the same layout as the other handlers: large selects itself here and
            // returns, while small and medium fall through to deselect radLarge.
            if (id == R.id.rad_large) {
                dialog.textSize = 13;
                ((TextSizeDialogBinding) dialog.getBinding()).radSmall.setSelected(false);
                ((TextSizeDialogBinding) dialog.getBinding()).radMedium.setSelected(false);
                ((TextSizeDialogBinding) dialog.getBinding()).radLarge.setSelected(true);
            }
            return;
        }
        ((TextSizeDialogBinding) dialog.getBinding()).radLarge.setSelected(false);
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Kinds 0 and 1 both expect an ExportFileDialog as owner. Every other kind goes to the
        // text size handler.
        switch (this.kind) {
            case 0: onMeasureTypeChecked((ExportFileDialog) owner, group, checkedId); break;
            case 1: onFileTypeChecked((ExportFileDialog) owner, group, checkedId); break;
            default: onTextSizeChecked((TextSizeDialog) owner, group, checkedId); break;
        }
    }
}
