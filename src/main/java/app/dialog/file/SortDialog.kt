/*
 * Dialog fragment that lets the user choose a sort field and direction. It inflates
 * dialog_sort_blood and binds fourteen views into a BloodPressureEntry: two buttons, six clickable
 * rows and six radio buttons. initListeners gives each clickable view a ToolbarClickListener with
 * its own code. initViews observes SortViewModel's sortDirection and sortField, so both read
 * `binding` and need createBinding to have run first. A SortDialogListener is taken from the host
 * activity or, failing that, from the parent fragment.
 */
package app.dialog.file

import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.ViewModelProducer
import com.blood.sugar.diabetes.tracker.R
import com.bumptech.glide.d_2
import com.google.android.gms.internal.play_billing.i0_2
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.SortViewModel
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18
import app.binding.BloodPressureEntry
import app.di.FunctionWrapper
import datastore.FragmentOwnerProducer
import app.fragment.FragmentFactoryLambda
import app.fragment.OwnerExtrasSupplier
import app.fragment.OwnerStoreSupplier
import androidx.viewbinding.ViewBindings

class SortDialog : HiltFragmentBaseOpen<BloodPressureEntry>() {

    // Lazily created SortViewModel scoped to this fragment
    val viewModelLazy =
        ViewModelProducer(this, 5).let { ownerProducer ->
            i0_2.u(FragmentOwnerProducer(ownerProducer, 3))
        }.let { lazyOwner ->
            d_2.d(
                this, SortViewModel::class,
                OwnerStoreSupplier(lazyOwner, 2),
                OwnerExtrasSupplier(lazyOwner, 2),
                FragmentFactoryLambda(this, lazyOwner, 2)
            )
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField
    var listener: SortDialogListener? = null

    /**
     * Each view is found by id, and a missing view throws NullPointerException naming its
     * resource. `id` is reassigned before every lookup so the message names the view that failed.
     * A view of the wrong class throws ClassCastException instead.
     */
    override fun createBinding(): BloodPressureEntry {
        val root = layoutInflater.inflate(R.layout.dialog_sort_blood, null, false)
        var id = R.id.btnCancel
        val btnCancel = ViewBindings.findChildViewById(root, id) as SizeTextView16?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = R.id.btnSort
        val btnSort = ViewBindings.findChildViewById(root, id) as SizeTextView18?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = R.id.btn_sort_ascending
        val btnSortAscending = ViewBindings.findChildViewById(root, id) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = R.id.btn_sort_by_diastolic
        val btnSortByDiastolic = ViewBindings.findChildViewById(root, id) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = R.id.btn_sort_by_pulse
        val btnSortByPulse = ViewBindings.findChildViewById(root, id) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = R.id.btn_sort_by_systolic
        val btnSortBySystolic = ViewBindings.findChildViewById(root, id) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = R.id.btn_sort_by_time
        val btnSortByTime = ViewBindings.findChildViewById(root, id) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = R.id.btn_sort_descending
        val btnSortDescending = ViewBindings.findChildViewById(root, id) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = R.id.rb_ascending
        val rbAscending = ViewBindings.findChildViewById(root, id) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = R.id.rb_descending
        val rbDescending = ViewBindings.findChildViewById(root, id) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = R.id.rb_diastolic
        val rbDiastolic = ViewBindings.findChildViewById(root, id) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = R.id.rb_pulse
        val rbPulse = ViewBindings.findChildViewById(root, id) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = R.id.rb_systolic
        val rbSystolic = ViewBindings.findChildViewById(root, id) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        id = R.id.rb_time
        val rbTime = ViewBindings.findChildViewById(root, id) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
        // The arguments must follow BloodPressureEntry's constructor order. The layout's root must
        // be a ConstraintLayout or the cast throws.
        return BloodPressureEntry(
            root as ConstraintLayout,
            btnCancel,
            btnSort,
            btnSortAscending,
            btnSortByDiastolic,
            btnSortByPulse,
            btnSortBySystolic,
            btnSortByTime,
            btnSortDescending,
            rbAscending,
            rbDescending,
            rbDiastolic,
            rbPulse,
            rbSystolic,
            rbTime
        )
    }

    /**
     * The codes 0 to 7 select each view's behavior inside ToolbarClickListener, so changing or
     * swapping a number rewires that view to a different action.
     */
    override fun initListeners() {
        binding.btnCancel.setOnClickListener(ToolbarClickListener(this, 0))
        binding.btnSort.setOnClickListener(ToolbarClickListener(this, 1))
        binding.btnSortByTime.setOnClickListener(ToolbarClickListener(this, 2))
        binding.btnSortBySystolic.setOnClickListener(ToolbarClickListener(this, 3))
        binding.btnSortDescending.setOnClickListener(ToolbarClickListener(this, 4))
        binding.btnSortByDiastolic.setOnClickListener(ToolbarClickListener(this, 5))
        binding.btnSortByPulse.setOnClickListener(ToolbarClickListener(this, 6))
        binding.btnSortAscending.setOnClickListener(ToolbarClickListener(this, 7))
    }

    override fun initViews() {
        // Code 1 of the updater shows the direction (sortDirection) and code 0 the sort field
        // (sortField). Swapping them would bind each value to the other's handling.
        viewModel.sortDirection.observe(this, FunctionWrapper(8, SortBindingUpdater(this, 1)))
        viewModel.sortField.observe(this, FunctionWrapper(8, SortBindingUpdater(this, 0)))
    }

    /**
     * Reading this getter forces viewModelLazy, so the first access creates or fetches the
     * SortViewModel.
     */
    val viewModel: SortViewModel
        get() = viewModelLazy.value

    /**
     * The host activity takes priority. Otherwise the parent fragment is cast, and that throws if
     * there is no parent fragment or it does not implement the interface. The exception is only
     * printed, so the dialog still opens with `listener` unchanged.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SortDialogListener) {
            listener = context
        } else {
            try {
                listener = parentFragment as SortDialogListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /** Closes the dialog (Cancel, or Sort after the choice was saved). */
    fun dismissDialog() = dismiss()
}
