/*
 * Dialog fragment that inflates dialog_upgrade_version and binds its close and upgrade views by
 * hand. Its two clickable views get QuitDialogClickListener instances tagged 0 and 1. On attach it
 * finds an AdAwareScreen in the host context or else the parent fragment. On dismiss it writes the
 * current time to the injected preferences under key_last_time_upgrade_app.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.binding.ImageTextItemBinding
import extensions.setClickAction
import app.prefs.SharedPrefs
import app.prefs.SharedPrefStore
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import androidx.viewbinding.ViewBinding as a_2
import javax.inject.Inject
import androidx.viewbinding.ViewBindings

class UpgradeVersionDialog :
    BaseHiltFragmentAlt<ImageTextItemBinding>() {
    /**
     * Remains null if neither the context nor the parent fragment is an AdAwareScreen, so readers
     * must handle null.
     */
    @JvmField var listener: AdAwareScreen? = null

    /**
     * Injected by Hilt and read in onDismiss. There it is cast to SharedPrefStore, which throws if
     * a different SharedPrefs implementation is injected.
     */
    @Inject
    lateinit var sharePref: SharedPrefs

    companion object {
        /**
         * Click code passed for tvLabel, matching the literal 1 used for image.
         */
        const val ZERO = 0
    }

    override fun createBinding(): a_2 {
        val view = layoutInflater.inflate(R.layout.dialog_upgrade_version, null, false)
        // Tracks the id of the first child view that could not be found.
        var missingId = R.id.btn_close
        val btnClose = ViewBindings.findChildViewById(view, R.id.btn_close) as AppCompatImageView?
        if (btnClose != null) {
            missingId = R.id.btnUpgrade
            val btnUpgrade = ViewBindings.findChildViewById(view, R.id.btnUpgrade) as SizeTextView16?
            if (btnUpgrade != null) {
                return ImageTextItemBinding(view as FrameLayout, btnClose, btnUpgrade)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initListeners(): Unit {
        // tvLabel is tagged 0 and image is tagged 1, and the listener decides what to do from this
        // code.
        binding.tvLabel.setClickAction(QuitDialogClickListener(this, ZERO))
        binding.image.setClickAction(QuitDialogClickListener(this, 1))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast falls through to the parent fragment. A second failure only prints the
            // trace, so listener keeps its previous value.
            listener = context as AdAwareScreen
        } catch (_: Exception) {
            try {
                listener= this@UpgradeVersionDialog.parentFragment as AdAwareScreen
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The time is stored as epoch milliseconds, and apply() writes it asynchronously. Every
     * dismissal overwrites the previous value.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Store the time this dialog was dismissed.
        val timeClick = System.currentTimeMillis()
        (sharePref as SharedPrefStore).editor().putLong("key_last_time_upgrade_app", timeClick)
            .apply()
    }

}
