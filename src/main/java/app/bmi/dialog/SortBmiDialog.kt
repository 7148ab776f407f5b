package app.bmi.dialog

import android.content.Context
import androidx.fragment.app.viewModels
import app.binding.DialogSortBmiBinding
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.SortViewModel

class SortBmiDialog :
    HiltBaseFragment<DialogSortBmiBinding>() {
    private val viewModel: SortViewModel by viewModels()
    private var listener: SortDialogListener? = null
    /**
     * Takes the listener from the host context, otherwise from the parent fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is SortDialogListener) {
            context
        } else {
            // If neither implements SortDialogListener, the cast throws and listener is left
            // unassigned.
            try {
                parentFragment as SortDialogListener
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
     * Sort types are 0 weight, 1 BMI and 2 time. Sort order is 1 ascending and 0 descending.
     */
    override fun initListeners() = with(binding()) {
        btnSortByWeight.setOnClickListener {
            viewModel.selectSort(0)
        }
        btnSortByBmi.setOnClickListener {
            viewModel.selectSort(1)
        }
        btnSortByTime.setOnClickListener {
            viewModel.selectSort(2)
        }
        btnSortAscending.setOnClickListener {
            viewModel.setSort(1)
        }
        btnSortDescending.setOnClickListener {
            viewModel.setSort(0)
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnSort.setOnClickListener {
            dismiss()
        }
    }

    override fun initViews() {
        viewModel.sortType.observe(this) {
            // Any other sort type leaves the radios unchanged.
            when (it) {
                0 -> {
                    binding().radWeight.isChecked = true
                }

                1 -> {
                    binding().radBmi.isChecked = true
                }

                2 -> {
                    binding().radTime.isChecked = true
                }
            }
        }
        viewModel.sortOrder.observe(this) {
            // Any order other than 1 checks descending.
            if (it == 1) {
                binding().radAsc.isChecked = true
            } else {
                binding().radDesc.isChecked = true
            }
        }
    }


    companion object {
        const val ZERO = 0
    }
}
