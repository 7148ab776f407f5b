/*
 * Lets the user choose among three text sizes, 11 small, 12 medium and 13 large, starting from the
 * stored size or from saved instance state. initData marks and checks the matching radio, the
 * group listener updates textSize, and Apply passes the click to TextSizeClickListener before
 * closing. onAttach checks the parent fragment's type but keeps no reference to it.
 */
package app.export.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.prefs.SharedPrefStore
import app.prefs.SharedPrefs
import app.ui.base.ViewBindingDialogFragment
import app.util2.DateUtils
import com.blood.sugar.diabetes.tracker.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import layout.DialogTextSizeNewBinding

@AndroidEntryPoint
class TextSizeDialog : SharedPrefScreenFragment<DialogTextSizeNewBinding>() {

    @Inject
    lateinit var sharedPref: SharedPrefs
    /**
     * Holds 11, 12 or 13 once a radio is picked, and 12 is also the fallback for unknown ids.
     */
    @JvmField var textSize: Int = 12

    override fun createBinding(): DialogTextSizeNewBinding {
        return DialogTextSizeNewBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        textSize = (sharedPref as SharedPrefStore).getTypeTextSize()

        if (savedInstanceState != null) {
            // getInt without a default returns 0 when the key is absent. onSaveInstanceState
            // always writes this key, so a restored state carries the last pick.
            textSize = savedInstanceState.getInt("arg_text_size")
        }
        // A marquee scrolls only while its TextView is selected, which is why both buttons are
        // marked selected.
        binding.btnCancel.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.btnApply.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.btnCancel.isSelected = true
        binding.btnApply.isSelected = true
        // Sizes other than 11..13 leave all three unselected. textSizeIds then maps the size to a
        // radio id, and a missing entry leaves the group unchecked.
        when (textSize) {
            11 -> {
                binding.radSmall.isSelected = true
                binding.radMedium.isSelected = false
                binding.radLarge.isSelected = false
            }
            12 -> {
                binding.radSmall.isSelected = false
                binding.radMedium.isSelected = true
                binding.radLarge.isSelected = false
            }
            13 -> {
                binding.radSmall.isSelected = false
                binding.radMedium.isSelected = false
                binding.radLarge.isSelected = true
            }
        }
        (DateUtils.textSizeIds[textSize] as Int?)?.let { binding.groupRad.check(it) }
    }

    override fun initListeners() {
        // Apply stores a changed size and starts the main screen again with it
        // (TextSizeClickListener); an unchanged size only closes the dialog.
        binding.btnApply.setOnClickListener {
            // The listener is built with this dialog and 0, and dismiss runs after its click
            // handling returns.
            TextSizeClickListener(this, 0).onClick(it)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.groupRad.setOnCheckedChangeListener { _, checkedId ->
            textSize = when (checkedId) {
                R.id.rad_small -> 11
                R.id.rad_medium -> 12
                R.id.rad_large -> 13
                else -> 12
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // With no parent fragment, requireParentFragment throws IllegalStateException, and a
        // parent of the wrong type throws ClassCastException. Both are printed, attach continues,
        // and the cast result is discarded.
        try {
            // The parent fragment is expected to receive the chosen text size
            requireParentFragment() as OnSettingTextSizeListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /** Class-init read of TextSizeClickListener; no meaning of its own. */
        const val DEFAULT_TEXT_SIZE_INDEX = 0
    }

    /**
     * This is the type that onAttach checks the parent fragment against; it takes the chosen size
     * code.
     */
    interface OnSettingTextSizeListener {
        fun onTextSizeSelected(type: Int)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back by initData on recreation, where it takes precedence over the stored
        // preference.
        outState.putInt("arg_text_size", textSize)
    }
}
