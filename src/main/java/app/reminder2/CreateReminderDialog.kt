package app.reminder2

import android.content.Context
import app.binding.CreateReminderBinding
import app.ui.base.ViewBindingFragment
import app.reminder3.ReminderType

/**
 * Each button reports one ReminderType to the listener and then dismisses.
 */
class CreateReminderDialog : ViewBindingFragment<CreateReminderBinding>() {

    private var listener: TypeSelectedListener? = null
    override fun createBinding(): CreateReminderBinding {
        return CreateReminderBinding.inflate(layoutInflater)
    }
    override fun initListeners() {
        binding.btnBlood.setOnClickListener {
            listener?.onTypeSelected(ReminderType.BLOOD_PRESSURE)
            dismiss()
        }
        binding.btnHeart.setOnClickListener {
            listener?.onTypeSelected(ReminderType.HEART_RATE)
            dismiss()
        }
        binding.btnBloodSugar.setOnClickListener {
            listener?.onTypeSelected(ReminderType.BLOOD_SUGAR)
            dismiss()
        }
        binding.btnMedicine.setOnClickListener {
            listener?.onTypeSelected(ReminderType.MEDICINE)
            dismiss()
        }
        binding.btnCustom.setOnClickListener {
            listener?.onTypeSelected(ReminderType.CUSTOM)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is tried first, then the parent fragment. If neither implements the
        // interface, the failed cast is caught and listener stays null, so the buttons only
        // dismiss.
        if (context is TypeSelectedListener) {
            listener = context
        } else {
            try {
                listener = parentFragment as TypeSelectedListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
