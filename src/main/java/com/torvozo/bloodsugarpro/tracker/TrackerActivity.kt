/*
 * Hosts either a heart rate or a stress fragment, picked by the intent extra "page_tracker", under
 * a title bar with a time range label and a resting/exercise mode label. The view binding is built
 * by hand, and every later access to it goes through a getter that casts the base class's binding.
 * On start, the activity copies the time range and mode from SharePref into TrackerHomeViewModel
 * and then refreshes it. EventBus handlers that run on the main thread keep the labels and the
 * view model in step when records, modes or refresh requests arrive.
 */
package com.torvozo.bloodsugarpro.tracker

import activity.BackClickHandler
import activity.BaseActivity
import activity.DropModeClickHandler
import activity.UpModeClickHandler
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.v_2
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel
import event.NewRecordHeartRateEvent
import event.RecordHeartEvent
import event.RefreshEvent
import extensions.replaceFragment
import extensions.setThrottledClickListener
import extensions.showView
import f3.b_2
import fragment.HeartRateFragment
import fragment.StressFragment
import listener.TimePickClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pickevent.ModePickEvent
import prefs.SharePref
import ui.ActivityTrackerBinding
import ui.LayoutAdBinding
import androidx.viewbinding.ViewBinding

class TrackerActivity : BaseActivity() {

    /**
     * Any mode other than 998, including 999 or an unexpected value, switches to 998 (resting).
     * Only 998 switches to 999 (exercise). For example, mode 999 becomes 998 and the label reads
     * resting.
     */
    companion object {
        // Mode 998 is resting, 999 is exercise.
        fun toggleMode(activity: TrackerActivity) {
            if (activity.viewModel.mode != 998) {
                activity.viewModel.updateMode(998)
                activity.binding.tvPickMode.text = activity.getString(R.string.label_str68_resting)
            } else {
                activity.viewModel.updateMode(999)
                activity.binding.tvPickMode.text = activity.getString(R.string.label_str68_exercise)
            }
        }
    }

    /**
     * The getter casts again on every access, so it only works while the base class holds the
     * ActivityTrackerBinding built in getBinding.
     */
    private val binding: ActivityTrackerBinding
        get() = getViewBinding() as ActivityTrackerBinding

    override fun getLayoutAd(): LayoutAdBinding {
        return binding.layoutAd
    }

    override fun isAdEnabled(): Boolean {
        return true
    }

    /**
     * This is assigned in initView. Reading it earlier, for example from updateTimeText, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharePref: SharePref
    val viewModel by viewModels<TrackerHomeViewModel>()

    /**
     * Each required view is looked up in a fixed order, and `id` always holds the ID of the lookup
     * in progress. When a lookup gives null, the chain falls through and the exception names that
     * view. For example, a null result for ivDrop leaves id as R.id.ivDrop.
     */
    override fun getBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_tracker, null, false)
        var id = R.id.btn_back
        val btnBack = b_2.a(R.id.btn_back, view) as FrameLayout?
        if (btnBack != null) {
            id = R.id.frameContent
            val frameContent = b_2.a(R.id.frameContent, view) as FrameLayout?
            if (frameContent != null) {
                id = R.id.img_back
                // img_back, layout_title and the unity `none` view are only checked for presence
                // and are not passed into the binding.
                if ((b_2.a(R.id.img_back, view) as RotationImageView?) != null) {
                    id = R.id.ivDrop
                    val ivDrop = b_2.a(R.id.ivDrop, view) as AppCompatImageView?
                    if (ivDrop != null) {
                        id = R.id.ivDropMode
                        val ivDropMode = b_2.a(R.id.ivDropMode, view) as AppCompatImageView?
                        if (ivDropMode != null) {
                            id = R.id.ivUpMode
                            val ivUpMode = b_2.a(R.id.ivUpMode, view) as AppCompatImageView?
                            if (ivUpMode != null) {
                                id = R.id.layout_ad
                                val layoutAdView: View? = b_2.a(R.id.layout_ad, view)
                                if (layoutAdView != null) {
                                    // The ad container gets its own LayoutAdBinding, which
                                    // getLayoutAd later returns.
                                    val layoutAd = LayoutAdBinding.bind(layoutAdView)
                                    id = R.id.layout_title
                                    if ((b_2.a(R.id.layout_title, view) as ConstraintLayout?) != null) {
                                        id = com.unity3d.ads.R.id.none
                                        if ((b_2.a(com.unity3d.ads.R.id.none, view) as AppCompatImageView?) != null) {
                                            id = R.id.rlGroupModePick
                                            val rlGroupModePick = b_2.a(R.id.rlGroupModePick, view) as LinearLayout?
                                            if (rlGroupModePick != null) {
                                                id = R.id.rlGroupTimePick
                                                val rlGroupTimePick = b_2.a(R.id.rlGroupTimePick, view) as CardView?
                                                if (rlGroupTimePick != null) {
                                                    id = R.id.tvPick
                                                    val tvPick = b_2.a(R.id.tvPick, view) as SizeTextView14Run?
                                                    if (tvPick != null) {
                                                        id = R.id.tvPickMode
                                                        val tvPickMode = b_2.a(R.id.tvPickMode, view) as SizeTextView14Run?
                                                        if (tvPickMode != null) {
                                                            id = R.id.tvTitle
                                                            val tvTitle = b_2.a(R.id.tvTitle, view) as SizeTextView20?
                                                            if (tvTitle != null) {
                                                                // The inflated root must be a ConstraintLayout, or
                                                                // this cast throws.
                                                                return ActivityTrackerBinding(
                                                                    view as ConstraintLayout, btnBack, frameContent,
                                                                    ivDrop, ivDropMode, ivUpMode, layoutAd,
                                                                    rlGroupModePick, rlGroupTimePick, tvPick,
                                                                    tvPickMode, tvTitle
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
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The screen stays on while this activity's window is shown.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        sharePref = viewModel.sharePref
        // This call has to come after sharePref is set on the line above, because updateTimeText
        // reads it.
        updateTimeText()

        val model = viewModel
        val modelPref = model.sharePref
        // The stored range and mode are copied into the view model first, so that refresh works
        // with them.
        model.timeRange = modelPref.timeRangeType()
        model.mode = modelPref.currentMode()
        viewModel.refresh()
        viewModel.setState {}
        // A missing extra defaults to 1, the heart rate page. Any value other than 1 or 2 adds no
        // fragment and leaves the title unchanged.
        val page = intent.getIntExtra("page_tracker", 1)
        if (page == 1) {
            binding.tvTitle.text = getString(R.string.label_str68_heart_rate)
            // The mode picker row is made visible only on the heart rate page.
            binding.rlGroupModePick.isVisible = true
            replaceFragment(HeartRateFragment(), binding.frameContent.id, false)
        } else if (page == 2) {
            binding.tvTitle.text = getString(R.string.label_str68_stress)
            replaceFragment(StressFragment(), binding.frameContent.id, false)
        }
    }

    override fun initListener() {
        binding.btnBack.apply {
            // Back, up-mode and drop-mode taps go through setThrottledClickListener, each with a
            // handler that receives this activity.
            setThrottledClickListener(this, BackClickHandler(this@TrackerActivity))
        }

        binding.rlGroupTimePick.setOnClickListener(TimePickClickListener(this, 4))
        binding.ivUpMode.apply {
            setThrottledClickListener(this, UpModeClickHandler(this@TrackerActivity))
        }
        binding.ivDropMode.apply {
            setThrottledClickListener(this, DropModeClickHandler(this@TrackerActivity))
        }
    }

    /**
     * Both labels are rebuilt from SharePref alone and not from the view model, so they show what
     * is stored.
     */
    fun updateTimeText() {

        // 0: custom range, 1: all time, 2: this month, otherwise this week
        when (sharePref.timeRangeType()) {
            0 -> {
                // For a custom range, orEmpty turns a null conversion result into an empty string
                // inside the from/to format.
                binding.tvPick.text = getString(
                    R.string.label_str68_format_from_to,
                    v_2.d(sharePref.startDate()).orEmpty(),
                    v_2.d(sharePref.endDate()).orEmpty()
                )
            }

            1 -> {
                binding.tvPick.text = getString(R.string.label_str68_all_time)
            }

            2 -> {
                binding.tvPick.text = getString(R.string.label_str68_this_month)
            }

            else -> {
                binding.tvPick.text = getString(R.string.label_str68_this_week)
            }
        }

        // Only a stored 999 shows exercise. Any other value, including an unset one, shows
        // resting.
        if (sharePref.currentMode() == 999) {
            binding.tvPickMode.text = getString(R.string.label_str68_exercise)
        } else {
            binding.tvPickMode.text = getString(R.string.label_str68_resting)
        }
    }

    override fun onResume() {
        super.onResume()

        // The ad layout is shown here when the preference allows it, but nothing in this class
        // hides it again.
        if (sharePref.isAdShown()) {
            showView(binding.layoutAd.root)
        }
    }

    /**
     * ThreadMode.MAIN delivers these events on the main thread, so the handlers can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        // setState is given an empty block before the refresh, in the same order initView uses.
        viewModel.setState {
        }
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModePickEvent(event: ModePickEvent) {
        updateTimeText()

        val model = viewModel
        val modelPref = model.sharePref
        model.timeRange = modelPref.timeRangeType()
        model.mode = modelPref.currentMode()
        viewModel.refresh()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewRecordHeartRate(event: NewRecordHeartRateEvent) {
        // Events already marked handled are ignored. Otherwise mode 998 selects resting, and any
        // other value selects exercise (999).
        if (!event.isHandled) {
            if (event.mode == 998) {
                viewModel.updateMode(998)
                binding.tvPickMode.text = getString(R.string.label_str68_resting)
            } else {
                viewModel.updateMode(999)
                binding.tvPickMode.text = getString(R.string.label_str68_exercise)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordHeartEvent(event: RecordHeartEvent) {
        // Only refresh is called, without reading the preferences again, so the view model keeps
        // its current range and mode.
        viewModel.refresh()
    }
}
