/*
 * Lays out dialog.listData as a bordered table in an Android PdfDocument, with pages 598 by 842
 * points. The first page holds a title block, header cells and up to four rows, and each later
 * page holds up to six rows. Each page also gets its number in the bottom-right corner. The
 * document is written to Documents/Export/ReportFile_PDF/<nameFile>.pdf. On success, the file and
 * isExport go to ExportDialogCoroutine on the main thread. An empty list returns at once, before
 * any document, page or file is created.
 */
package app.export.dialog

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Environment
import androidx.core.content.ContextCompat
import app.util.AppUtils
import app.util.FileUtils
import app.util.showToast
import com.blood.sugar.diabetes.tracker.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportPdfJob(
    private val dialog: ExportFileDialog,
    private val isExport: Boolean
) {
    suspend operator fun invoke() {
        val data = dialog.listData
        if (data.isEmpty()) return
        val document = PdfDocument()
        // pageCount is only passed to PageInfo as its page number; the pages actually drawn come
        // from pageChunks.
        val pageSize = data.size / 6
        val pageCount = if (data.size <= 6) 1 else if (data.size % 6 != 0) pageSize + 1 else pageSize
        // Splitting traced for 10 rows: the first chunk takes rows 0 to 3 and the remaining 6 rows
        // form one more chunk, so two pages are drawn.
        val pageChunks: List<List<Array<String>>> = if (data.size <= 4) {
            listOf(data.toList())
        } else {
            val first = data.subList(0, 4).toList()
            val rest = data.subList(4, data.size).chunked(6)
            (listOf(first) + rest).toMutableList()
        }
        // The same PageInfo is reused for every startPage call.
        val pageInfo = PdfDocument.PageInfo.Builder(598, 842, pageCount).create()
        val cols = dialog.arrayNamePdfColumn.size
        // Integer division sets the cell width: with 7 columns it is 598 / 8 = 74, which leaves
        // one cell-width of margin across the page.
        val cellWidth = 598 / (cols + 1)
        val rectWidth = cellWidth
        val rectHeight = cellWidth
        val offset = dialog.textOffset
        // With an offset of 20 and cells 74 wide, this gives (74 + 40) / 2 = 57, and it is passed
        // to every drawCell call.
        val textOffset = (rectWidth + offset * 2) / 2f
        // The stroke paint draws only cell borders, and paintBold is used for the text inside the
        // cells.
        val paintText = Paint().apply { style = Paint.Style.STROKE }
        val paintBold = Paint().apply {
            textSize = 12f
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
        }
        val paintLabel = Paint().apply {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            color = ContextCompat.getColor(dialog.requireContext(), R.color.primary11)
        }
        val paintCenter = Paint().apply {
            textAlign = Paint.Align.CENTER
            color = ContextCompat.getColor(dialog.requireContext(), R.color.primary11)
        }
        for (pageNum in pageChunks.indices) {
            val page = document.startPage(pageInfo)
            val canvas = page.canvas
            val entries = pageChunks[pageNum].size

            // Sizes are reset at each page start because the first page lowers paintCenter to 14
            // after the report title.
            paintLabel.textSize = 12f
            paintCenter.textSize = 18f
            val pageLabel = (pageNum + 1).toString()
            // The page number is right-aligned by subtracting its measured width, which keeps it
            // one offset in from the right and bottom edges.
            canvas.drawText(
                pageLabel,
                598 - paintLabel.measureText(pageLabel) - offset,
                842 - offset,
                paintLabel
            )

            var y = offset
            if (pageNum == 0) {
                canvas.drawText(dialog.getString(R.string.app_name), offset, offset, paintLabel)
                val timestampText =
                    "${dialog.getString(R.string.label_str68_generated_on)}: ${AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy")}"
                canvas.drawText(
                    timestampText,
                    598 - paintLabel.measureText(timestampText) - offset,
                    offset,
                    paintLabel
                )
                // On the first page y steps through 3, 4, 6 and 8 offsets for the title, subtitle,
                // content and history label, and ends at 9 offsets where the header cells start.
                y = offset * 2 + offset
                canvas.drawText(dialog.titleReport, 598 / 2f, y, paintCenter)
                y += offset
                paintCenter.textSize = 14f
                canvas.drawText(dialog.titleSoft, 598 / 2f, y, paintCenter)
                y += offset * 2
                canvas.drawText(dialog.contentData, 598 / 2f, y, paintCenter)
                y += offset * 2
                canvas.drawText(dialog.getString(R.string.label_str68_history), offset, y, paintLabel)
                y += offset

                // Header cells are square, cellWidth by cellWidth, starting one offset from the
                // left edge.
                for (col in 0 until cols) {
                    val left = col * cellWidth + offset
                    val rect = Rect(
                        left.toInt(), y.toInt(),
                        (left + rectWidth).toInt(), (y + rectHeight).toInt()
                    )
                    canvas.drawRect(rect, paintText)
                    dialog.drawCell(textOffset, dialog.arrayNamePdfColumn[col], paintBold, canvas, rect)
                }
            }

            // on the first page the rows start below the header cells
            for (col in 0 until cols) {
                for (row in 1 until entries + 1) {
                    val left = col * cellWidth + offset
                    // Data cells are 100 tall: with cells 74 wide, row 1 starts at y + 74, right
                    // under a header cell, and row 2 starts at y + 174. On later pages y stays at
                    // offset, so a header-sized gap is left above the first row.
                    val top = row * 100 + y - (100 - rectHeight)
                    val rect = Rect(
                        left.toInt(), top.toInt(),
                        (left + rectWidth).toInt(), (top + 100).toInt()
                    )
                    canvas.drawRect(rect, paintText)
                    dialog.drawCell(
                        textOffset,
                        pageChunks[pageNum][row - 1][col],
                        paintBold,
                        canvas,
                        rect
                    )
                }
            }

            // Each page must be finished before the next startPage call or before the document is
            // written.
            document.finishPage(page)
        }

        val reportDir = File(
            Environment.getExternalStorageDirectory(),
            "Documents/Export/ReportFile_PDF"
        ).also { FileUtils.ensureDirectory(it) }
        val pdfFile = File(reportDir, "${dialog.nameFile}.pdf")
        try {
            // A failed write stops the export: the loading state is reset and an error toast shown.
            FileOutputStream(pdfFile).use { document.writeTo(it) }
        } catch (_: IOException) {
            // The document is closed on this path too, before the early return.
            document.close()
            withContext(Dispatchers.Main) {
                dialog.viewModel.exportState.value = false
                dialog.showToast(R.string.label_str68_error_common)
            }
            return
        }

        document.close()
        withContext(Dispatchers.Main) {
            // The PdfDocument is already closed here, so only the saved file is passed on.
            ExportDialogCoroutine(dialog, isExport, pdfFile, null).j(this, null)
        }

    }
}
