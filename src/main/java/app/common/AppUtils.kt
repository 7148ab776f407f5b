/*
 * Combines static helpers with a ViewPager page transformer. The companion reaches the native-ad
 * manager through the App singleton, checks lists for NativeItem entries, and creates a
 * BloodSugarFragment carrying its id and edit-flag arguments.
 */
package app.common

import ads.template.NativeAdHolder as NativeItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import app.bloodsugar.ui.DetailBloodSugarFragment as BloodSugarFragment
import com.torvozo.bloodsugarpro.App
import kotlin.math.abs

class AppUtils : ViewPager.PageTransformer {

        companion object {
            @JvmStatic
            val nativeManager get() = App.instance.nativeManager

            @JvmStatic
            fun containsNativeItem(listData: List<*>): Boolean = listData.any { it is NativeItem }

            @JvmStatic
            fun isNativeListEmpty(): Boolean = nativeManager.nativeAds.isEmpty()

            @JvmStatic
            fun newBloodSugarFragment(bloodID: Long, isEditBlood: Boolean) = BloodSugarFragment().apply {
                arguments = bundleOf("blood_sugar_id" to bloodID, "arg_edit_blood" to isEditBlood)
            }
        }

        /**
         * Pages at -1..0 stay fully shown. Pages at 0..1 are shifted back by position × width, so
         * they hold still while fading and shrinking. At position 0.5 this gives alpha 0.5,
         * translationX −0.5·width and scale 0.875. Pages beyond ±1 are hidden.
         */
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width
            when {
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
