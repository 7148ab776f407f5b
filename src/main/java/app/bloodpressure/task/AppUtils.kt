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
import ee.AppContextProvider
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

/**
 * Helper methods for the app.
 */
abstract class AppUtils {
    abstract fun setup()

    abstract fun teardown()

    open fun reset() {}

    abstract fun onMove(x: Float, y: Float, direction: app.ui.MoveDirection)

    open fun isActive(): Boolean = false

    abstract val layoutResId: Int

    companion object {
        /*
         * Removes all frames up to and including the last frame
         * that belongs to the given class.
         */
        fun trimStackTrace(aClass: String?, e: RuntimeException) {
            // The scan runs from the outermost frame inward, so the cut falls after the last frame
            // of aClass. If no frame matches, i ends at -1 and the increment makes it 0, so the
            // whole trace is kept. Example: five frames with a match at index 1 keep frames 2 to
            // 4.
            val trace = e.stackTrace
            var i = trace.size - 1
            while (i >= 0) {
                if (aClass == trace[i].className) break
                i--
            }
            i++ // Skip the match
            val newTrace = Arrays.copyOfRange(trace, i, trace.size)
            e.stackTrace = newTrace
        }

        fun setupLineChart(chart: LineChart, listData: List<y6.f_2>, listBottomChart: Collection<String>, colors: List<Int>, maxData: Float) {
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
                val entries = ArrayList<y6.f_2>()
                val itChartData: Iterator<y6.f_2> = listData.iterator()
                while (itChartData.hasNext()) {
                    val data = itChartData.next()
                    entries.add(y6.f_2(data.a(), data.a))
                }
                val xAxis = chart.getXAxis()
                if (altValues.isEmpty()) {
                    xAxis.E = 2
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
                // The label count is kept within 2..25. For example, 40 labels give 25, and 0 or 1
                // label gives 2.
                var size = listBottomChart.size
                if (size > 25) size = 25
                if (size < 2) size = 2
                xAxis.n = size
                xAxis.r = false
                val leftAxis = chart.getAxisLeft()
                leftAxis.q = true
                leftAxis.y = true
                leftAxis.B = 0f
                // C must track |A - B|, so it is computed again once A changes below. With B = 0
                // it ends equal to maxData.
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
                val easing = v6.c_2.a
                // ObjectAnimator finds the setter setPhaseX on the object in chart.t by
                // reflection, so that setter must exist under exactly this property name.
                val objectAnimator = ObjectAnimator.ofFloat(animator, "phaseX", 0.0f, 1.0f)
                objectAnimator.setInterpolator(easing)
                objectAnimator.setDuration(1000)
                objectAnimator.addUpdateListener(animator.a)
                objectAnimator.start()
                val dataSet = y6.h_2("Data Set", entries)
                dataSet.u = true
                dataSet.v = true
                // For fields assigned more than once below (w, z, E, x, C), the last assignment is
                // the one that stays. C ends as colors.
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
                dataSet.H = z5.a_2(21)
                dataSet.I = true
                dataSet.J = true
                val colorList: MutableList<Int> = ArrayList<Int>()
                dataSet.C = colorList
                colorList.clear()
                dataSet.C.add(Color.rgb(140, 234, 255))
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
                dataSet.t = R.color.primary5
                val dataSets = ArrayList<y6.h_2>()
                dataSets.add(dataSet)
                val lineData = y6.g_2(dataSets)
                // Every set in lineData.i must be a y6.e_2, or this cast throws
                // ClassCastException.
                for (set in lineData.i) {
                    (set as y6.e_2).k(12f) // set data values textSize
                }
                // set data
                chart.setData(lineData)
                // Scales X only, by c / 6. For example, c = 12 gives a 2x horizontal zoom, and Y
                // keeps factor 1.
                val scaleX = lineData.c / 6f
                val center = chart.getCenterOffsets()
                val matrix: Matrix = chart.y1
                val viewPortHandler = chart.s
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
        fun setupRangeBarChart(mChart: RangeBarChart, maxValue: Int, listData: List<RangeBarEntry>, listTopChart: Collection<String>, listBottomChart: Collection<String>, colors: List<Int>) {
            val xAxis = mChart.getXAxis()
            xAxis.E = 3
            val xAxisValueFormatter = LabelValueFormatter()
            xAxisValueFormatter.setLabels(listBottomChart, listTopChart)
            xAxis.f = xAxisValueFormatter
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
            // Adds 20% headroom above the largest value. For example, maxValue 150 gives a top of
            // 180.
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
            val set = RangeBarDataSet("RangeBar", listData)
            set.barWidth = 0.85f // set custom bar width
            set.lowColor = Color.BLUE // set one color
            set.highColor = Color.RED // set one color
            set.barColors = emptyList() // set multi color
            set.drawShadow = false
            // Width grows 0.1 per label up to six labels, then stays at 0.6. For example, 4 labels
            // give 0.4, 10 give 0.6, and none gives 0.
            var fAbsoluteSpace: Float = if (listBottomChart.size <= 6.0f) listBottomChart.size * 0.10f else 6.0f / 10
            if (fAbsoluteSpace < 0) {
                fAbsoluteSpace = 0f
            } else if (fAbsoluteSpace > 1) {
                fAbsoluteSpace = 1f
            }
            // This replaces the 0.85 set above, just as barColors below replaces the empty list.
            set.barWidth = fAbsoluteSpace // set relative bar width
            set.barColors = colors // set multi color
            val context: Context = AppContextProvider.getContext()
            set.t = d1.b_2.a(context, R.color.primary5)
            set.j = false
            set.k(12f) // set value text size
            set.f = IntValueFormatter()
            mChart.setData(RangeBarData(listOf(set)))
            mChart.a()
            // setData just above stored a RangeBarData, which is what makes this cast hold.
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
        fun prefixWith(value: Any?, string: String): String {
            return string + value
        }

        /**
         * Rethrows [e] if it's fatal, i.e. cannot be reasonably handled by the coroutines machinery.
         * Fatal exceptions are [LinkageError], [ThreadDeath], [VirtualMachineError].
         */
        fun rethrowFatal(e: Throwable) {
            // Any other throwable returns normally, and the caller stays responsible for handling
            // it.
            when (e) {
                is VirtualMachineError -> throw e
                is ThreadDeath -> throw e
                is LinkageError -> throw e
            }
        }

        /**
         * Throws [UninitializedPropertyAccessException] with the corresponding message.
         */
        fun throwUninitializedPropertyAccessException(name: String) {
            val exception = UninitializedPropertyAccessException("lateinit property $name has not been initialized")
            // Drops the companion's own frames, so the trace starts at the caller. Frames are
            // matched by the JVM class name of the companion.
            trimStackTrace(AppUtils.Companion::class.java.name, exception)
            throw exception
        }

        /**
         * Big-endian: 0x01020304 is written as 01, 02, 03, 04. toByte keeps only the low 8 bits of
         * each shift.
         */
        fun writeInt(i: Int, out: op.a_2) {
            out.b((i ushr 24).toByte())
            out.b((i ushr 16).toByte())
            out.b((i ushr 8).toByte())
            out.b(i.toByte())
        }

        /**
         * A null-safe equivalent of `o0 == o1`
         */
        fun equalsNullSafe(o0: Any?, o1: Any?): Boolean {
            // Two nulls count as equal, and null never equals a non-null value.
            return if (o0 == null) o1 == null else o0 == o1
        }

        fun checkNotNull(anObject: Any?) {
            if (anObject == null) {
                val npe = NullPointerException()
                trimStackTrace(AppUtils.Companion::class.java.name, npe)
                throw npe
            }
        }

        fun checkNotNull(anObject: Any?, message: String) {
            if (anObject == null) {
                val npe = NullPointerException(message)
                trimStackTrace(AppUtils.Companion::class.java.name, npe)
                throw npe
            }
        }

        fun checkNotNull2(anObject: Any?, message: String) {
            if (anObject == null) {
                val npe = NullPointerException("$message must not be null")
                trimStackTrace(AppUtils.Companion::class.java.name, npe)
                throw npe
            }
        }

        fun checkParameterNotNull(anObject: Any?, paramName: String) {
            if (anObject == null) {
                // Skip frames until the first frame after this class.
                val stack = Thread.currentThread().stackTrace
                val self = AppUtils.Companion::class.java.name
                var i = 0
                while (stack[i].className != self) {
                    i++
                }
                while (stack[i].className == self) {
                    i++
                }
                val element = stack[i]
                val message = "Parameter specified as non-null is null: " +
                    "method ${element.className}.${element.methodName}" +
                    ", parameter $paramName"
                val exception = NullPointerException(message)
                trimStackTrace(AppUtils.Companion::class.java.name, exception)
                throw exception
            }
        }

        fun cloneBytes(a: ByteArray?): ByteArray? {
            // The clone never shares storage with the argument, and null stays null.
            return if (a == null) null else a.clone()
        }

        fun cloneShorts(a: ShortArray?): ShortArray? {
            return if (a == null) null else a.clone()
        }

        fun compareInts(a: Int, b: Int): Int {
            // Same ordering as Integer.compare.
            return if (a < b) -1 else if (a == b) 0 else 1
        }

        fun concatBytes(a: ByteArray?, b: ByteArray?): ByteArray? {
            // With one side null, a copy of the other is returned, and both null gives null. The
            // result never aliases an input.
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
            val newLength = to - from
            if (newLength < 0) {
                val sb = StringBuffer(from)
                sb.append(" > ")
                sb.append(to)
                throw IllegalArgumentException(sb.toString())
            }
            val b = ByteArray(newLength)
            // Bytes past the end of a are left as zero. For example, a of size 4 with from 2 and
            // to 6 gives [a[2], a[3], 0, 0]. from must not exceed a.size, or arraycopy throws.
            System.arraycopy(a, from, b, 0, Math.min(a.size - from, newLength))
            return b
        }

        @Throws(IOException::class)
        fun createPublicKeyInfo(key: y.x_2): ip.f_2 {
            // Dispatch is by key type. Only eq.c_2 falls through to the final encoding, and any
            // other unmatched type throws IOException.
            if (key is gq.b_2) {
                val algId = jq.d_2.d(key.a)
                // The returned info holds a copy of the key bytes, not the key's own array.
                val keyData = cloneBytes(key.b)
                return ip.f_2(algId, keyData)
            } else if (key is iq.b_2) {
                val oid = cq.e_2.d
                val digestAlgId = jq.d_2.e(key.h())
                val params = cq.h_2(digestAlgId)
                val algId = ip.a_2(oid, params)
                val keyData = cloneBytes(key.c)
                return ip.f_2(algId, keyData)
            } else if (key is fq.b_2) {
                val oid = cq.e_2.e
                val algId = ip.a_2(oid)
                val keyData = cloneBytes(key.a)
                return ip.f_2(algId, keyData)
            } else if (key is dq.i_2) {
                val composer = t9.i_2.j()
                composer.n(1)
                composer.g(key)
                val encodedKey = composer.e()
                val oid = cp.a_2.v
                val algId = ip.a_2(oid)
                val keyData = qo.a1_2(encodedKey)
                return ip.f_2(algId, keyData)
            } else if (key is dq.c_2) {
                val composer = t9.i_2.j()
                composer.n(key.a)
                composer.g(key.b)
                val encodedKey = composer.e()
                val oid = cp.a_2.v
                val algId = ip.a_2(oid)
                val keyData = qo.a1_2(encodedKey)
                return ip.f_2(algId, keyData)
            } else if (key is kq.v_2) {
                val rootEnc = ViewExtensions.cloneArray(key.f)
                val seedEnc = ViewExtensions.cloneArray(key.e)
                val encoded = key.getEncoded()
                // When the encoded form is longer than root plus seed, it is stored whole under a
                // separate identifier. Otherwise the parameters are rebuilt from height and
                // digest.
                if (encoded.size > rootEnc.size + seedEnc.size) {
                    val oid = xo.a_2.a
                    val algId = ip.a_2(oid)
                    val keyData = qo.a1_2(encoded)
                    return ip.f_2(algId, keyData)
                }
                val oid = cq.e_2.f
                val height = key.c.b
                val digestAlgId = jq.d_2.g(key.h())
                val params = cq.i_2(height, digestAlgId)
                val algId = ip.a_2(oid, params)
                val keyData = cq.n_2(rootEnc, seedEnc)
                return ip.f_2(algId, keyData)
            } else if (key is kq.r_2) {
                val rootEnc = ViewExtensions.cloneArray(key.f)
                val seed = key.e
                val seedEnc = ViewExtensions.cloneArray(seed)
                val encoded = key.i()
                if (encoded.size > rootEnc.size + seedEnc.size) {
                    val oid = xo.a_2.b
                    val algId = ip.a_2(oid)
                    val keyData = qo.a1_2(encoded)
                    return ip.f_2(algId, keyData)
                }
                val oid = cq.e_2.g
                val params = key.c
                val height = params.c
                val digestAlgId = jq.d_2.g(key.h())
                val layers = params.d
                val keyParams = cq.j_2(height, layers, digestAlgId)
                val algId = ip.a_2(oid, keyParams)
                val rootCopy = ViewExtensions.cloneArray(key.f)
                val seedCopy = ViewExtensions.cloneArray(seed)
                val keyData = cq.l_2(rootCopy, seedCopy)
                return ip.f_2(algId, keyData)
            } else if (key !is eq.c_2) {
                throw IOException("key parameters not recognized")
            }
            val n = key.c
            val digestAlgId = jq.d_2.a(key.b as String)
            val k = key.d
            val matrix = key.e
            val params = cq.b_2(n, k, matrix, digestAlgId)
            val oid = cq.e_2.c
            val algId = ip.a_2(oid)
            return ip.f_2(algId, params)
        }

        /**
         * Matching is exact and case-sensitive, and any other name throws
         * IllegalArgumentException.
         */
        fun getDigestOid(digest: String): qo.s_2 {
            if (digest == "SHA-256") {
                return zo.a_2.a
            } else if (digest == "SHA-512") {
                return zo.a_2.c
            } else if (digest == "SHAKE128") {
                return zo.a_2.j
            } else if (digest == "SHAKE256") {
                return zo.a_2.k
            } else {
                throw IllegalArgumentException("unrecognized digest: $digest")
            }
        }

        /*
         * Passes the exception to every registered handler, then to the
         * uncaught exception handler of the current thread.
         */
        fun handleCoroutineException(context: kn.l_2, exception: Throwable) {
            // A failing handler is reported on its own and the loop goes on, so the remaining
            // handlers still run.
            for (handler in fo.f_2.a as Collection<ao.x_2>) {
                try {
                    (handler as bo.b_2).h(context, exception)
                } catch (throwable: Throwable) {
                    // If a handler rethrows the same exception, it is reported as is, because
                    // Throwable.addSuppressed rejects self-suppression.
                    val results: Throwable = if (exception === throwable) {
                        exception
                    } else {
                        RuntimeException("Exception while trying to handle coroutine exception", throwable)
                            .apply {
                                addSuppressed(exception)
                            }
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, results)
                }
            }
            // addSuppressed can throw. Ignoring that here still lets the exception reach the
            // thread's handler below.
            try {
                exception.addSuppressed(fo.g_2(context))
            } catch (throwable: Throwable) {
                // ignored
            }
            val thread = Thread.currentThread()
            // The original exception always reaches the thread's handler, even after registered
            // handlers ran. With no explicit handler, Thread returns its ThreadGroup.
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        fun hashBytes(a: ByteArray?): Int {
            if (a == null) return 0
            var i = a.size
            // Seeding with length + 1 makes an empty array hash to 1, while null hashes to 0. The
            // loop runs from last to first, and xor binds looser than the multiply. For example,
            // [1] gives 2 * 257 xor 1 = 515. Overflow wraps.
            var hc = i + 1
            while (--i >= 0) hc = hc * 257 xor a[i].toInt()
            return hc
        }

        fun hashInts(a: IntArray?): Int {
            if (a == null) return 0
            var i = a.size
            var hc = i + 1
            while (--i >= 0) hc = hc * 257 xor a[i]
            return hc
        }

        fun hashShorts(a: ShortArray?): Int {
            if (a == null) return 0
            var i = a.size
            var hc = i + 1
            // Only the low 8 bits of each short count, so shorts that differ only in the high byte
            // hash alike.
            while (--i >= 0) hc = hc * 257 xor (a[i].toInt() and 0xFF)
            return hc
        }

        fun hashShortArrays(a: Array<ShortArray?>): Int {
            var hc = 0
            // Order matters, and null entries contribute 0.
            for (i in a.indices) hc = hc * 257 + hashShorts(a[i])
            return hc
        }

        fun isFragmentGetContextFixDisabled(context: Context): Boolean {
            androidx.camera.extensions.internal.sessionprocessor.f_2.e(context, vl.a_2::class.java)
            val flagSet = ob.g0_2.j
            m6.b_2.d(flagSet.h <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            // With no value bound, the fix counts as disabled. Otherwise the single bound value is
            // returned.
            if (flagSet.isEmpty()) {
                return true
            }
            return (flagSet.r_4() as ob.a_2).next() as Boolean
        }

        /**
         * Turns an exceptionally completed state into a failed result.
         */
        fun unwrap(value: Any?): Result<Any?> {
            return if (value is ao.q_2) Result.failure(value.a) else Result.success(value)
        }

        /*
         * Clears the chart's data and highlights and redraws it.
         */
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
            // Nulls the slots from size up to bufSize - 1. Nothing changes when size >= bufSize,
            // and bufSize must not exceed buffer.size.
            for (i in size until bufSize) {
                buffer[i] = null
            }
        }

        fun getRootView(activity: Activity): ViewGroup {
            val androidContent = activity.findViewById<View>(android.R.id.content) as ViewGroup
            val parent: ViewParent = androidContent.parent
            // Returns the grandparent of the content view. Both parents must exist and the
            // grandparent must be a ViewGroup, or this throws.
            return parent.parent as ViewGroup
        }
    }
}
