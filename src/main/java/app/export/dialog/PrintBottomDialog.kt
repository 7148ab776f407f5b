/*
 * Hosts a four-page pager with four matching indicator dots and exposes the visible page through
 * currentStep. createBinding builds the view binding by hand. initData reads the arguments and
 * sets up the pages and dots. initListeners keeps currentStep and the dots in step with the pager
 * and wires the two buttons. PrintDialogClickListener reads currentStep, changeToPrint and
 * pathFile to advance, print or close.
 */
package app.export.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.base.fragment.BaseFragment
import app.binding.PrintBottomBinding
import app.common.CastFailure
import app.ui.AppFactory
import app.ui2.TabFragmentAdapter
import com.blood.sugar.diabetes.tracker.R
import com.google.android.gms.internal.measurement.r0_2
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20
import java.util.ArrayList

class PrintBottomDialog : HiltInjectedFragment2<PrintBottomBinding>() {
    lateinit var arrayTabFragment: ArrayList<BaseFragment<*>>
    /**
     * Read on the last page: only when true is the file at pathFile printed.
     */
    var changeToPrint = false
    /**
     * Pager position, changed only by the page-change callback; 0 to 3 for the four pages.
     */
    var currentStep = 0
    lateinit var dotViews: ArrayList<ImageView>
    /**
     * Lets unselected dots get a fresh copy of ivDot1's original background after it is replaced.
     */
    private var dotDefaultBackground: Drawable.ConstantState? = null
    lateinit var pathFile: String
    lateinit var viewPagerAdapter: TabFragmentAdapter

    override fun createBinding(): PrintBottomBinding {
        val view = layoutInflater.inflate(R.layout.bottom_dialog_print_new, null, false)
        // id always holds the last view looked up, so the exception below names the first missing
        // view.
        var id = R.id.btnClose
        val btnClose = ViewBindings.findChildViewById<SizeTextView16>(view, id)
        if (btnClose != null) {
            id = R.id.btnNext
            val btnNext = ViewBindings.findChildViewById<SizeTextView16>(view, id)
            if (btnNext != null) {
                id = R.id.iv1
                val iv1 = ViewBindings.findChildViewById<FrameLayout>(view, id)
                if (iv1 != null) {
                    id = R.id.ivDot1
                    val ivDot1 = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (ivDot1 != null) {
                        id = R.id.ivDot2
                        val ivDot2 = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (ivDot2 != null) {
                            id = R.id.ivDot3
                            val ivDot3 = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (ivDot3 != null) {
                                id = R.id.ivDot4
                                val ivDot4 = ViewBindings.findChildViewById<ImageView>(view, id)
                                if (ivDot4 != null) {
                                    id = R.id.tvTitle
                                    // tvTitle must exist but is not kept in the binding.
                                    if (ViewBindings.findChildViewById<SizeTextView20>(view, id) != null) {
                                        id = R.id.vpData
                                        val vpData = ViewBindings.findChildViewById<ViewPager2>(view, id)
                                        if (vpData != null) {
                                            return PrintBottomBinding(
                                                view as ConstraintLayout,
                                                btnClose,
                                                btnNext,
                                                iv1,
                                                ivDot1,
                                                ivDot2,
                                                ivDot3,
                                                ivDot4,
                                                vpData
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the arguments or the key are absent, Kotlin's nullable toString yields the text
        // "null" rather than failing.
        pathFile = arguments?.getString("docFileJson").toString()
        // Throws if no arguments were passed; a missing key reads as false.
        changeToPrint = arguments?.getBoolean("bundle_change_to_print")!!
        // Captured before the next line replaces ivDot1's background, which marks page 0 as
        // selected at start.
        dotDefaultBackground = binding.ivDot1.background?.constantState
        binding.ivDot1.setBackgroundResource(R.drawable.bg_circle_3)
        dotViews = arrayListOf(
            binding.ivDot1,
            binding.ivDot2,
            binding.ivDot3,
            binding.ivDot4
        )
        // Four pages, one per dot; a page's index is the position stored in currentStep and used
        // for the dots.
        arrayTabFragment = arrayListOf<BaseFragment<*>>(
            AppFactory.newPageFragment(0),
            AppFactory.newPageFragment(1),
            AppFactory.newPageFragment(2),
            AppFactory.newPageFragment(3)
        )
        viewPagerAdapter = TabFragmentAdapter(getChildFragmentManager(), lifecycle, arrayTabFragment)
        // Keeps one page on each side of the current one built.
        binding.vpData.setOffscreenPageLimit(1)
        binding.vpData.setAdapter(this.viewPagerAdapter)
    }

    override fun initListeners() {
        binding.vpData.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // Setting vpData.currentItem leads here: moving from page 1 to 2 sets currentStep
                // to 2 and highlights ivDot3.
                currentStep = position
                dotViews.forEachIndexed { index, dot ->
                    if (index == position) dot.setBackgroundResource(R.drawable.bg_circle_3)
                    else dot.background = dotDefaultBackground?.newDrawable()
                }
            }
        })
        // btnNext gets action 0 and btnClose action 1.
        binding.btnNext.setOnClickListener(PrintDialogClickListener(this, 0))
        binding.btnClose.setOnClickListener(PrintDialogClickListener(this, 1))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If r0_2.s throws, the parent fragment goes to CastFailure.throwFor, and anything raised
        // in that inner block is only printed, so this block never makes onAttach fail.
        try {
            r0_2.s(context)
        } catch (e: Exception) {
            try {
                val fragment = requireParentFragment()
                CastFailure.throwFor(fragment)
                throw NullPointerException()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    companion object {
        /** The pager opens on the first page. */
        const val DEFAULT_PAGE = 0
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
