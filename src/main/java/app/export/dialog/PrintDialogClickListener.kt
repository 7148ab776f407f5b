/*
 * Handles the print dialog's two buttons using the dialog's currentStep, changeToPrint and
 * pathFile. On pages 0 to 2 the next button moves the pager forward one page. On page 3 it prints
 * the PDF through the system print service when changeToPrint is set, then closes the dialog.
 */
package app.export.dialog

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.view.View
import app.ui2.PdfPrintAdapter
import app.util.AppUtils
import com.blood.sugar.diabetes.tracker.R
import java.io.File
import java.io.IOException
import com.tom_roush.pdfbox.pdmodel.PDDocument

// Action 0 advances the pages and prints on the last one; any other action closes the dialog.
class PrintDialogClickListener(
    private val owner: PrintBottomDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val step = owner.currentStep
                // Step 3 is the last of the dialog's four pages.
                if (step == 3) {
                    if (owner.changeToPrint) {
                        try {
                            val file = File(owner.pathFile)
                            val context = owner.requireActivity()
                            // PDFBox opens the file only to count its pages, and use closes the
                            // document afterwards.
                            val pageCount = PDDocument.load(file).use { it.numberOfPages }
                            val printManager =
                                context?.getSystemService(Context.PRINT_SERVICE) as PrintManager
                            val jobName = file.name
                            // The adapter gets the context, the file and the page count read
                            // above.
                            val printAdapter = PdfPrintAdapter().apply {
                                this.context = owner.requireContext()
                                this.file = file
                                this.pageCount = pageCount
                            }
                            // The job is named after the file and uses default print attributes.
                            printManager.print(
                                jobName,
                                printAdapter,
                                PrintAttributes.Builder().build()
                            )
                        } catch (e: IOException) {
                            // An IOException, such as from an unreadable PDF, shows a toast; the
                            // dialog is still dismissed below.
                            AppUtils.showToastResource(
                                owner,
                                R.string.label_str68_share_error_body
                            )
                        }
                    }
                    owner.dismiss()
                } else if (step < 3) {
                    Log.d("initListener", "initListener: " + owner.currentStep)
                    val nextStep = owner.currentStep + 1
                    // Only moves the pager; currentStep follows through the dialog's page-change
                    // callback, so step 1 sets item 2.
                    owner.binding.vpData.currentItem = nextStep
                }
            }

            else -> {
                owner.dismiss()
            }
        }
    }
}
