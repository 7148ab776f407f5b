/*
 * Builds the screen for entering one blood sugar reading. It inflates a top input panel and a
 * bottom panel into the wall-mounted view, runs a first-visit tutorial, and wires every control to
 * small helper objects chosen by an integer index. The type, date and time the user picks go to
 * AddBloodSugarViewModel. The panel bindings are created in inflateBinding and are lateinit, so
 * onDataReady and the companion helpers fail if they run before it. A back callback exists only
 * between onResume and onPause, and an EventBus event reloads the type list through the view
 * model.
 */
package app.bloodsugar.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.BackPressCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import analytics.AnalyticsEvents
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.AddBloodSugarViewModel
import com.torvozo.bloodsugarpro.reminder.model.Date
import com.torvozo.bloodsugarpro.reminder.model.Time
import common.AppModel
import app.binding.AddBloodSugarBinding
import app.binding.BloodSugarBottomBinding
import events.BloodTypeEditEvent
import extensions.onClick
import layouts.LayoutAdsBinding
import app.reminder2.DateSelectedListener
import app.reminder2.TimeSelectListener
import records.BloodSugarType
import app.bloodsugar.ui.FancyViewRunnable
import tasks.ReloadTypesCoroutine
import tutorial.TutorialBuilder
import app.support.CompatUtils as KeyboardUtils

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FancyShowCaseQueue

class AddBloodSugarFragment2 : HiltBaseFragment<AddBloodSugarBinding>(),
    DateSelectedListener, TimeSelectListener {
    val viewModel by viewModels<AddBloodSugarViewModel>()
    val viewModel5: AddBloodSugarViewModel get() = viewModel
    /**
     * Both panel bindings are assigned only in inflateBinding; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wallMountedTopView : LayoutAdsBinding
    lateinit var wallMountedBottomView : BloodSugarBottomBinding
    /**
     * These tutorial fields are assigned only on the branch where the tutorial preference is
     * false; on the other branch they stay unset and any read throws.
     */
    lateinit var tutorialSequence: FancyShowCaseQueue
    lateinit var fancyView1: FancyShowCaseView
    lateinit var fancyView2: FancyShowCaseView
    lateinit var fancyView3: FancyShowCaseView
    lateinit var fancyView4: FancyShowCaseView
    lateinit var fancyView5: FancyShowCaseView
    override fun inflateBinding() {
        super.inflateBinding()
        setStatusBarStyle(R.color.color_bg_record, true)
        AnalyticsEvents.logScreenView(requireContext(), "BloodSugarAddRecord")
        // The panels are inflated without a parent; wallMountedView receives their roots through
        // setTopContent and setBottomContent below.
        wallMountedTopView = LayoutAdsBinding.inflate(LayoutInflater.from(context))
        wallMountedBottomView = BloodSugarBottomBinding.inflate(LayoutInflater.from(context))
        binding.wallMountedView.apply {
            setTopContent(wallMountedTopView.root)
            setBottomContent(wallMountedBottomView.root)
        }
        wallMountedTopView.apply {
            // The screen starts with the left toggle selected and the right one cleared; the
            // clicks wired in onDataReady are attached to these same two buttons.
            btnLeft.isSelected = true
            btnRight.isSelected = false
        }
        typeViewModel.loadTypes()
        binding.apply {
            tvNotValid.setOnClickListener(PlainClickListener(0))
            if(getSharePref().isShowTutorialChartBlood()){
                // Posting to the main looper defers the runnable until the current message, which
                // includes this inflation, has finished.
                Handler(Looper.getMainLooper()).post(ShowTutorialRunnable(this@AddBloodSugarFragment2, 0))
            }

            // The key defaults to false, so a fresh install takes the tutorial branch; only a
            // stored true skips it.
            if(!getSharePref().preferences.getBoolean("show_tutorial_add_record_sugar", false)){
                // Scrolling is locked while the tutorial is built and shown; in this method only
                // the else branch turns it back on.
                scrollView.setScrolling(false)
                // Each step is mounted on a different target and gets a TutorialLayoutListener
                // whose index, from 0 to 4, matches its position in the sequence. The first step
                // uses a top margin of 60 and the rest use 90.
                fancyView1 = TutorialBuilder(requireActivity()).apply {
                    mountOn(wallMountedTopView.layoutInput)
                    setModeAuto()
                    options.marginTop = 60
                    options.hideArrow = false
                    setLayoutRes(R.layout.layout_tutorial_add_record_sugar, TutorialLayoutListener(this@AddBloodSugarFragment2, 0))
                    options.finishEnabled = true
                }.build()


                fancyView2 = TutorialBuilder(requireActivity()).apply {
                    mountOn(binding.spinnerType)
                    setModeAuto()
                    options.marginTop = 90
                    options.hideArrow = false
                    setLayoutRes(R.layout.layout_tutorial_add_record_sugar, TutorialLayoutListener(this@AddBloodSugarFragment2, 1))
                    options.finishEnabled = true
                }.build()

                fancyView3 = TutorialBuilder(requireActivity()).apply {
                    mountOn(binding.llDateTime)
                    setModeAuto()
                    options.marginTop = 90
                    options.hideArrow = false
                    setLayoutRes(R.layout.layout_tutorial_add_record_sugar, TutorialLayoutListener(this@AddBloodSugarFragment2, 2))
                    options.finishEnabled = true
                }.build()

                fancyView4 = TutorialBuilder(requireActivity()).apply {
                    mountOn(wallMountedBottomView.rootView)
                    setModeAuto()
                    options.marginTop = 90
                    options.hideArrow = false
                    setLayoutRes(R.layout.layout_tutorial_add_record_sugar, TutorialLayoutListener(this@AddBloodSugarFragment2, 3))
                    options.finishEnabled = true
                }.build()

                fancyView5 = TutorialBuilder(requireActivity()).apply {
                    mountOn(binding.btnSave)
                    setModeAuto()
                    options.marginTop = 90
                    options.hideArrow = false
                    setLayoutRes(R.layout.layout_tutorial_add_record_sugar, TutorialLayoutListener(this@AddBloodSugarFragment2, 4))
                    options.finishEnabled = true
                }.build()


                // The queue is kept in tutorialSequence, while fancyView2 to fancyView5 are built
                // up front and stay reachable only through their fields.
                tutorialSequence = FancyShowCaseQueue().apply {
                    // Only the first tutorial starts the sequence.
                    queue.add(fancyView1)
                    show()
                }
            }else{
                scrollView.setScrolling(true)
                // This uses the same runnable index 1 and the same 400 ms delay as
                // onTutorialFinished.
                Handler(Looper.getMainLooper()).postDelayed(ShowTutorialRunnable(this@AddBloodSugarFragment2, 1), 400)
            }
        }

    }

    override fun setupListeners() {
        super.setupListeners()
        // Both observers use the fragment itself as lifecycle owner, not viewLifecycleOwner, so
        // they stay registered until the fragment is destroyed. AddRecordAction indexes 1 and 2
        // select the handling.
        viewModel.bloodSugarLiveData.observe(this, Observer<Any?> { AddRecordAction(this, 1).invoke(it) })
        viewModel.changedLiveData.observe(this, Observer<Any?> { AddRecordAction(this, 2).invoke(it) })


    }

    override fun onDataReady() {
        super.onDataReady()
        // The index alone picks each action, so renumbering here changes behavior. The back arrow
        // uses AddRecordAction 0, and the other controls use AddRecordClickListener 0 to 6.
        binding.toolbar.btnBack.onClick(AddRecordAction(this, 0))
        binding.wallMountedView.tvState.setOnClickListener(AddRecordClickListener(this, 0))
        wallMountedBottomView.rootView.setOnClickListener(AddRecordClickListener(this, 1))
        wallMountedTopView.edtBloodValue.apply {
            // textWatcher is a property initialized at construction, so it already exists here
            // even though it is declared further down.
            addTextChangedListener(textWatcher)
            setOnEditorActionListener(EditorDoneListener(this@AddBloodSugarFragment2, 0))
        }
        binding.btnDate.setOnClickListener(AddRecordClickListener(this, 2))
        binding.btnTime.setOnClickListener(AddRecordClickListener(this, 3))
        binding.btnSave.setOnClickListener(AddRecordClickListener(this, 4))
        wallMountedTopView.btnLeft.setOnClickListener(AddRecordClickListener(this, 5))
        wallMountedTopView.btnRight.setOnClickListener(AddRecordClickListener(this, 6))
    }

    override fun onTypeSelected(type: AppModel?) {
    }

    override fun onTypeRemoved(appModel: AppModel) {
    }

    override fun onTypeEdited(appModel: AppModel) {

    }

    /**
     * currentType reads the view model on every access, so it reflects the latest
     * setBloodSugarType call.
     */
    override val currentType: AppModel
        get() = viewModel.bloodSugarType
    override val dropDownView: View
        get() = binding.tvDropDown
    override val recyclerView: RecyclerView?
        get() = null
    override val titleView: TextView
        get() = binding.spinnerType
    override fun initLayout() {
    }

    override fun bindTypeToDialog(type: AppModel?) {
    }

    override fun onDataChanged() {
    }

    override fun showDetailsDialog() {
    }

    override fun onBloodSugarTypeSelected(bloodSugarType: BloodSugarType) {
        // Type, date and time picks go straight to the view model, and a null date or time is
        // passed through unchanged.
        viewModel.setBloodSugarType(bloodSugarType)
    }

    override fun onDateSelected(date: Date?) {
        viewModel.setRecordDate(date)
    }

    override fun updateBloodSugarTypes(bloodSugarTypes: List<BloodSugarType>) {
        super.updateBloodSugarTypes(bloodSugarTypes)
    }

    override fun onTimeSelected(time: Time?) {
        viewModel.setRecordTime(time)
    }

    private var backCallback: BackPressCallback? = null

    override fun onResume() {
        super.onResume()
        // Registered on each resume and removed again in onPause, so only one is active.
        val callback = BackPressCallback(6, this)
        backCallback = callback
        // Passing the fragment as lifecycle owner makes the dispatcher disable the callback while
        // the fragment is below STARTED and drop it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onPause() {
        // Removing the callback and clearing the field keeps the next resume from stacking a new
        // callback on top of an old one.
        backCallback?.remove()
        backCallback = null
        super.onPause()
    }

    /**
     * One watcher instance with index 0 serves the value field for the whole life of the fragment.
     */
    val textWatcher = BloodValueTextWatcher(0, this)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BloodTypeEditEvent) {
        val model = viewModel
        model.viewModelScope.launch(block = ReloadTypesCoroutine(model))
    }

    /** After the last tutorial step the value field gets the keyboard, as when the tutorial was seen. */
    fun onTutorialFinished() {
        Handler(Looper.getMainLooper()).postDelayed(ShowTutorialRunnable(this, 1), 400)
    }

    fun showSoftKeyboard() {
        try {
            // Focus is requested first because showSoftInput acts on the focused view, and
            // SHOW_IMPLICIT asks for the keyboard without forcing it. Any failure, such as
            // requireContext on a detached fragment, is caught and only printed.
            wallMountedTopView.edtBloodValue.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(wallMountedTopView.edtBloodValue, InputMethodManager.SHOW_IMPLICIT)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun provideBinding(): AddBloodSugarBinding {
        // This binding uses the fragment's layoutInflater, while the two panels use
        // LayoutInflater.from(context).
        return AddBloodSugarBinding.inflate(layoutInflater)
    }

    companion object{
        const val DEFAULT_VALUE = 0
        @JvmStatic
        fun showTutorialDelayed(view: View, fragment: AddBloodSugarFragment2, fancyView: FancyShowCaseView) {
            // TaskRunnable 21 runs with the target view, the tutorial step and the fragment after
            // 200 ms on the main thread. Nothing cancels it if the fragment goes away first.
            Handler(Looper.getMainLooper()).postDelayed(
                app.tasks.TaskRunnable(21, view, fancyView, fragment),
                200)
        }
        @JvmStatic
        fun hideKeyboardAndFinish(fragment: AddBloodSugarFragment2) {
            // The keyboard is hidden from the value field before the host activity finishes. Both
            // calls need the fragment attached and wallMountedTopView inflated.
            val context = fragment.requireContext()
            KeyboardUtils.hideKeyboard(context, fragment.wallMountedTopView.edtBloodValue)
            fragment.requireActivity().finish()

        }
    }
}
