/*
 * Offers to share a report as CSV, SMS or PDF. initData reads a serialized ReportData from the
 * file path passed under the bundle_bunk argument and copies its fields into the public fields;
 * without that argument the dialog dismisses itself. Each share row hands this fragment to a new
 * ExportClickListener with mode 0, 1 or 2 and forwards the click to it. drawWrappedText breaks
 * text into lines no wider than a given width and draws them centred in a rectangle on a canvas.
 */
package app.dialog.file

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.DialogShareFileNewBinding
import app.model2.ReportData
import app.ui.base.ViewBindingDialogFragment
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView28
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class ShareFileDialog() : ViewBindingDialogFragment<DialogShareFileNewBinding>() {
    @JvmField var name: String? = null
    @JvmField var timeRange: String? = null
    @JvmField var source: String? = null
    @JvmField var format: String? = null
    @JvmField var columns: Array<String>? = null
    @JvmField var pdfColumns: Array<String>? = null
    @JvmField var entries: ArrayList<Array<String>>? = null
    /**
     * Upward shift, in canvas units, that drawWrappedText applies when the wrapped lines outnumber
     * half of what fits in the rectangle, except for PDF output.
     */
    @JvmField val lineOffset = 30f

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_share_file_new, null, false)
        // id of the view that is looked up, reported when it is missing
        var id = R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivClose)
        if (ivClose != null) {
            id = R.id.tvShareCsv
            val tvShareCsv = ViewBindings.findChildViewById<SizeTextView16Run>(view, R.id.tvShareCsv)
            if (tvShareCsv != null) {
                id = R.id.tvSharePdf
                val tvSharePdf = ViewBindings.findChildViewById<SizeTextView16Run>(view, R.id.tvSharePdf)
                if (tvSharePdf != null) {
                    id = R.id.tvShareSms
                    val tvShareSms = ViewBindings.findChildViewById<SizeTextView16Run>(view, R.id.tvShareSms)
                    if (tvShareSms != null) {
                        // tvTitle must be present for the binding to be built, but it is not
                        // passed to it.
                        id = R.id.tvTitle
                        if (ViewBindings.findChildViewById<SizeTextView28>(view, R.id.tvTitle) != null) {
                            return DialogShareFileNewBinding(view as FrameLayout, ivClose, tvShareCsv, tvSharePdf, tvShareSms)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The argument is a path to a file holding one serialized ReportData object.
        arguments?.getString("bundle_bunk")?.run {
            // use closes the stream after reading, so the explicit close below runs on a stream
            // that is already closed.
            var obj = ObjectInputStream(FileInputStream(File(this)))
            (obj.use { it.readObject() } as ReportData).run {
                name = title
                // A null footer falls back to the all-time label.
                timeRange = footer ?: getString(R.string.label_str68_all_time)
                source = content
                format = fileName
                columns = titles
                // Qualified because ReportData, the receiver here, also has a pdfColumns property,
                // which would otherwise be the one meant.
                this@ShareFileDialog.pdfColumns = pdfColumns
                entries = rows
            }
            obj.close()
        } ?: dismissDialog(false, false)
    }

    override fun initListeners() {
        binding.tvShareCsv.setOnClickListener { ExportClickListener(this, 0).onClick(it)
        }

        binding.tvShareSms.setOnClickListener {
            ExportClickListener(this, 1).onClick(it)
        }

        binding.tvSharePdf.setOnClickListener { ExportClickListener(this, 2).onClick(it)
        }

        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }


    companion object {
        /** Class-init reads of the callers; no meaning of their own. */
        const val DEFAULT_FLAG = 0
        const val COMPANION = 0
        const val `$r8$clinit` = 0
    }

    /**
     * offset is the widest a line may be, checked with measureText and breakText; the lines are
     * drawn centred on rect's centre and start at its vertical centre, one textSize apart.
     */
    fun drawWrappedText(
        offset: Float,
        text: String,
        paint: Paint,
        canvas: Canvas,
        rect: Rect,
        pdf: Boolean
    ) {
        val fit = mutableListOf<String>()
        val metrics = paint.fontMetrics
        // size below is how many lines of this height fit in rect; for example, a rect 100 tall
        // with 25-unit lines gives 4.
        val height = (metrics.descent - metrics.ascent) * 1
        val size = rect.height() / height
        var leftover = text

        // progress is measured by the text still left to place, ignoring leading newlines
        while (leftover.trimStart('\n').isNotEmpty()) {
            // With newlines present, the first non-empty paragraph is taken and cut from the front
            // of leftover; it is added whole if it fits in offset, otherwise it is split into
            // pieces.
            if (leftover.contains("\n")) {
                var res = leftover.split("\n")
                    .mapNotNull { if (it.isNotEmpty()) it else null }
                var value = res[0]
                leftover = leftover.trimStart('\n').removePrefix(value)
                if (offset >= paint.measureText(value)) {
                    fit.add(value)
                } else {
                    val lines1 = mutableListOf<String>()
                    // Pieces are cut until their joined length covers the paragraph; for example,
                    // 30 characters with 12 fitting per line give pieces of 12, 12 and 6.
                    while (lines1.joinToString("").length < res[0].length) {
                        val size = paint.breakText(value, true, offset, null)
                        val line = value.substring(0, size)
                        lines1.add(line)
                        value = value.substring(size)
                    }
                    if (pdf && lines1.size >= 2) lines1.removeAt(1)
                    fit.addAll(lines1)
                }
            } else {
                // No newline is left, so the next piece is cut directly to the width that fits.
                val size = paint.breakText(leftover, true, offset, null)
                val line = leftover.substring(0, size)
                fit.add(line)
                leftover = leftover.substring(size)
            }
        }

        var y = rect.exactCenterY()
        // For example, with size 4 and three lines, 4 / 2 = 2 is less than 3, so the block starts
        // lineOffset higher.
        if (size / 2 < fit.size && !pdf) y = rect.exactCenterY() - lineOffset

        fit.forEach {
            canvas.drawText(it, rect.exactCenterX(), y, paint)
            y += paint.textSize
        }
    }
}
