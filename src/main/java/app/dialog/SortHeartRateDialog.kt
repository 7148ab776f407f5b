/*
 * Shows heart-rate sort choices, by time or by rate and ascending or descending, and keeps the
 * current choice in sortMode and sortDesc. initData loads both from preferences and pushes them to
 * the views through updateSortMode and updateSortOrder. Each update method also stores the value
 * it was given, so the fields and the checked controls stay in step. onAttach finds the listener
 * on the host activity or on the parent fragment.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding.SortHeartRateBinding
import app.prefs.SharedPrefStore
import app.prefs.SharedPrefs
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import androidx.viewbinding.ViewBindings

class SortHeartRateDialog : HiltActivityFragment<SortHeartRateBinding>() {
    /**
     * Must be assigned before initData runs; reading it earlier throws
     * UninitializedPropertyAccessException, and initData casts it to SharedPrefStore, so any other
     * implementation fails there with a ClassCastException.
     */
    lateinit var sharePref: SharedPrefs
    @JvmField var listener: SortHeartRateDialogListener? = null
    /**
     * Defaults match the preference defaults read in initData: descending, and mode 3, which
     * updateSortMode shows as sort by time.
     */
    @JvmField var sortDesc: Boolean = true
    @JvmField var sortMode: Int = 3

    override fun createBinding(): ViewBinding {

        var view: View = layoutInflater.inflate(R.layout.dialog_sort_heart_rate_new, null, false)
        // As in AddRecordHeartRateDialog, i tracks the current lookup so the failure message names
        // the first missing view.
        var i: Int = R.id.btnAsc
        val btnAsc = ViewBindings.findChildViewById(view, i) as LinearLayout?
        if (btnAsc != null) {
            i = R.id.btnCancel
            val btnCancel = ViewBindings.findChildViewById(view, i) as SizeTextView16?
            if (btnCancel != null) {
                i = R.id.btnDesc
                val btnDesc = ViewBindings.findChildViewById(view, i) as LinearLayout?
                if (btnDesc != null) {
                    i = R.id.btnSort
                    val btnSort = ViewBindings.findChildViewById(view, i) as SizeTextView16?
                    if (btnSort != null) {
                        i = R.id.btnSortByRate
                        val btnSortByRate = ViewBindings.findChildViewById(view, i) as LinearLayout?
                        if (btnSortByRate != null) {
                            i = R.id.btnSortByTime
                            val btnSortByTime = ViewBindings.findChildViewById(view, i) as LinearLayout?
                            if (btnSortByTime != null) {
                                i = R.id.radAsc
                                val radAsc = ViewBindings.findChildViewById(view, i) as RadioButton?
                                if (radAsc != null) {
                                    i = R.id.radDesc
                                    val radDesc = ViewBindings.findChildViewById(view, i) as RadioButton?
                                    if (radDesc != null) {
                                        i = R.id.radRate
                                        val radRate = ViewBindings.findChildViewById(view, i) as RadioButton?
                                        if (radRate != null) {
                                            i = R.id.radTime
                                            val radTime = ViewBindings.findChildViewById(view, i) as RadioButton?
                                            if (radTime != null) {
                                                return SortHeartRateBinding(
                                                    view as ConstraintLayout,
                                                    btnAsc,
                                                    btnCancel,
                                                    btnDesc,
                                                    btnSort,
                                                    btnSortByRate,
                                                    btnSortByTime,
                                                    radAsc,
                                                    radDesc,
                                                    radRate,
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
        val missingId: String = view.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    companion object {
        const val DEFAULT_SORT_FLAG = 0
    }

    override fun initData(bundle: Bundle?) {
        val sharePref = this.sharePref
        // Missing keys fall back to mode 3 and descending, so with no saved choice the dialog
        // opens on time, descending.
        this.sortMode = (sharePref as SharedPrefStore).preferences.getInt("heart_mode_sort_1", 3)
        val sharePref2 = this.sharePref
        this.sortDesc = (sharePref2 as SharedPrefStore).preferences.getBoolean("heart_sort_desc_1", true)
        // Both updates touch binding, so initData relies on the binding already existing when it
        // runs.
        updateSortMode(this.sortMode)
        updateSortOrder(this.sortDesc)
    }

    override fun initListeners() {
        // Six listeners share one class; only the index from 0 to 5 tells cancel, sort, time,
        // descending, rate and ascending apart.
        binding.btnCancel.setOnClickListener(SheetClickListener(this, 0))
        binding.btnSort.setOnClickListener(SheetClickListener(this, 1))
        binding.btnSortByTime.setOnClickListener(SheetClickListener(this, 2))
        binding.btnDesc.setOnClickListener(SheetClickListener(this, 3))
        binding.btnSortByRate.setOnClickListener(SheetClickListener(this, 4))
        binding.btnAsc.setOnClickListener(SheetClickListener(this, 5))
    }

    /**
     * Only modes 3 (time) and 1 (rate) light up a control; any other value, such as 2, clears both
     * rows and both radios yet is still stored in sortMode.
     */
    fun updateSortMode(sortMode: Int) {
        binding.btnSortByTime.setSelected(sortMode == 3)
        binding.btnSortByRate.setSelected(sortMode == 1)
        binding.radTime.setChecked(sortMode == 3)
        binding.radRate.setChecked(sortMode == 1)
        this.sortMode = sortMode
    }

    /**
     * Each pair stays mutually exclusive: for sortDesc = false, radAsc is checked and btnAsc
     * selected while radDesc and btnDesc are cleared.
     */
    fun updateSortOrder(sortDesc: Boolean) {
        binding.radDesc.setChecked(sortDesc)
        binding.btnDesc.setSelected(sortDesc)
        binding.radAsc.setChecked(!sortDesc)
        binding.btnAsc.setSelected(!sortDesc)
        this.sortDesc = sortDesc
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unlike AddRecordHeartRateDialog this uses requireParentFragment, which throws
        // IllegalStateException when there is no parent; that, or a parent that is not a listener,
        // is caught and printed, leaving listener unchanged.
        if (context is SortHeartRateDialogListener) {
            this.listener = context as SortHeartRateDialogListener?
        } else {
            try {
                val parentFragment = requireParentFragment() as SortHeartRateDialogListener?
                this.listener = parentFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
