package app.bloodsugar.ui

import android.view.View
import android.widget.TextView
import com.blood.sugar.diabetes.tracker.R
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Delayed steps of the blood sugar tracker's chart tutorial: kind 3 scrolls the screen to the top
 * (before the chart card is shown), kind 4 shows the second card (the reading detail) once the
 * screen has scrolled down to it.
 */
class FragmentRunnable(private val fragment: TrackerSugarFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        when (kind) {
            3 -> fragment.binding.groupChart.scrollTo(0, 0)
            else -> {
                val second = fragment.secondTutorialView ?: return
                val queue = FancyShowCaseQueue()
                queue.add(second)
                queue.start()
                fragment.secondTutorialSequence = queue
            }
        }
    }
}

/**
 * Content of the tracker's tutorial cards (layout_tutorial_chart_sugar): step 0 shows the chart
 * card, step 1 the detail card. "Next" on the chart card goes on to the detail card (the screen is
 * scrolled down first); the detail card and "skip" mark the tutorial as shown.
 */
class TrackerTutorialListener(private val fragment: TrackerSugarFragment, private val step: Int) : OnViewInflateListener {
    override fun onViewInflated(view: View) {
        val card1 = view.findViewById<View>(R.id.cslShowCaseView1)
        val card2 = view.findViewById<View>(R.id.cslShowCaseView2)
        val skip = view.findViewById<TextView>(R.id.btn_skip_tutorial)
        if (step == 0) card1?.visibility = View.VISIBLE else card2?.visibility = View.VISIBLE
        card1?.setOnClickListener {
            fragment.tutorialSequence?.next()
            fragment.binding.groupChart.fullScroll(View.FOCUS_DOWN)
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(FragmentRunnable(fragment, 4), 700L)
        }
        card2?.setOnClickListener { finish() }
        skip?.setOnClickListener { finish() }
    }

    private fun finish() {
        fragment.getPrefStore().markTutorialChartSugarShown()
        fragment.tutorialSequence?.next()
        fragment.secondTutorialSequence?.next()
    }
}
