/*
 * Shows a thank-you dialog built from the dialog_thanks_new layout and finds a listener for it
 * when it attaches. createBinding checks five required views and wraps the root and the got-it
 * button in a SummaryItemBinding, throwing if any view is absent. initListeners then attaches a
 * ClickDispatcher of kind 8 to the binding's summaryText. onAttach takes the listener from the
 * host context or else from the parent fragment, and onDismiss uses it to finish the host only
 * when it is a FeedbackActivity.
 */
package app.fragment

import android.content.Context
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import app.binding.SummaryItemBinding
import app.ui.base.ViewBindingDialogFragment
import app.ui.handlers.ClickDispatcher
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20
import com.torvozo.bloodsugarpro.settings.activities.FeedbackActivity

class ThankDialogFragment : ViewBindingDialogFragment<SummaryItemBinding>() {

    /**
     * Set in onAttach; it stays null when neither the context nor the parent fragment implements
     * OnThankListener.
     */
    var listener: OnThankListener? = null

    companion object {
        val initialValue: Int = 0
    }

    override fun createBinding(): ViewBinding {
        // The layout is inflated without a parent, and its root must be a FrameLayout for the cast
        // in the binding below to succeed.
        val root = layoutInflater.inflate(R.layout.dialog_thanks_new, null as ViewGroup?, false)
        val sizeTextView2 = root.findViewById<SizeTextView16>(R.id.btn_got_it)
        val imgHeart = root.findViewById<AppCompatImageView>(R.id.imgHeart)
        val title = root.findViewById<SizeTextView16>(R.id.title)
        val title1 = root.findViewById<SizeTextView16>(R.id.title1)
        val tvTitle = root.findViewById<SizeTextView20>(R.id.tv_title)
        // The first required view that is missing is reported
        val missingId = when {
            sizeTextView2 == null -> R.id.btn_got_it
            imgHeart == null -> R.id.imgHeart
            title == null -> R.id.title
            title1 == null -> R.id.title1
            tvTitle == null -> R.id.tv_title
            else -> return SummaryItemBinding(root as FrameLayout, sizeTextView2)
        }
        // getResourceName gives the package:type/entry form, so the message names the missing view
        // rather than a raw number.
        val resName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resName")
    }

    override fun initListeners() {
        (binding as SummaryItemBinding).summaryText.setOnClickListener(ClickDispatcher(8, this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnThankListener) {
            listener = context
        } else {
            try {
                // A failed cast, including a null parent fragment, is caught and printed, and the
                // listener keeps whatever value it had before.
                listener = parentFragment as OnThankListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The activity is finished only when the listener is a FeedbackActivity.
        listener?.let { (it as? FeedbackActivity)?.finish() }
    }
}
