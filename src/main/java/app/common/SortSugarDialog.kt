/*
 * Lets the user pick a sort field, time (mode 1) or rate (mode 2), and a direction, descending or
 * ascending. createBinding binds every required view, initViews loads the stored choice and shows
 * it, and initListeners wires each button to a SortSugarClickListener. applySortMode and
 * applyDescending both refresh the rows and radios and record the choice in sortMode and sortDesc,
 * which the getters expose. The host receives selections through listener, which onAttach fills
 * in.
 */
package app.common

import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18
import databinding.DialogSortSugarBinding
import app.prefs.SharedPrefs
import app.prefs.SharedPrefStore as SharedPrefsImpl

class SortSugarDialog : HiltDialogFragment<DialogSortSugarBinding>() {

        companion object {
            const val DEFAULT_SORT_MODE = 0
        }

        /**
         * Filled in onAttach from the host activity or the parent fragment; it stays unchanged
         * when neither implements SelectionListener.
         */
        @JvmField
        var listener: SelectionListener? = null
        /**
         * Must be assigned before initViews runs, and must be a SharedPrefsImpl, because initViews
         * casts it to read the raw preferences.
         */
        lateinit var sharePref: SharedPrefs
        /**
         * 1 selects time and 2 selects rate; these starting values match the preference defaults
         * in initViews.
         */
        private var sortMode = 1
        private var sortDesc = true

        /** The dialog's binding, typed. */
        val binding: DialogSortSugarBinding
            @JvmName("typedBinding") get() = getBinding() as DialogSortSugarBinding

        // The chosen field and direction (true = descending) and the button actions, as DialogClickListener calls them.
        val sortType: Int get() = sortMode
        val ascending: Boolean get() = sortDesc
        fun setSortType(mode: Int) = applySortMode(mode)
        fun setAscending(isDesc: Boolean) = applyDescending(isDesc)
        fun close() = dismiss()

        /**
         * Binds each required child view in a fixed order and sets id just before each lookup, so
         * a missing view makes the exception name the first one not found. For example, if btnDesc
         * is absent, id holds R.id.btnDesc when the chain breaks, and the message carries that
         * resource's name.
         */
        override fun createBinding(): DialogSortSugarBinding {
            val view = layoutInflater.inflate(R.layout.dialog_sort_sugar, null, false)
            var id = R.id.btnAsc
            val btnAsc = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnAsc)
            if (btnAsc != null) {
                id = R.id.btnCancel
                val btnCancel = ViewBindings.findChildViewById<SizeTextView16>(view, R.id.btnCancel)
                if (btnCancel != null) {
                    id = R.id.btnDesc
                    val btnDesc = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnDesc)
                    if (btnDesc != null) {
                        id = R.id.btnSort
                        val btnSort = ViewBindings.findChildViewById<SizeTextView18>(view, R.id.btnSort)
                        if (btnSort != null) {
                            id = R.id.btnSortByRate
                            val btnSortByRate = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnSortByRate)
                            if (btnSortByRate != null) {
                                id = R.id.btnSortByTime
                                val btnSortByTime = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnSortByTime)
                                if (btnSortByTime != null) {
                                    id = R.id.radAsc
                                    val radAsc = ViewBindings.findChildViewById<RadioButton>(view, R.id.radAsc)
                                    if (radAsc != null) {
                                        id = R.id.radDesc
                                        val radDesc = ViewBindings.findChildViewById<RadioButton>(view, R.id.radDesc)
                                        if (radDesc != null) {
                                            id = R.id.radRate
                                            val radRate = ViewBindings.findChildViewById<RadioButton>(view, R.id.radRate)
                                            if (radRate != null) {
                                                id = R.id.radTime
                                                val radTime = ViewBindings.findChildViewById<RadioButton>(view, R.id.radTime)
                                                if (radTime != null) {
                                                    return DialogSortSugarBinding(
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
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        override fun initViews() {
            // The keys sugar_mode_sort and sugar_sort_desc fall back to 1 (time) and true
            // (descending) when nothing is stored yet.
            sortMode = (sharePref as SharedPrefsImpl).prefs.getInt("sugar_mode_sort", 1)
            sortDesc = (sharePref as SharedPrefsImpl).prefs.getBoolean("sugar_sort_desc", true)
            // Pushes the loaded values into the views, so binding must already exist.
            applySortMode(sortMode)
            applyDescending(sortDesc)
        }

        override fun initListeners() {
            // Each button gets its own listener holding this dialog and a code: 0 cancel, 1 sort,
            // 2 time, 3 rate, 4 descending, 5 ascending.
            binding.btnCancel.setOnClickListener(SortSugarClickListener(this, 0))
            binding.btnSort.setOnClickListener(SortSugarClickListener(this, 1))
            binding.btnSortByTime.setOnClickListener(SortSugarClickListener(this, 2))
            binding.btnSortByRate.setOnClickListener(SortSugarClickListener(this, 3))
            binding.btnDesc.setOnClickListener(SortSugarClickListener(this, 4))
            binding.btnAsc.setOnClickListener(SortSugarClickListener(this, 5))
        }

        /**
         * Only modes 1 and 2 mark a row. Any other value, such as 0, clears both rows and both
         * radios but is still stored. For mode 2, btnSortByTime and radTime turn off,
         * btnSortByRate and radRate turn on, and sortMode becomes 2.
         */
        fun applySortMode(mode: Int) {
            binding.btnSortByTime.isSelected = mode == 1
            binding.radTime.isChecked = mode == 1
            binding.btnSortByRate.isSelected = mode == 2
            binding.radRate.isChecked = mode == 2
            sortMode = mode
        }

        /**
         * Keeps the two direction rows mutually exclusive. true marks descending and clears
         * ascending, false does the reverse, and sortDesc follows.
         */
        fun applyDescending(isDesc: Boolean) {
            binding.btnDesc.isSelected = isDesc
            binding.radDesc.isChecked = isDesc
            binding.btnAsc.isSelected = !isDesc
            binding.radAsc.isChecked = !isDesc
            sortDesc = isDesc
        }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // An activity implementing SelectionListener is used first; otherwise the parent
            // fragment is tried. requireParentFragment throws when there is no parent, and the
            // cast throws when the parent lacks the interface. Both are caught and printed, and
            // listener keeps its previous value.
            when (context) {
                is SelectionListener -> listener = context
                else -> try {
                    val fragment: Fragment = requireParentFragment()
                    listener = fragment as SelectionListener
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
