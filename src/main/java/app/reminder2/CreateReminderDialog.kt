/*
 * Shows a dialog of five reminder-type buttons and finds who receives the chosen type. Each button
 * gets a ReminderTypeClickListener built from this dialog and an index from 0 to 4, and onAttach
 * fills the listener field those clicks can reach.
 */
package app.reminder2

import android.content.Context
import app.binding.CreateReminderBinding
import app.ui.base.ViewBindingDialogFragment
import app.reminder3.ReminderType

class CreateReminderDialog : ViewBindingDialogFragment<CreateReminderBinding>() {

    /**
     * A plain public field for Java callers. It stays null when neither the host context nor the
     * parent fragment implements TypeSelectedListener.
     */
    @JvmField
    var listener: TypeSelectedListener? = null
    override fun createBinding(): CreateReminderBinding {
        return CreateReminderBinding.inflate(layoutInflater)
    }
    override fun initListeners() {
        // One listener class for the five buttons, told apart by index (see ReminderTypeClickListener).
        binding.btnMedicine.setOnClickListener(ReminderTypeClickListener(this, 0))
        binding.btnCustom.setOnClickListener(ReminderTypeClickListener(this, 1))
        binding.btnBlood.setOnClickListener(ReminderTypeClickListener(this, 2))
        binding.btnHeart.setOnClickListener(ReminderTypeClickListener(this, 3))
        binding.btnBloodSugar.setOnClickListener(ReminderTypeClickListener(this, 4))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TypeSelectedListener) {
            listener = context
        } else {
            // A missing parent fragment, or one that does not implement the interface, makes this
            // cast throw. The error is only printed.
            try {
                listener = parentFragment as TypeSelectedListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /** Kept for the Java click listener, which reads it before each type. */
        const val INITIAL_CODE = 0
    }
}
