/*
 * Shows a dialog where the user picks how the stress list is sorted, by time or by stress level,
 * and in which order. createBinding inflates the layout and checks that every required child
 * exists. initData reads the saved choice from shared preferences and shows it through
 * updateSortModeViews and updateOrderViews, which keep the rows, the radio buttons and the
 * sortMode and sortDescending fields in step. Clicks go to DialogButtonClickListener with a code
 * per button, and onAttach finds the SortStressDialogListener, from the host activity or else from
 * the parent fragment.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.DialogSortStressBinding
import app.prefs.SharedPrefs
import app.prefs.SharedPrefStore
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import javax.inject.Inject

class SortStressDialog : HiltBindingFragment<DialogSortStressBinding>() {


    @Inject
    lateinit var sharePref: SharedPrefs

    // Sort mode: 3 sorts by time, 2 sorts by stress level
    @JvmField
    var sortMode: Int = 3
    @JvmField
    var sortDescending: Boolean = true//current sort order (true is descending, false is ascending

    override fun createBinding(): DialogSortStressBinding {
        // Inflated without a parent, so the layout parameters declared on the root in the layout
        // file are not applied here.
        val view = layoutInflater.inflate(R.layout.dialog_sort_stress, null, false);
        // Each required child is looked up in turn; the first missing one is reported
        var missingId = R.id.btnAsc
        val btnAsc = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnAsc)
        if (btnAsc != null) {
            missingId = R.id.btnCancel
            val btnCancel = ViewBindings.findChildViewById<SizeTextView16>(view, R.id.btnCancel)
            if (btnCancel != null) {
                missingId = R.id.btnDesc
                val btnDesc = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnDesc)
                if (btnDesc != null) {
                    missingId = R.id.btnSort
                    val btnSort = ViewBindings.findChildViewById<SizeTextView16>(view, R.id.btnSort)
                    if (btnSort != null) {
                        missingId = R.id.btnSortByStress
                        val btnSortByStressLevel =
                            ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnSortByStress)
                        if (btnSortByStressLevel != null) {
                            missingId = R.id.btnSortByTime
                            val btnSortByTime =
                                ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnSortByTime)
                            if (btnSortByTime != null) {
                                missingId = R.id.radAsc
                                val radAsc = ViewBindings.findChildViewById<RadioButton>(view, R.id.radAsc)
                                if (radAsc != null) {
                                    missingId = R.id.radDesc
                                    val radDesc = ViewBindings.findChildViewById<RadioButton>(view, R.id.radDesc)
                                    if (radDesc != null) {
                                        missingId = R.id.radStress
                                        val radStressLevel =
                                            ViewBindings.findChildViewById<RadioButton>(view, R.id.radStress)
                                        if (radStressLevel != null) {
                                            missingId = R.id.radTime
                                            val radTime =
                                                ViewBindings.findChildViewById<RadioButton>(view, R.id.radTime)
                                            if (radTime != null) {
                                                return DialogSortStressBinding(
                                                    view as ConstraintLayout,
                                                    btnAsc,
                                                    btnCancel,
                                                    btnDesc,
                                                    btnSort,
                                                    btnSortByStressLevel,
                                                    btnSortByTime,
                                                    radAsc,
                                                    radDesc,
                                                    radStressLevel,
                                                    radTime
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnAsc and btnCancel exist but btnDesc does not, missingId still holds
        // R.id.btnDesc when the nesting falls through, so the exception names that view and not a
        // later one.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }

    override fun initData(bundle: Bundle?) {
        // The raw preferences are reached through SharedPrefStore; the cast throws
        // ClassCastException if the injected SharedPrefs is some other implementation.
        sortMode =
            (sharePref as SharedPrefStore).prefs.getInt("stress_mode_sort", 3)
        sortDescending =
            (sharePref as SharedPrefStore).prefs.getBoolean(
                "stress_sort_desc",
                true
            )//Set the radio is checked (initially: sort by time & descending

        // Both update methods write to binding, so they can only run once the binding exists; they
        // also copy the values back into the fields.
        updateSortModeViews(sortMode)//Set the radio of initial mode to checked
        updateOrderViews(sortDescending)

    }

    override fun initListeners() {
        // The number tells the listener which button's action to run
        binding.btnCancel.setOnClickListener(
            DialogButtonClickListener(
                this,
                3
            )
        )
        binding.btnSort.setOnClickListener(
            DialogButtonClickListener(
                this,
                4
            )
        )
        binding.btnSortByTime.setOnClickListener(
            DialogButtonClickListener(
                this,
                5
            )
        )
        binding.btnDesc.setOnClickListener(
            DialogButtonClickListener(
                this,
                0
            )
        )
        binding.btnSortByStressLevel.setOnClickListener(
            DialogButtonClickListener(
                this,
                1
            )
        )
        binding.btnAsc.setOnClickListener(
            DialogButtonClickListener(
                this,
                2
            )
        )

    }


    /**
     * Example: sortMode 2 selects the stress-level row and checks its radio while clearing the
     * time pair; any value other than 2 or 3 clears both pairs but is still stored in the field.
     */
    fun updateSortModeViews(sortMode: Int) {

        binding.btnSortByTime.isSelected = (sortMode == 3)
        binding.btnSortByStressLevel.isSelected = (sortMode == 2)
        binding.radTime.isChecked = (sortMode == 3)
        binding.radStressLevel.isChecked = (sortMode == 2)

        this.sortMode = sortMode
    }

    /**
     * Keeps the two order pairs mutually exclusive: desc true checks and selects the descending
     * pair and clears the ascending one, and false does the reverse.
     */
    fun updateOrderViews(desc: Boolean) {
        binding.radDesc.isChecked = desc
        binding.btnDesc.isSelected = desc
        binding.radAsc.isChecked = !desc
        binding.btnAsc.isSelected = !desc

        this.sortDescending = desc
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is tried first, and the parent fragment only when the activity lacks
        // the interface. requireParentFragment throws when there is no parent, and the cast throws
        // when the parent lacks the interface; both are caught and printed, which leaves listener
        // null.
        if (context is SortStressDialogListener) {
            listener = context
        } else {
            try {
                val parent = requireParentFragment()
                listener = parent as SortStressDialogListener
            } catch (se: Exception) {
                se.printStackTrace()
            }
        }
    }

    @JvmField
    var listener: SortStressDialogListener? = null

    companion object {
        /**
         * Equals the default sort mode read in initData, 3, which sorts by time.
         */
        const val INITIAL_SORT = 3
    }
}
