/*
 * Shows the result of a finished export and offers three actions on the written file. newInstance
 * stores the path in the arguments, and initData copies it into filePath. createBinding inflates
 * the layout and checks that its required views exist. initListeners then gives each of the three
 * buttons a DialogClickHandler that reads filePath, so initData must have run before a click for
 * the real path to be used.
 */
package app.export.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.binding.ExportFileSuccessBinding;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;

import extensions.ViewExtensions;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ExportFileSuccessDialog extends HiltBaseFragment<ExportFileSuccessBinding> {
    public static final int RESULT_CODE = 0;
    public static final int DEFAULT_TYPE = 0;
    /**
     * Starts empty and is set by initData. If the argument is missing, it becomes the four-letter
     * text null, because String.valueOf of a null reference returns "null".
     */
    public String filePath = "";

    /**
     * The dialog for the written file at path (argument "path_file_export").
     */
    public static ExportFileSuccessDialog newInstance(String path) {
        ExportFileSuccessDialog dialog = new ExportFileSuccessDialog();
        Bundle arguments = new Bundle();
        arguments.putString("path_file_export", path);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_export_file_success_new, (ViewGroup) null, false);
        // i tracks the view currently being checked, so that the exception below can name the
        // first missing one. Each check overwrites it before the lookup.
        int i = R.id.btnClose;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnClose);
        if (frameLayout != null) {
            i = R.id.btn_document_2023;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_document_2023);
            if (linearLayout != null) {
                i = R.id.btn_open;
                SizeTextView16Run sizeTextView16Run = (SizeTextView16Run) ViewBindings.findChildViewById(inflate, R.id.btn_open);
                if (sizeTextView16Run != null) {
                    i = R.id.ivBack;
                    // ivBack must be present, but it is not kept in the binding. Only the root,
                    // btnClose, btnDocument2023 and btnOpen are stored.
                    if (((RotationImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack)) != null) {
                        return new ExportFileSuccessBinding((FrameLayout) inflate, frameLayout, linearLayout, sizeTextView16Run);
                    }
                }
            }
        }
        // Reached when any of the four required views is absent. For example, a layout without
        // btn_open gives a message that ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData(Bundle bundle) {
        Bundle arguments = getArguments();
        // Reads the path under the same key that newInstance wrote it to.
        this.filePath = String.valueOf(arguments != null ? arguments.getString("path_file_export") : null);
    }

    @Override
    public final void initListeners() {
        LinearLayout linearLayout = ((ExportFileSuccessBinding) getBinding()).btnDocument2023;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.btnDocument2023");
        // Passes id 1 for btnDocument2023 (store page), 2 for btnOpen (open the file) and 0 for
        // btnClose.
        ViewExtensions.setClickListener(linearLayout, new DialogClickHandler(this, 1));
        SizeTextView16Run sizeTextView16Run = ((ExportFileSuccessBinding) getBinding()).btnOpen;
        Intrinsics.checkNotNullExpressionValue(sizeTextView16Run, "binding.btnOpen");
        ViewExtensions.setClickListener(sizeTextView16Run, new DialogClickHandler(this, 2));
        FrameLayout frameLayout = ((ExportFileSuccessBinding) getBinding()).btnClose;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.btnClose");
        ViewExtensions.setClickListener(frameLayout, new DialogClickHandler(this, 0));
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }
}
