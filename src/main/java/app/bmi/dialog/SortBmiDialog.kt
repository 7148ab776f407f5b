package app.bmi.dialog

import android.content.Context
import androidx.fragment.app.viewModels
import app.binding.DialogSortBmiBinding
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.SortViewModel

class SortBmiDialog :
    HiltBaseFragment<DialogSortBmiBinding>() {
    val sortViewModel: SortViewModel by viewModels()
    @JvmField var listener: DismissCallback? = null
    /**
     * Takes the listener from the host context, otherwise from the parent fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is DismissCallback) {
            context
        } else {
            // If neither implements DismissCallback, the cast throws and listener is left
            // unassigned.
            try {
                parentFragment as DismissCallback
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
    }

    override fun createBinding() = DialogSortBmiBinding.inflate(layoutInflater)
    override fun initData() {
    }

    /**
     * Sort by (FilterClickListener): 0 weight (sort_by 4), 1 BMI (5), 6 time (0); 2 ascending,
     * 3 descending; 4 cancels, 5 applies the sort, tells the host and closes.
     */
    override fun initListeners() = with(binding as DialogSortBmiBinding) {
        btnSortByWeight.setOnClickListener(FilterClickListener(this@SortBmiDialog, 0))
        btnSortByBmi.setOnClickListener(FilterClickListener(this@SortBmiDialog, 1))
        btnSortByTime.setOnClickListener(FilterClickListener(this@SortBmiDialog, 6))
        btnSortAscending.setOnClickListener(FilterClickListener(this@SortBmiDialog, 2))
        btnSortDescending.setOnClickListener(FilterClickListener(this@SortBmiDialog, 3))
        btnCancel.setOnClickListener(FilterClickListener(this@SortBmiDialog, 4))
        btnSort.setOnClickListener(FilterClickListener(this@SortBmiDialog, 5))
    }

    fun dismissDialog() = dismiss()

    override fun initViews() {
        // The saved sort field and direction select their rows (SortStateUpdater 0 and 1).
        sortViewModel.sortField.observe(this) { SortStateUpdater(this, 0).invoke(it) }
        sortViewModel.sortAscending.observe(this) { SortStateUpdater(this, 1).invoke(it) }
    }


    companion object {
        const val ZERO = 0
    }
}
