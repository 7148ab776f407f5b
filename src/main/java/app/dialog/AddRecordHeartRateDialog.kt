/*
 * Builds this dialog's view binding by hand and routes its three buttons to DialogClickHandler.
 * createBinding inflates the layout and checks each required child in order, throwing with the
 * first absent ID. onAttach finds the listener on the host activity or, failing that, on the
 * parent fragment.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20
import app.binding.AddRecordHeartRateBinding
import androidx.viewbinding.ViewBindings

class AddRecordHeartRateDialog : HiltFragment<AddRecordHeartRateBinding>() {
    @JvmField var listener: AddRecordHeartRateListener? = null

    override fun createBinding(): ViewBinding {

        var view: View = layoutInflater.inflate(R.layout.dialog_add_record_heart_rate, null, false)
        // i always holds the ID of the lookup in progress, so if any lookup returns null, the code
        // after the nested checks names exactly that view.
        var i: Int = R.id.btnAddManual
        val btnAddManual = ViewBindings.findChildViewById(view, i) as SizeTextView20?
        if (btnAddManual != null) {
            i = R.id.btnClose
            val btnClose = ViewBindings.findChildViewById(view, i) as ImageView?
            if (btnClose != null) {
                i = R.id.btnMeasure
                val btnMeasure = ViewBindings.findChildViewById(view, i) as SizeTextView20?
                if (btnMeasure != null) {
                    i = R.id.tvLabel
                    val tvLabel = ViewBindings.findChildViewById(view, i) as SizeTextView20?
                    if (tvLabel != null) {
                        return AddRecordHeartRateBinding(
                            view as ConstraintLayout,
                            btnAddManual,
                            btnClose,
                            btnMeasure
                        )
                    }
                }
            }
        }
        // Reached only when some lookup failed; getResourceName turns the numeric ID into its
        // readable resource name for the message.
        val missingId: String = view.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun initListeners() {
        // Indexes 0, 1 and 2 let one handler class tell measure, manual entry and close apart.
        binding.btnMeasure.setOnClickListener(DialogClickHandler(this, 0))
        binding.btnAddManual.setOnClickListener(DialogClickHandler(this, 1))
        binding.btnClose.setOnClickListener(DialogClickHandler(this, 2))
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity wins when it implements the listener; otherwise parentFragment is cast, and
        // a null parent or a non-listener parent throws inside the try, which only prints the
        // trace and leaves listener unchanged.
        if (context is AddRecordHeartRateListener) {
            this.listener = context as AddRecordHeartRateListener?
        } else {
            try {
                this.listener = parentFragment as AddRecordHeartRateListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
