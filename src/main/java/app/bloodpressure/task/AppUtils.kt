/*
 * Collects static helpers for the app. Two routines set up and scroll charts: a line chart and a
 * range-bar chart. Null and lateinit checks throw exceptions after trimStackTrace removes their
 * own frames, so each trace starts at the caller. Byte, short and int array helpers copy, join and
 * hash arrays, and small wrappers format times and show toasts and dialogs. Subclasses supply
 * setup, teardown, onMove and layoutResId, while reset and isActive have defaults.
 */
package app.bloodpressure.task

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.blood.sugar.diabetes.tracker.R
import com.github.mikephil.charting.charts.LineChart
import com.torvozo.bloodsugarpro.common.baseapp.custom.chart.RangeBarChart
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import jc.ViewExtensions
import chart.rangebar.LabelValueFormatter
import chart.rangebar.RangeBarData
import chart.rangebar.RangeBarDataSet
import chart.rangebar.RangeBarEntry
import app.ui3.IntValueFormatter
import app.ui3.SuffixValueFormatter
import androidx.core.content.ContextCompat

/**
 * Helper methods for the app.
 */
abstract class AppUtils {
    abstract fun setup()

    abstract fun teardown()

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun reset() {}

    abstract fun onMove(x: Float, y: Float, direction: com.google.android.material.shape.ShapePath)

    /**
     * Returns false unless a subclass overrides it.
     */
    open fun isActive(): Boolean = false

    abstract val layoutResId: Int

    companion object {
        /*
         * Removes all frames up to and including the last frame
         * that belongs to the given class.
         */
        fun trimStackTrace(aClass: String?, e: RuntimeException) {
            // The trace is scanned from its end backwards, so the last frame of aClass is found
            // even when that class appears several times.
            val trace = e.stackTrace
            var i = trace.size - 1
            while (i >= 0) {
                if (aClass == trace[i].className) break
                i--
            }
            // With no match the loop leaves i at -1, so this makes it 0 and the whole trace is
            // kept; a null aClass never equals a frame's class name. Example: for frames
            // [Companion.check, Companion.check, Caller] the scan stops at index 1, i becomes 2
            // and only [Caller] is kept.
            i++ // Skip the match
            val newTrace = Arrays.copyOfRange(trace, i, trace.size)
            e.stackTrace = newTrace
        }

        /**
         * Sets up the line chart's look and touch handling and starts a one-second reveal
         * animation. It then builds one LineDataSet from copies of listData's entries, installs it
         * as the chart's data and rescales the viewport matrix horizontally. The x labels come
         * from listBottomChart, and maxData is assigned to the left axis.
         */
        @JvmStatic
        fun setupLineChart(chart: LineChart, listData: List<com.github.mikephil.charting.data.Entry>, listBottomChart: Collection<String>, colors: List<Int>, maxData: Float) {
            val altValues = ArrayList<String>()
            chart.setBackgroundColor(Color.WHITE)
            chart.getDescription().a = false
            chart.setTouchEnabled(true)
            chart.setDrawGridBackground(false)
            chart.setDragEnabled(true)
            chart.setScaleEnabled(false)
            chart.getLegend().a = false
            chart.setPinchZoom(false)
            chart.getAxisRight().c()
            run {
                chart.getAxisLeft().c()
                chart.j()
                val entries = ArrayList<com.github.mikephil.charting.data.Entry>()
                val itChartData: Iterator<com.github.mikephil.charting.data.Entry> = listData.iterator()
                while (itChartData.hasNext()) {
                    val data = itChartData.next()
                    // Each input entry is rebuilt as a new Entry, so the data set holds its own
                    // objects rather than the ones in listData.
                    entries.add(com.github.mikephil.charting.data.Entry(data.a(), data.a))
                }
                val xAxis = chart.getXAxis()
                if (altValues.isEmpty()) {
                    xAxis.E = 2
                    // IndexAxisValueFormatter looks each label up by its position in
                    // listBottomChart's iteration order.
                    chart.getXAxis().f = com.github.mikephil.charting.formatter.IndexAxisValueFormatter(listBottomChart)
                    chart.getXAxis().x = 0.2f
                    chart.getXAxis().w = 0.5f
                } else {
                    // labels taken from both collections
                    xAxis.E = 3
                    val a = LabelValueFormatter()
                    a.setLabels(listBottomChart, altValues)
                    xAxis.f = a
                }
                xAxis.c()
                xAxis.q = false
                xAxis.o = 1f
                xAxis.p = true
                // The label count is clamped into 2..25: 30 labels give 25, while 0 or 1 label
                // gives 2.
                var size = listBottomChart.size
                if (size > 25) size = 25
                if (size < 2) size = 2
                xAxis.n = size
                xAxis.r = false
                val leftAxis = chart.getAxisLeft()
                leftAxis.q = true
                leftAxis.y = true
                leftAxis.B = 0f
                leftAxis.C = Math.abs(leftAxis.A - leftAxis.B)
                leftAxis.z = true
                leftAxis.A = maxData
                leftAxis.C = Math.abs(leftAxis.A - leftAxis.B)
                chart.getAxisRight().a = false
                chart.getDescription().a = false
                chart.getLegend().a = false
                chart.setScaleYEnabled(false)
                chart.setScaleXEnabled(false)
                chart.setDoubleTapToZoomEnabled(false)
                chart.a()
                // animate the x phase from 0 to 1
                val animator = chart.t
                val easing = com.github.mikephil.charting.animation.Easing.a
                // ObjectAnimator finds its setter from the property name, so animator must expose
                // setPhaseX. The value runs from 0 to 1 over 1000 ms with the given easing, and
                // animator.a is registered to receive every update.
                val objectAnimator = ObjectAnimator.ofFloat(animator, "phaseX", 0.0f, 1.0f)
                objectAnimator.setInterpolator(easing)
                objectAnimator.setDuration(1000)
                objectAnimator.addUpdateListener(animator.a)
                objectAnimator.start()
                val dataSet = com.github.mikephil.charting.data.LineDataSet("Data Set", entries)
                dataSet.u = true
                dataSet.v = true
                dataSet.w = 0.5f
                dataSet.w = g7.g_2.c(0.5f)
                dataSet.x = Color.rgb(140, 234, 255)
                dataSet.y = 85
                dataSet.z = 2.5f
                dataSet.A = false
                dataSet.B = 1
                dataSet.C = null
                dataSet.D = -1
                dataSet.E = 8.0f
                dataSet.F = 4.0f
                dataSet.G = 0.2f
                dataSet.H = com.github.mikephil.charting.formatter.DefaultFillFormatter(21)
                dataSet.I = true
                dataSet.J = true
                // Some fields are assigned more than once and only the last assignment counts, so
                // this colorList is later replaced by colors.
                val colorList: MutableList<Int> = ArrayList<Int>()
                dataSet.C = colorList
                colorList.clear()
                dataSet.C.add(Color.rgb(140, 234, 255))
                // The list is created when it is missing, then cleared, so it ends up holding only
                // Color.GRAY.
                if (dataSet.a == null) {
                    dataSet.a = ArrayList()
                }
                dataSet.a.clear()
                dataSet.a.add(Color.GRAY)
                dataSet.C = colors
                dataSet.z = g7.g_2.c(2.0f)
                dataSet.E = g7.g_2.c(7.0f)
                dataSet.J = true
                dataSet.A = true
                dataSet.x = Color.GRAY
                dataSet.I = true
                dataSet.f = SuffixValueFormatter("")
                dataSet.t = ContextCompat.getColor(chart.context, R.color.primary5)
                val dataSets = ArrayList<com.github.mikephil.charting.data.LineDataSet>()
                dataSets.add(dataSet)
                // The chart gets a LineData that wraps a list holding just this one set.
                val lineData = com.github.mikephil.charting.data.LineData(dataSets)
                // Every set in lineData.i must be a com.github.mikephil.charting.data.BaseDataSet, or this cast throws
                // ClassCastException.
                for (set in lineData.i) {
                    (set as com.github.mikephil.charting.data.BaseDataSet).k(12f) // set data values textSize
                }
                // set data
                chart.setData(lineData)
                // scaleX is lineData.c divided by 6. For example, 12 gives a scale of 2, 6 gives 1
                // and smaller values give less than 1.
                val scaleX = lineData.c / 6f
                val center = chart.getCenterOffsets()
                val matrix: Matrix = chart.y1
                val viewPortHandler = chart.s
                // The matrix is reset and loaded from the viewport handler's matrix before
                // scaling, so the scale is applied to that matrix and not to whatever the chart's
                // matrix held. The pivot is center.b and the negated center.c.
                matrix.reset()
                matrix.set(viewPortHandler.a)
                matrix.postScale(scaleX, 1f, center.b, -center.c)
                chart.s.f(matrix, chart, false)
                chart.l(lineData.c - 1)
            }
        }

        /**
         * Draw chart and animate it
         */
        @JvmStatic
        fun setupRangeBarChart(mChart: RangeBarChart, maxValue: Int, listData: List<RangeBarEntry>, listTopChart: Collection<String>, listBottomChart: Collection<String>, colors: List<Int>) {
            // Sets up the range-bar chart much like setupLineChart, with two differences. It has
            // two label rows, from listBottomChart and listTopChart, through one
            // LabelValueFormatter, and there is no animation. The RangeBarDataSet takes listData
            // as it is, without copying the entries.
            val xAxis = mChart.getXAxis()
            xAxis.E = 3
            val xAxisValueFormatter = LabelValueFormatter()
            xAxisValueFormatter.setLabels(listBottomChart, listTopChart)
            xAxis.f = xAxisValueFormatter
            // The label count is clamped into 2..25, the same as in setupLineChart.
            var size = listBottomChart.size
            if (size > 25) size = 25
            if (size < 2) size = 2
            xAxis.n = size
            xAxis.o = 1f
            xAxis.p = true
            xAxis.q = false
            xAxis.r = false
            val leftAxis = mChart.getAxisLeft()
            leftAxis.q = true
            leftAxis.y = true
            leftAxis.B = 0f
            leftAxis.C = Math.abs(leftAxis.A - leftAxis.B)
            leftAxis.z = true
            // The value is 1.2 times maxValue, so 100 gives 120.
            leftAxis.A = maxValue * 1.2f
            leftAxis.C = Math.abs(leftAxis.A - leftAxis.B)
            mChart.getAxisRight().a = false
            mChart.setDrawGridBackground(false)
            mChart.setBackgroundColor(Color.TRANSPARENT)
            mChart.getDescription().a = false
            mChart.setTouchEnabled(true)
            mChart.j()
            mChart.setDoubleTapToZoomEnabled(false)
            mChart.setPinchZoom(false)
            mChart.setScaleXEnabled(false)
            mChart.setScaleYEnabled(false)
            mChart.getLegend().a = false
            // listData is handed to the data set directly, so later changes to that list can reach
            // the chart.
            val set = RangeBarDataSet("RangeBar", listData)
            set.barWidth = 0.85f // set custom bar width
            set.lowHighlightColor = Color.BLUE // set one color
            set.highHighlightColor = Color.RED // set one color
            set.entryColors = emptyList<Int>() // set multi color
            set.highlightExtremes = false
            // Up to six labels give a width of 0.1 per label, so 4 labels give 0.4. More than six
            // give a fixed 0.6. The clamp keeps the result within 0..1.
            var fAbsoluteSpace: Float = if (listBottomChart.size <= 6.0f) listBottomChart.size * 0.10f else 6.0f / 10
            if (fAbsoluteSpace < 0) {
                fAbsoluteSpace = 0f
            } else if (fAbsoluteSpace > 1) {
                fAbsoluteSpace = 1f
            }
            set.barWidth = fAbsoluteSpace // set relative bar width
            set.entryColors = colors // set multi color
            val context: Context = mChart.context
            set.t = ContextCompat.getColor(context, R.color.primary5)
            set.j = false
            set.k(12f) // set value text size
            set.f = IntValueFormatter()
            mChart.setData(RangeBarData(listOf(set)))
            mChart.a()
            // The cast holds because the data was set to a RangeBarData just above.
            val scaleX = (mChart.getData() as RangeBarData).c / 6f
            val center = mChart.getCenterOffsets()
            val matrix: Matrix = mChart.y1
            val viewPortHandler = mChart.s
            matrix.reset()
            matrix.set(viewPortHandler.a)
            matrix.postScale(scaleX, 1f, center.b, -center.c)
            mChart.s.f(matrix, mChart, false)
            mChart.l((mChart.getData() as RangeBarData).c - 1)
        }

        /**
         * Returns [string] followed by [value].
         */
        @JvmStatic
        fun prefixWith(value: Any?, string: String): String {
            // A null value is appended as the text "null", so prefixWith(5, "x") returns "x5" and
            // prefixWith(null, "x") returns "xnull".
            return string + value
        }

        /**
         * Rethrows [e] if it's fatal, i.e. cannot be reasonably handled by the coroutines machinery.
         * Fatal exceptions are [LinkageError], [ThreadDeath], [VirtualMachineError].
         */
        @JvmStatic
        fun rethrowFatal(e: Throwable) {
            // Any other throwable falls through and the method returns normally.
            when (e) {
                is VirtualMachineError -> throw e
                is ThreadDeath -> throw e
                is LinkageError -> throw e
            }
        }

        /**
         * Throws [UninitializedPropertyAccessException] with the corresponding message.
         */
        @JvmStatic
        fun throwUninitializedPropertyAccessException(name: String) {
            val exception = UninitializedPropertyAccessException("lateinit property $name has not been initialized")
            // Trimming removes the frames up to the companion's last one, so the trace starts
            // where the helper was called.
            trimStackTrace(AppUtils.Companion::class.java.name, exception)
            throw exception
        }

        /**
         * A null-safe equivalent of `o0 == o1`
         */
        @JvmStatic
        fun equalsNullSafe(o0: Any?, o1: Any?): Boolean {
            // Two nulls count as equal, and one null against a non-null value does not.
            return if (o0 == null) o1 == null else o0 == o1
        }

        @JvmStatic
        fun checkNotNull(anObject: Any?) {
            // The exception has no message, only a trimmed trace.
            if (anObject == null) {
                val npe = NullPointerException()
                trimStackTrace(AppUtils.Companion::class.java.name, npe)
                throw npe
            }
        }

        @JvmStatic
        fun checkNotNull(anObject: Any?, message: String) {
            if (anObject == null) {
                // The message is used exactly as given.
                val npe = NullPointerException(message)
                trimStackTrace(AppUtils.Companion::class.java.name, npe)
                throw npe
            }
        }

        fun checkNotNull2(anObject: Any?, message: String) {
            if (anObject == null) {
                // The message becomes the text followed by " must not be null", so "user" gives
                // "user must not be null".
                val npe = NullPointerException("$message must not be null")
                trimStackTrace(AppUtils.Companion::class.java.name, npe)
                throw npe
            }
        }

        /**
         * Names the method that called the check by walking the current thread's stack, then
         * throws a trimmed NullPointerException.
         */
        @JvmStatic
        fun checkParameterNotNull(anObject: Any?, paramName: String) {
            if (anObject == null) {
                // Skip frames until the first frame after this class.
                val stack = Thread.currentThread().stackTrace
                val self = AppUtils.Companion::class.java.name
                var i = 0
                // The first loop passes the frames above the companion, such as
                // Thread.getStackTrace itself.
                while (stack[i].className != self) {
                    i++
                }
                // Frames of both the companion and the outer class are skipped, so a call through
                // the @JvmStatic static entry point on AppUtils still names the real caller.
                while (stack[i].className == self || stack[i].className == AppUtils::class.java.name) {
                    i++
                }
                val element = stack[i]
                // An example message reads "Parameter specified as non-null is null: method
                // com.x.Foo.bar, parameter id".
                val message = "Parameter specified as non-null is null: " +
                    "method ${element.className}.${element.methodName}" +
                    ", parameter $paramName"
                val exception = NullPointerException(message)
                trimStackTrace(AppUtils.Companion::class.java.name, exception)
                throw exception
            }
        }

        fun cloneBytes(a: ByteArray?): ByteArray? {
            // A null array stays null; any other array is returned as a new copy made by clone.
            return if (a == null) null else a.clone()
        }

        fun cloneShorts(a: ShortArray?): ShortArray? {
            return if (a == null) null else a.clone()
        }

        @JvmStatic
        fun compareInts(a: Int, b: Int): Int {
            // The result is only ever -1, 0 or 1.
            return if (a < b) -1 else if (a == b) 0 else 1
        }

        /**
         * If either array is null, a copy of the other is returned, so two nulls give null.
         * Otherwise the arrays are joined into a new one: [1, 2] and [3] give [1, 2, 3].
         */
        fun concatBytes(a: ByteArray?, b: ByteArray?): ByteArray? {
            if (a == null) {
                return cloneBytes(b)
            } else if (b == null) {
                return cloneBytes(a)
            }
            val c = ByteArray(a.size + b.size)
            System.arraycopy(a, 0, c, 0, a.size)
            System.arraycopy(b, 0, c, a.size, b.size)
            return c
        }

        fun copyOfRangeBytes(from: Int, to: Int, a: ByteArray): ByteArray {
            // A negative length throws with a "from > to" message, so from 5 and to 3 give "5 >
            // 3".
            val newLength = to - from
            if (newLength < 0) {
                val sb = StringBuffer(from.toString())
                sb.append(" > ")
                sb.append(to)
                throw IllegalArgumentException(sb.toString())
            }
            val b = ByteArray(newLength)
            // Only the bytes that exist are copied and the rest stay zero. For an array of size 4
            // with from 2 and to 6, the result has length 4, and only its first 2 bytes are
            // copied.
            System.arraycopy(a, from, b, 0, Math.min(a.size - from, newLength))
            return b
        }

        /**
         * A null array hashes to 0 and an empty one to 1. Otherwise the hash starts at size + 1
         * and, going from the last element to the first, becomes hc * 257 xor the element. For [1]
         * that is 2 * 257 = 514, then 514 xor 1 = 515. Overflow wraps within Int.
         */
        fun hashBytes(a: ByteArray?): Int {
            if (a == null) return 0
            var i = a.size
            var hc = i + 1
            // Infix xor binds more loosely than *, so this computes (hc * 257) xor a[i], and
            // negative bytes are sign-extended.
            while (--i >= 0) hc = hc * 257 xor a[i].toInt()
            return hc
        }

        /**
         * Uses the same scheme as hashBytes, with each Int used as it is.
         */
        fun hashInts(a: IntArray?): Int {
            if (a == null) return 0
            var i = a.size
            var hc = i + 1
            while (--i >= 0) hc = hc * 257 xor a[i]
            return hc
        }

        /**
         * Uses the same scheme as hashBytes, over each element masked with 0xFF.
         */
        fun hashShorts(a: ShortArray?): Int {
            if (a == null) return 0
            var i = a.size
            var hc = i + 1
            while (--i >= 0) hc = hc * 257 xor (a[i].toInt() and 0xFF)
            return hc
        }

        /**
         * Combines the hashes of the inner arrays in order, starting at 0 and multiplying by 257.
         * A null inner array adds 0, and an empty outer array gives 0.
         */
        fun hashShortArrays(a: Array<ShortArray?>): Int {
            var hc = 0
            for (i in a.indices) hc = hc * 257 + hashShorts(a[i])
            return hc
        }

        /*
         * Clears the chart's data and highlights and redraws it.
         */
        @JvmStatic
        fun resetChart(lineChart: LineChart) {
            lineChart.g()
            lineChart.b = null
            lineChart.y = false
            lineChart.z = null
            lineChart.n.b = null
            lineChart.invalidate()
            lineChart.invalidate()
        }

        fun fillNulls(size: Int, bufSize: Int, buffer: Array<Any?>) {
            // Sets the slots from size up to bufSize to null. If size is not less than bufSize,
            // nothing happens. If bufSize is past the end of the buffer, an
            // ArrayIndexOutOfBoundsException is thrown.
            for (i in size until bufSize) {
                buffer[i] = null
            }
        }

        fun getRootView(activity: Activity): ViewGroup {
            // The content view's parent's parent is returned. The casts throw ClassCastException
            // if either view is missing or is not a ViewGroup.
            val androidContent = activity.findViewById<View>(android.R.id.content) as ViewGroup
            val parent: ViewParent = androidContent.parent
            return parent.parent as ViewGroup
        }

        // The names the Java callers use for the checks above.
        @JvmStatic
        fun checkNotNullMessage(value: Any?, expression: String) = checkNotNull2(value, expression)

        /**
         * Does the same as checkNotNullMessage: the message is the expression followed by " must
         * not be null".
         */
        @JvmStatic
        fun checkNotNullExpressionValue(value: Any?, expression: String) = checkNotNull2(value, expression)

        /**
         * The stack walk skips both this frame and the frames of checkParameterNotNull, because
         * both are in the companion.
         */
        @JvmStatic
        fun checkNotNullParameter(value: Any?, paramName: String) = checkParameterNotNull(value, paramName)

        @JvmStatic
        fun throwUninitialized(name: String) = throwUninitializedPropertyAccessException(name)

        @JvmStatic
        fun throwUninitializedProperty(name: String) = throwUninitializedPropertyAccessException(name)

        /**
         * Whether Hilt's fragment getContext() fix is off, as the generated fragment bases ask it.
         */
        @JvmStatic
        fun isGetContextFixEnabled(context: Context?): Boolean = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

        /**
         * Returns Hilt's isFragmentGetContextFixDisabled answer for the context unchanged.
         */
        @JvmStatic
        fun isGetContextFixDisabled(context: Context?): Boolean = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

        /**
         * The time in the given pattern with English names, whatever the device's language.
         */
        @JvmStatic
        fun formatTimeEnglish(timeMillis: Long, pattern: String): String = java.text.SimpleDateFormat(pattern, java.util.Locale.ENGLISH).format(java.util.Date(timeMillis))

        /**
         * Day, month and year as dd/MM/yyyy, the form the date-range labels use.
         */
        @JvmStatic
        fun formatDate(timeMillis: Long): String = formatTimeEnglish(timeMillis, "dd/MM/yyyy")

        /**
         * The time in the given pattern with the device's own locale.
         */
        @JvmStatic
        fun formatTimeLocal(timeMillis: Long, pattern: String): String = java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(java.util.Date(timeMillis))

        @JvmStatic
        fun showToastText(fragment: androidx.fragment.app.Fragment, text: String?) {
            // requireContext throws IllegalStateException when the fragment is not attached to a
            // context.
            android.widget.Toast.makeText(fragment.requireContext(), text, android.widget.Toast.LENGTH_SHORT).show()
        }

        /**
         * Shows the dialog over the fragment, in its child fragment manager.
         */
        @JvmStatic
        fun showDialog(fragment: androidx.fragment.app.Fragment, dialog: androidx.fragment.app.DialogFragment) {
            // The dialog is tagged with its class's simple name in the fragment's child fragment
            // manager.
            dialog.show(fragment.childFragmentManager, dialog.javaClass.simpleName)
        }
    }
}
