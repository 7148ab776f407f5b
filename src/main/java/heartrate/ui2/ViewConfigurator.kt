/*
 * Sets up a freshly inflated view, with kind deciding how arg is cast and used. Kinds 0 and 2 turn
 * the fl_share frame into a share button, the first through a HeartRateClickListener2 and the
 * second by clicking the stress binding's btnShare. Kind 1 posts a DispatchRunnable to the main
 * looper. Any other kind styles the title of a FancyShowCaseView from its config and text state,
 * and when autoPosition is set it sizes and places that title beside the focused area.
 */
package heartrate.ui2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.heartrate.tutorial.DispatchRunnable
import com.blood.sugar.diabetes.tracker.R
import display.ScreenMetrics
import listener.OnClickListener
import me.toptas.fancyshowcase.internal.AutoTextPosition
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

class ViewConfigurator(
    private val kind: Int,
    private val arg: Any
) : OnClickListener {

    override fun onViewInflated(view: View) {
        when (kind) {
            0 -> {
                val fragment = arg as HeartRateDetailFragment
                view.findViewById<FrameLayout>(R.id.fl_share)
                    .setOnClickListener(HeartRateClickListener2(fragment, 5))
            }
            1 -> {
                val h2 = arg as HeartRateManualFragment
                // Reads the fragment's tutorial queue before the dispatch is scheduled
                h2.tutorialSequence
                // The runnable runs on the main thread 200 ms later, not during this call.
                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(view, 7, h2), 200L)
            }
            2 -> {
                val g = arg as app.heartrate.ui.HeartRateDetailFragment
                view.findViewById<FrameLayout>(R.id.fl_share)
                    .setOnClickListener { (g.binding as app.binding.FragmentStressBinding).btnShare.performClick() }
            }
            else -> {
                val textView = view.findViewById<TextView>(R.id.fscv_title)
                val layout = view.findViewById<RelativeLayout>(R.id.fcsv_title_container)
                val fancy = arg as FancyShowCaseView
                val config = fancy.config
                textView.setTextAppearance(config.textAppearance)
                // A typeface from the text state overrides the one from the text appearance set
                // just above; a null typeface leaves it unchanged.
                fancy.textState.typeface?.let { textView.setTypeface(it) }
                config.textSize.let { size ->
                    if (size != -1) {
                        textView.setTextSize(config.textSizeUnit, size.toFloat())
                    }
                }
                layout.gravity = config.gravity
                if (config.applyTopInset) {
                    val params = textView.layoutParams as RelativeLayout.LayoutParams
                    val context = fancy.context
                    // The top inset becomes the top margin, which pushes the title down by that
                    // amount; the params object is changed in place.
                    params.setMargins(0, ScreenMetrics.topInset(context), 0, 0)
                }
                // The text-state text is used first, and config.title only when that text is null.
                textView.text = fancy.textState.text ?: config.title
                if (config.autoPosition) {
                    val presenter = fancy.presenter
                    // Example: with center 500, size 200 and screenWidth 1080, xEdge is 400 and
                    // xEdgeRight is 600, so xOffsetLeft is 400 and xOffsetRight is 1080 - 600 =
                    // 480.
                    val xEdge = (presenter.center.toDouble() - presenter.size / 2 - 0.0).toFloat()
                    val xEdgeRight = (presenter.center.toDouble() + presenter.size / 2 + 0.0).toFloat()
                    val xOffsetLeft = xEdge.toInt()
                    val xOffsetRight = presenter.screenWidth - xEdgeRight.toInt()
                    // Rounded rectangles use half the size as the gap; every other shape uses
                    // presenter.offset.
                    val gap = if (presenter.shape == FocusShape.ROUNDED_RECTANGLE) {
                        presenter.size / 2
                    } else {
                        presenter.offset
                    }
                    val margins = AutoTextPosition()
                    margins.bottomMargin = 0
                    margins.topMargin = 0
                    margins.height = 0
                    val screenEdgeRight = presenter.center + gap
                    // Put the title on whichever side of the focused area has more room
                    if (xOffsetLeft > xOffsetRight) {
                        // Example for this branch: with center 700, size 200 and gap 100,
                        // xOffsetLeft is 600 and xOffsetRight is 280, so bottomMargin is 1080 -
                        // 800 = 280 and height is 600.
                        margins.bottomMargin = presenter.screenWidth - screenEdgeRight
                        margins.topMargin = 0
                        margins.height = xOffsetLeft
                    } else {
                        // Continuing the example with gap 100: 400 is not more than 480, so
                        // topMargin is 600 and height is 1080 - 600 = 480.
                        margins.topMargin = screenEdgeRight
                        margins.bottomMargin = 0
                        margins.height = xOffsetRight
                    }
                    // The params are assigned back so that the view picks up the new margins and
                    // height.
                    val params = textView.layoutParams as RelativeLayout.LayoutParams
                    params.topMargin = margins.topMargin
                    params.bottomMargin = margins.bottomMargin
                    params.height = margins.height
                    textView.layoutParams = params
                }
            }
        }
    }
}
