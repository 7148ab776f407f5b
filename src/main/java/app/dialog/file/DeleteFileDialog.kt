/*
 * Shows a confirmation dialog with a cancel row and a delete row; createBinding inflates the
 * layout and binds it by hand, throwing with the resource name of the first required row it cannot
 * find. On attach it takes its listener from the host context, or failing that from the parent
 * fragment; the delete row calls that listener's onDeleteFile and both rows dismiss the dialog.
 */
package app.dialog.file

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.DialogDeleteFileNewBinding
import app.ui.base.ViewBindingDialogFragment
import com.blood.sugar.diabetes.tracker.R

class DeleteFileDialog() : ViewBindingDialogFragment<DialogDeleteFileNewBinding>() {

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_delete_file_new, null, false)
        // id of the view that is looked up, reported when it is missing
        var id = R.id.btn_cancel
        val btnCancel = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btn_cancel)
        if (btnCancel != null) {
            id = R.id.btn_delete
            val btnDelete = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btn_delete)
            if (btnDelete != null) {
                return DialogDeleteFileNewBinding(view as FrameLayout, btnCancel, btnDelete)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initListeners() {
        binding.rightRow.setOnClickListener {
            callback?.onDeleteFile()
            dismissAllowingStateLoss()
        }

        binding.leftRow.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Stays null when neither the host context nor the parent fragment implements
     * DeleteFileListener, and then a delete click only dismisses.
     */
    var callback: DeleteFileListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is DeleteFileListener) {
            this.callback = context
        } else {
            try {
                // A failed cast, including a null parent fragment, is caught and printed and
                // leaves callback as it was.
                callback = parentFragment as DeleteFileListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
