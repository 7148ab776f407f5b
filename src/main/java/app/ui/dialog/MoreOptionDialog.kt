/*
 * Bottom sheet with share and delete buttons. It inflates dialog_more_option and builds its
 * binding by hand, and each button gets a DialogButtonClickHandler tagged with its own code. On
 * attach it takes a DialogActionListener from the host context, or else from the parent fragment.
 */
package app.ui.dialog

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ConstraintTwoTextBinding
import extensions.setClickAction
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import androidx.viewbinding.ViewBinding as a_2
import androidx.viewbinding.ViewBindings

/**
 * listener stays null when neither the context nor the parent fragment implements
 * DialogActionListener.
 */
class MoreOptionDialog : HiltInjectedBottomSheet<ConstraintTwoTextBinding>() {
    @JvmField var listener: DialogActionListener? = null
    override fun createBinding(): a_2 {
        val view = layoutInflater.inflate(R.layout.dialog_more_option, null, false)
        // Tracks the id of the first child view that could not be found.
        var missingId = R.id.btnDelete
        // Both lookups must succeed. If either returns null, missingId still names the view that
        // was not found, and the exception reports it.
        val btnDelete = ViewBindings.findChildViewById(view, R.id.btnDelete) as SizeTextView16?
        if (btnDelete != null) {
            missingId = R.id.btnShare
            val btnShare = ViewBindings.findChildViewById(view, R.id.btnShare) as SizeTextView16?
            if (btnShare != null) {
                return ConstraintTwoTextBinding(view as ConstraintLayout, btnDelete, btnShare)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initListeners() {
        // Share is tagged 0 and delete is tagged 1, so the handler tells the two buttons apart by
        // this code.
        binding.btnShare.setClickAction(DialogButtonClickHandler(this, 0))
        binding.btnDelete.setClickAction(DialogButtonClickHandler(this, 1))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DialogActionListener) listener = context else {
            try {
                // A null parent fragment or one of the wrong type makes this cast throw. The catch
                // only prints the trace and leaves listener as it was.
                listener = parentFragment as DialogActionListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
