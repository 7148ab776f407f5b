package app.base.fragment

import ads.base.BaseAdActivity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import binding.PopupTimeChartBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.AppUtils
import ads.template.NativeAdRequester
import order.OrderDirection
import order.OrderRecord
import order.OrderTarget
import org.greenrobot.eventbus.EventBus
import app.prefs.SharedPrefStore
import app.util2.DateUtils

/**
 * Base Fragment for Fragments using ViewBinding.
 *
 * - Creates the binding lazily via [provideBinding] and returns its root in [onCreateView]
 * - Calls [onViewReady], [setupUI], [initListeners] and [bindDataToViews] in [onViewCreated]
 *
 * @param T The ViewBinding class type for the fragment.
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {

    /**
     * Method to provide the ViewBinding instance.
     * This must be implemented by subclasses.
     */
    abstract fun provideBinding(): T

    /**
     * The binding is built on first access and kept for the life of this fragment instance, so
     * every onCreateView returns the same root.
     */
    private val bindingDelegate: T by lazy { provideBinding() }

    val binding: T get() = bindingDelegate

    /**
     * Passes [action] to the hosting BaseAdActivity.
     * Fragments can call this without casting to BaseAdActivity themselves.
     */
    fun withBaseActivity(action: () -> Any?) {
        (requireActivity() as BaseAdActivity<*>).showInterstitialAd(action)
    }

    /** [withBaseActivity] under the names the screens call it by. */
    open fun runAction(action: () -> Any?) = withBaseActivity(action)

    open fun postAction(action: () -> Any?) = withBaseActivity(action)

    open fun performAction(action: () -> Any?) = withBaseActivity(action)

    open fun runWhenReady(action: () -> Any?) = withBaseActivity(action)

    /**
     * Called from [onViewCreated] after the native ad items are set up.
     * Override to perform initial UI setup like RecyclerViews, Adapters, etc.
     */
    open fun onViewReady(savedInstanceState: Bundle?) {}

    /**
     * Called from [onViewCreated] after [setupUI].
     * Override to register event listeners or observers.
     */
    open fun initListeners() {}

    open fun bindDataToViews() = Unit

    /**
     * Native ad controllers that are handed to the native ad manager in [onViewCreated],
     * or told that no ad is available when native ads are hidden.
     */
    open val nativeItem: NativeAdRequester? = null
    /**
     * Both nativeItem and nativeItems may be set. Each controller is handled the same way.
     */
    open val nativeItems: List<NativeAdRequester>? = null

    private fun setupNativeItems() {

        val prefs = SharedPrefStore(requireContext())

        nativeItem?.let {
            // When native ads are hidden, each controller gets onAdUnavailable and never reaches
            // the native manager.
            if (!prefs.isHiddenNativeAds()) app.common.AppUtils.nativeManager
                .requestAd(it)
            else it.onAdUnavailable()
        }

        nativeItems?.forEach {
            if (!prefs.isHiddenNativeAds()) app.common.AppUtils.nativeManager
                .requestAd(it)
            else it.onAdUnavailable()
        }

    }

    /** Called when the time chart popup is shown or dismissed */
    open fun setPopupVisible(isVisible: Boolean) {}

    // A variable to track if the state is saved.
    // It defaults to `false` and is set to `true` when the system saves the state,
    // typically in `onSaveInstanceState`.
    protected var stateSaved = false

    /**
     * Returns the root of the binding provided by [provideBinding].
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container are not used. The binding's own inflation decides the layout
        // params.
        return binding.root
    }

    open fun usesEventBus(): Boolean {
        // Only DetailBloodSugarFragment registers (it overrides this). The result must not change
        // between onViewCreated and onDestroyView, so each register is paired with an unregister.
        return false
    }

    open fun setupUI() {}

    /** Setup hook under the name the Java screens override; runs right after [setupUI]. */
    open fun inflateBinding() {}

    /** Listener hook under the name the Java screens override; runs right after [initListeners]. */
    open fun setupListeners() {}

    /** Observer hook of the screens that watch view model data; runs right after [setupListeners]. */
    open fun observeData() {}

    /** Hook the screens override to fill their views; runs right after [bindDataToViews]. */
    open fun onDataReady() {}

    /**
     * Orchestrates fragment setup after the view has been created.
     * This method cannot be overridden.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Native items are set up before any subclass hook runs.
        setupNativeItems()

        // Registration happens before onViewReady, so subscriber methods are already live during
        // subclass setup.
        if (usesEventBus()) EventBus.getDefault().register(this)
        onViewReady(savedInstanceState)
        setupUI()
        inflateBinding()
        initListeners()
        setupListeners()
        observeData()
        bindDataToViews()
        onDataReady()
        // Records the concrete fragment class as a Crashlytics breadcrumb.
        FirebaseCrashlytics.getInstance().log(this.javaClass.simpleName)

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Cleared here as well, so a view restored from saved state starts out as not saved.
        stateSaved = false
    }

    override fun onResume() {
        stateSaved = false
        super.onResume()
    }

    // The lifecycle callbacks are overridden to track the state.
    // The state is no longer saved once the fragment starts again, so we unset the flag.
    override fun onStart() {
        stateSaved = false
        super.onStart()
    }

    // It's called when the system is about to save the instance state, which means
    // the fragment's state is being saved. We set the flag to `true`.
    override fun onSaveInstanceState(outState: Bundle) {
        stateSaved = true
        super.onSaveInstanceState(outState)
    }

    /**
     * Unregisters from the event bus when this fragment uses it.
     */
    override fun onDestroyView() {
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /** [setStatusBarStyle] under the name some screens call it by. */
    open fun setStatusBarColor(color: Int, isLightBackground: Boolean) = setStatusBarStyle(color, isLightBackground)

    fun setStatusBarStyle(
        color: Int,
        isLightBackground: Boolean
    ) {

        // This is the standard safe way to get the Window instance from a Fragment.
        val window = requireActivity().window

        // This allows us to change the status bar color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // color is a color resource id, not a color int.
        window.statusBarColor = ContextCompat.getColor(requireActivity(), color)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val decorView = window.decorView
            val insetsController = decorView.windowInsetsController

            if (insetsController != null) {
                // A true isLightBackground clears APPEARANCE_LIGHT_STATUS_BARS and false sets it.
                // The mask limits the change to that one flag.
                val value = if (isLightBackground) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                insetsController.setSystemBarsAppearance(value, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            }

        } else {
            // This is the same mapping as the API 30+ branch, applied through the compat
            // controller.
            ViewCompat.getWindowInsetsController(window.decorView)
                ?.isAppearanceLightStatusBars = !isLightBackground
        }
    }

    open fun onOrderSelected(orderBloodPressure: OrderRecord) {}

    fun showTimeChartPopup(
        v: View,
        order: OrderRecord,
    ) {
        val bindingPopup: PopupTimeChartBinding = PopupTimeChartBinding.inflate(LayoutInflater.from(v.context))

        setPopupVisible(true)

        // The popup's width matches the anchor's measured width. It is focusable, so it takes
        // input focus while shown.
        val popup = PopupWindow(
            bindingPopup.root,
            v.measuredWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        bindingPopup.tvAllTime.setOnClickListener {
            // A non-descending TIME order is passed through unchanged. Any other order becomes
            // TIME/DESC over all time. For example, WEEKLY/ASC and MONTHLY/DESC both become
            // TIME/DESC.
            onOrderSelected(order.takeIf { it.direction != OrderDirection.DESC && it.target == OrderTarget.TIME } ?: OrderRecord(target = OrderTarget.TIME, direction = OrderDirection.DESC))
            popup.dismiss()
            // dismiss() also fires the dismiss listener, so setPopupVisible(false) can arrive
            // twice per click. Overrides should tolerate repeats.
            setPopupVisible(false)
        }

        bindingPopup.tvThisWeek.setOnClickListener {
            // This toggles the direction. The result is DESC unless the current order is already
            // WEEKLY/DESC, which becomes WEEKLY/ASC. MONTHLY/DESC becomes WEEKLY/DESC. The order
            // covers this week (rangeType 3), this month for MONTHLY (rangeType 2).
            onOrderSelected(
                OrderRecord(
                    target = OrderTarget.WEEKLY,
                    direction = if (order.direction != OrderDirection.DESC || order.target != OrderTarget.WEEKLY)
                        OrderDirection.DESC
                    else
                        OrderDirection.ASC,
                    startTime = DateUtils.getCurrentWeekRange().first,
                    endTime = DateUtils.getCurrentWeekRange().second,
                    rangeType = 3
                )
            )
            popup.dismiss()
            setPopupVisible(false)
        }

        bindingPopup.tvThisMonth.setOnClickListener {
            // This follows the same toggle as the weekly option, applied to MONTHLY.
            onOrderSelected(
                OrderRecord(
                    target = OrderTarget.MONTHLY,
                    direction = if (order.direction != OrderDirection.DESC || order.target != OrderTarget.MONTHLY)
                        OrderDirection.DESC
                    else
                        OrderDirection.ASC,
                    startTime = DateUtils.getCurrentMonthRange().first,
                    endTime = DateUtils.getCurrentMonthRange().second,
                    rangeType = 2
                )
            )
            popup.dismiss()
            setPopupVisible(false)
        }

        bindingPopup.tvDatePick.setOnClickListener {
            // This follows the same toggle as the weekly option, applied to CUSTOM.
            onOrderSelected(
                OrderRecord(
                    target = OrderTarget.CUSTOM,
                    direction = if (order.direction != OrderDirection.DESC || order.target != OrderTarget.CUSTOM)
                        OrderDirection.DESC
                    else
                        OrderDirection.ASC
                )
            )
            popup.dismiss()
            setPopupVisible(false)
        }

        popup.setOnDismissListener { setPopupVisible(false) }
        // The popup is shifted 20 pixels upward from the anchor's bottom edge.
        popup.showAsDropDown(v, 0, -20)
    }

    companion object {
        /** The default code the order popup handlers start from. */
        const val INITIAL_CODE = 0
    }
}
