/*
 * Routes clicks on BmiHistoryFragment controls by the action code fixed at construction. Code 0
 * shows a delete dialog and 1 shows the sort dialog. Any other value refreshes the view model and
 * passes the activity, a new SelectedBmiFragment and the activity's container id to i0_2.c.
 */
package app.bmi.ui2

import android.view.View
import app.bmi.dialog.SortBmiDialog
import app.dialog.file.DeleteFileDialog
import com.google.android.gms.internal.play_billing.i0_2
import com.torvozo.bloodsugarpro.bmi.WeightBmiActivity

class FragmentOpenClickListener(private val fragment: BmiHistoryFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
               val deleteFileDialog = DeleteFileDialog()
                deleteFileDialog.show(fragment.childFragmentManager, DeleteFileDialog::class.simpleName)

            }
           1 -> {
                val sortBMIDialog = SortBmiDialog()
                sortBMIDialog.show(fragment.childFragmentManager, SortBmiDialog::class.simpleName)
            }
            else -> {
                // Open the selected BMI screen
                fragment.viewModel.refresh()
                // Throws if the fragment is detached or is hosted by an activity of another type.
                val activity = fragment.activity as WeightBmiActivity
                i0_2.c(
                    activity,
                    SelectedBmiFragment(),
                    activity.binding.container.id
                )


            }
        }
    }

}
