/*
 * Builds a dialog that explains the stress levels and the stress index by adding rows in code to
 * the content LinearLayout. createBinding checks the required children of the inflated layout.
 * initData then appends a divider, a header, one row per StressRange from StressRangeLookup, a
 * second header and the stress index items, so the order of these calls is the order on screen.
 * The spacing values and the index items are computed on first use. Dismissal records in shared
 * preferences that the information has been shown and may start the first-use flow on a hosting
 * Measure2Fragment.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.binding.BottomPanelPrimaryBinding
import app.binding.ItemTextBubbleNewBinding
import app.binding.LayoutStressItemBinding
import app.heartrate.ui.FirstTimeUseCoroutine
import app.heartrate.ui.MeasureStressFragment as Measure2Fragment
import app.prefs.SharedPrefStore
import stress.StressRange
import app.prefs.SharedPrefs
import app.stress.StressRangeLookup
import app.ui.handlers.ClickDispatcher
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20
import javax.inject.Inject
import kotlinx.coroutines.launch

class StressInfoDialog : HiltBindingDialogFragment<BottomPanelPrimaryBinding>() {
    private val cancellable: Boolean = true

    @Inject
    lateinit var pref: SharedPrefs

    /**
     * Lazy, so resources are not read while the fragment is being constructed; the first call to
     * getVerticalSpacing resolves the value and caches it.
     */
    private val verticalSpacing = lazy {
        resources.getDimensionPixelSize(R.dimen.space16)
    }

    private val horizontalSpacing = lazy {
        resources.getDimensionPixelSize(R.dimen.space32)
    }

    override fun createBinding(): BottomPanelPrimaryBinding {
        val binding = layoutInflater.inflate(R.layout.dialog_information_of_stress_new, null, false)

        // Each required child is looked up in turn; the first missing one is reported
        var missingId = R.id.btnGotIt
        val actionConfirm = ViewBindings.findChildViewById<SizeTextView20>(binding, R.id.btnGotIt)
        if (actionConfirm != null) {
            missingId = R.id.ln_content
            val content = ViewBindings.findChildViewById<LinearLayout>(binding, R.id.ln_content)
            if (content != null) {
                missingId = R.id.tvLabel
                if (ViewBindings.findChildViewById<SizeTextView20>(binding, R.id.tvLabel) != null) {
                    return BottomPanelPrimaryBinding(
                        binding as ConstraintLayout,
                        actionConfirm,
                        content,
                    )
                }
            }
        }
        // When a lookup fails, missingId names the view being looked for, for example ln_content
        // when the confirm button exists but the content layout does not.
        val resourceName = binding.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initData(bundle: Bundle?) {
        addDivider()
        //header "Stress level"
        addHeader(getString(R.string.label_str68_stress_level))
        // Each range yields one LayoutStressItemBinding row, appended to content after the stress
        // level header.
        for (stressLevels in StressRangeLookup.ALL_LAZY.value as List<StressRange>) {
            LayoutStressItemBinding.inflate(LayoutInflater.from(context), null).apply {
                // If the fragment has no context, the row is inflated but never added, so that
                // range is skipped without any error.
                context?.let {

                    val completedStateColor =
                        ContextCompat.getColor(it, stressLevels.stressState.colorBackground)

                    // A row whose label has no background gets no tint; the label text still gets
                    // the state's own colour below.
                    labelView.background?.setTint(completedStateColor)
                    unitView.text = getString(R.string.label_str68_unit_stress)
                    val completedState = stressLevels.stressState
                    labelView.apply {
                        text = getString(completedState.stateStrId)
                        setTextColor(
                            ContextCompat.getColor(
                                this@StressInfoDialog.context!!,
                                completedState.color
                            )
                        )
                    }

                    val initialStage = stressLevels.maxValue
                    val activeStage = stressLevels.minValue

                    // Example: a range with minValue 0 and maxValue 40 shows "<40", and one with
                    // 40 and 60 shows "40 - 60".
                    valueView.text =
                        if (stressLevels.minValue == 0) "<" + initialStage else activeStage.toString() + " - " + initialStage

                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Rows are inset by the horizontal spacing on both sides and by the vertical
                    // spacing above, with no bottom margin, the same as headers from addHeader.
                    layoutParams.setMargins(
                        getHorizontalSpacing(),
                        getVerticalSpacing(),
                        getHorizontalSpacing(),
                        0
                    )
                    root.layoutParams = layoutParams

                    binding.content.addView(root)
                }
            }


        }

        //header "Stress index"
        addHeader(getString(R.string.label_str68_unit_stress_index))

        // In list order, items of type 1 become a divider followed by a speech-bubble text, and
        // every other type becomes a plain header.
        for (stressIndexItem in stressIndexItems.value) {
            when (stressIndexItem.type) {
                1 -> {
                    addDivider()
                    val bubbleView = LayoutInflater.from(context)
                        .inflate(R.layout.item_text_bubble_new, null, false)
                    var missingId = R.id.img_triangle
                    val imgTriangle = ViewBindings.findChildViewById<ImageView>(bubbleView, R.id.img_triangle)
                    if (imgTriangle != null) {
                        missingId = R.id.tv_content
                        val tvContent = ViewBindings.findChildViewById<TextView>(bubbleView, R.id.tv_content)
                        if (tvContent != null) {
                            val stressIndexBubbleView =
                                ItemTextBubbleNewBinding(bubbleView as FrameLayout, imgTriangle, tvContent)
                            tvContent.text = stressIndexItem.content

                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // The bubble gets twice the vertical spacing above and one unit below,
                            // which sets it apart from the divider before it and from the next
                            // item.
                            layoutParams.setMargins(
                                getHorizontalSpacing(),
                                getVerticalSpacing() * 2,
                                getHorizontalSpacing(),
                                getVerticalSpacing()
                            )
                            stressIndexBubbleView.root.layoutParams = layoutParams

                            binding.content.addView(stressIndexBubbleView.root)
                            // Skips the exception below, which is reached only when the bubble
                            // layout lacks img_triangle or tv_content.
                            continue
                        }
                    }
                    val resourceName = bubbleView.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }

                else -> addHeader(stressIndexItem.content)
            }

        }

    }

    /**
     * Built on first access in initData by StressContentLambda from this dialog and 0; the cast to
     * List<TextContent> is unchecked, so a list holding other types fails only when an item is
     * read.
     */
    private val stressIndexItems = lazy {
        @Suppress("UNCHECKED_CAST")
        (StressContentLambda(this, 0).invoke() as List<TextContent>)

    }


    private fun getVerticalSpacing(): Int {
        return verticalSpacing.value
    }

    private fun getHorizontalSpacing(): Int {
        return horizontalSpacing.value
    }


    /**
     * Returns the cancellable field, which is always true.
     */
    override fun isFullScreen(): Boolean {
        return cancellable
    }

    private fun addDivider() {
        View(context).apply {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                2
            )
            layoutParams.setMargins(0, getVerticalSpacing() * 2, 0, 0)
            this.layoutParams = layoutParams
            this.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary32))
            binding.content.addView(this)
        }
    }

    /**
     * No text style is set here, so the header shows the TextView's default appearance, inset like
     * the stress rows.
     */
    private fun addHeader(text: String) {
        TextView(context).apply {
            setText(text)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                getHorizontalSpacing(),
                getVerticalSpacing(),
                getHorizontalSpacing(),
                0
            )
            this.layoutParams = layoutParams
            binding.content.addView(this)
        }

    }

    override fun initListeners() {
        // The code 25 and this dialog are passed to ClickDispatcher, which decides what the
        // confirm button does.
        binding.actionConfirm.setOnClickListener(
            ClickDispatcher(
                25,
                this
            )
        )
    }

    /**
     * The flag is written with apply, so it is saved in the background and is set whether or not
     * the follow-up below starts.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Remember that the stress information has been shown
        (pref as SharedPrefStore).prefs.edit().putBoolean(
            "show_stress_information_at_measure", true
        )
            .apply()
        // On API 24 and above, when hosted by Measure2Fragment, the follow-up runs in that
        // fragment's lifecycleScope, once the screen is started. It is therefore cancelled when the
        // parent is destroyed, not when this dialog is. A dismissal by the screen's own teardown
        // (state already saved, e.g. on rotation) starts none: the recreated screen shows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            if (parentFragment is Measure2Fragment && !isStateSaved) {
                val foundLife = parentFragment as Measure2Fragment
                foundLife.lifecycleScope.launchWhenStarted {
                    app.heartrate.ui.FirstTimeUseCoroutine(foundLife)()

                }

            }


        // The parent's follow-up is scheduled before super.onDismiss runs.
        super.onDismiss(dialog)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
