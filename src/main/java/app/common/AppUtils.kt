package app.common

import ads.NativeItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.viewpager.widget.ViewPager
import bloodsugar.BloodSugarFragment
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.torvozo.bloodsugarpro.App
import java.io.InterruptedIOException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class AppUtils : ViewPager.PageTransformer, h3.l_2, kn.k_2, SupportSQLiteOpenHelper.Factory, yp.a_2,
    ComponentFactory<Any> {

        companion object {
            /**
             * Block size is clamped to 4096..1048576 bytes, so 100 becomes 4096 and 2,000,000
             * becomes 1,048,576.
             */
            @JvmStatic
            fun createBufferPool(blockSize: Int): dm.t_2 =
                dm.t_2(po.e_2(), min(1024 * 1024, max(4096, blockSize)))

            @JvmStatic
            val nativeManager get() = App.instance.nativeManager

            @JvmStatic
            fun containsNativeItem(listData: List<*>): Boolean = listData.any { it is NativeItem }

            @JvmStatic
            fun isNativeListEmpty(): Boolean = nativeManager.nativeList.isEmpty()

            @JvmStatic
            fun newBloodSugarFragment(bloodID: Long, isEditBlood: Boolean) = BloodSugarFragment().apply {
                arguments = bundleOf("blood_sugar_id" to bloodID, "arg_edit_blood" to isEditBlood)
            }
        }

        override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
            y2.g_2(
                configuration.context,
                configuration.name,
                configuration.callback,
                configuration.useNoBackupDirectory,
                configuration.allowDataLossOnRecovery
            )

        override fun create(container: ComponentContainer): Any =
            AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

        /**
         * Clean-ups registered by the callback during api.a run only after it returns, in
         * registration order.
         */
        suspend fun collectAllSuspend(migrations: List<*>, api: w1.e0_2) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.a(w1.g_2(migrations, cleanUps, null))
            // Run every clean-up; the first failure is rethrown with later ones attached as suppressed
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            cleanUpFailure?.let { throw it }
        }

        @Throws(InterruptedIOException::class)
        override fun i() {
            // Thread.interrupted() clears the flag, so it is set again before throwing, which lets
            // callers further up still see the interrupt.
            if (Thread.interrupted()) {
                Thread.currentThread().interrupt()
                throw InterruptedIOException("interrupted")
            }
        }

        /**
         * Pages sliding out to the left keep full size. The incoming page fades and shrinks to
         * 75%, and translationX cancels its scroll so it grows in place. For example, at 0.5 it
         * has alpha 0.5, scale 0.875 and is shifted left by half a page width.
         */
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width
            when {
                // Pages more than one width away are hidden.
                position < -1 -> view.alpha = 0f
                position <= 0 -> view.apply {
                    alpha = 1f
                    translationX = 0f
                    scaleX = 1f
                    scaleY = 1f
                }

                position <= 1 -> view.apply {
                    alpha = 1 - position
                    translationX = pageWidth * -position
                    scaleX = 0.75f + 0.25f * (1 - abs(position))
                    scaleY = 0.75f + 0.25f * (1 - abs(position))
                }

                else -> view.alpha = 0f
            }
        }
    }
