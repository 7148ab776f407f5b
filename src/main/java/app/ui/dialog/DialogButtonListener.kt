/*
 * Click listener for QuitDialog buttons. Type 0 calls dismissDialog(false, false) on the dialog.
 * Any other type finishes the host activity, and the cast throws if that host is not a
 * MainActivity.
 */
package app.ui.dialog

import android.view.View
import com.torvozo.bloodsugarpro.MainActivity

class DialogButtonListener(val dialog: QuitDialog, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.type) {
            0 -> {
                dialog.dismissDialog(false, false)
            }

            else -> {
                (this.dialog.requireActivity() as MainActivity).finish()
            }
        }
    }
}
