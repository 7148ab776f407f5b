/*
 * Hosts the blood sugar history list. Readings come from the activity's blood sugar view model and
 * from this fragment's SugarHistoryViewModel; SugarListObserver instances set up in setupListeners
 * watch them, and the rows reach the adapter through updateList. The row option dialogs act on the
 * reading that bindTypeToDialog stores as pendingItem, so that call has to come before onConfirm.
 * pendingSugar is kept across state saving under one bundle key; when it is set at onResume, a new
 * blood sugar screen opens for that reading once. A first-run tutorial is built with four steps:
 * the first list row, that row's More button, the sort button and select-all.
 */
package app.bloodsugar.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsEvents
import app.base.model.AppModel
import app.binding.BloodSugarHistory2Binding
import app.bloodsugar.chart.SortSugarHistoryLambda
import app.bloodsugar.model.AddRecordItem
import app.bloodsugar.model.BloodSugarAppModelHolder
import app.common.AppUtils
import app.common.SelectionListener
import app.di.FunctionWrapper
import app.navigation.ActionLambda
import order.OrderRecord
import app.prefs.SharedPrefStore
import app.tutorial.TutorialBuilder
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarHistoryViewModel
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.ShareImageView
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bloodsugar.chart.DeleteSelectedReadingsJob
import app.dialog.file.DeleteFileDialog
import app.dialog.file.DeleteFileListener
import app.ui.dialog.DialogActionListener
import java.util.ArrayList
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FancyShowCaseQueue

class BloodSugarHistoryFragment :
    IndexedClickListener<BloodSugarHistory2Binding>(), SelectionListener, DialogActionListener, DeleteFileListener {
    /**
     * Scoped to this fragment through viewModels(). It holds the built history rows, the
     * selection, the sort preferences and pendingItem.
     */
    val viewModel2: SugarHistoryViewModel by viewModels()
    /**
     * The reading whose new blood sugar screen onResume opens and then clears. It is saved and
     * restored with the instance state, so it survives recreation.
     */
    var pendingSugar: BloodSugarAppModelHolder? = null
    // While set, a tap on a reading opens nothing (a detail screen is already being opened).
    var busy = false
    /**
     * The lateinit tutorial fields are assigned only in showTutorials, and only while the history
     * tutorial preference is false. Reading them, or the fancyView2 to fancyView4 and queue
     * getters, before that throws UninitializedPropertyAccessException.
     */
    lateinit var tutorialSequence: FancyShowCaseQueue
    lateinit var fancyView1: FancyShowCaseView
    lateinit var moreTutorial: FancyShowCaseView

    lateinit var sortTutorial: FancyShowCaseView
    lateinit var selectAllTutorial: FancyShowCaseView
    /**
     * Kept so that onResume can remove the previous callback before it adds a new one.
     */
    private var backCallback: androidx.activity.OnBackPressedCallback? = null

    override val recyclerView: RecyclerView get() {
        return binding.rcvHistory
    }

    // The activity's blood sugar view model, and the tutorial steps under the names of the tutorial card handler.
    val viewModel3: com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel get() = typeViewModel
    val fancyView2: FancyShowCaseView get() = moreTutorial
    val fancyView3: FancyShowCaseView get() = sortTutorial
    val fancyView4: FancyShowCaseView get() = selectAllTutorial
    val queue: FancyShowCaseQueue get() = tutorialSequence

    /** The history view model under the name the list observers (SugarListObserver) use. */
    fun getViewModel(): SugarHistoryViewModel = viewModel2

    /** Shows the built rows (readings with their ad slots) in the list. */
    fun updateList(items: List<Any?>) {
        // Null rows are dropped first, and nothing happens while historyAdapter is null. The
        // current select mode is passed so the rows draw with or without their selection state.
        historyAdapter?.setItems(items.filterNotNull(), isSelectMode())
    }

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun initLayout() {

    }

    fun showTutorials() {
        // A missing preference counts as false, so the tutorial is built the first time the screen
        // runs this.
        if (!(sharePref as SharedPrefStore).prefs.getBoolean("show_tutorial_history_sugar", false)) {
            fancyView1 = TutorialBuilder(requireActivity()).apply {
                // findViewByPosition(0) needs the first row to be laid out already; otherwise the
                // !! throws NullPointerException. Each step gives HistoryTutorialListener its own
                // index, from 0 to 3.
                setTarget(binding.rcvHistory.layoutManager!!.findViewByPosition(0)!!)
                configure()
                setOffset(60)
                setCancelable(false)
                setLayout(
                    R.layout.layout_tutorial_history_sugar,
                    HistoryTutorialListener(this@BloodSugarHistoryFragment, 0)
                )
                setFullscreen(true)
            }.build()


            // Targets the btnMore view inside that same first row, so the row layout must contain
            // it.
            moreTutorial = TutorialBuilder(requireActivity()).apply {
                setTarget(
                    binding.rcvHistory.layoutManager!!.findViewByPosition(0)!!
                        .findViewById<View>(
                            R.id.btnMore
                        )
                )
                configure()
                setOffset(90)
                setCancelable(false)
                setLayout(
                    R.layout.layout_tutorial_history_sugar,
                    HistoryTutorialListener(this@BloodSugarHistoryFragment, 1)
                )
                setFullscreen(true)
            }.build()

            sortTutorial = TutorialBuilder(requireActivity()).apply {
                setTarget(binding.btnSort)
                configure()
                setOffset(90)
                setCancelable(false)
                setLayout(
                    R.layout.layout_tutorial_history_sugar,
                    HistoryTutorialListener(this@BloodSugarHistoryFragment, 2)
                )
                setFullscreen(true)
            }.build()

            selectAllTutorial = TutorialBuilder(requireActivity()).apply {
                setTarget(binding.btnSelectAll)
                configure()
                setOffset(90)
                setCancelable(false)
                setLayout(
                    R.layout.layout_tutorial_history_sugar,
                    HistoryTutorialListener(this@BloodSugarHistoryFragment, 3)
                )
                setFullscreen(true)
            }.build()

            // Only the first step is queued and started here; the other three steps are built but
            // not added to the queue.
            tutorialSequence = FancyShowCaseQueue().apply {
                items.add(fancyView1)
                start()
            }
        }
    }

    // Hands the next tutorial step to the main thread after a short delay.
    fun showTutorialDelayed(view: View, fancyView: FancyShowCaseView) {
        // Posts after 200 ms on the main looper. TaskRunnable receives the target view, the step
        // and this fragment.
        Handler(Looper.getMainLooper()).postDelayed(app.tasks.TaskRunnable(23, view, fancyView, this), 200L)
    }


    /**
     * Always true, so usesEventBus reports that this screen uses the event bus and
     * onRecordSugarEvent can receive events.
     */
    val usesHeader: Boolean = true

    override fun usesEventBus(): Boolean {
        return usesHeader
    }

    /** A reading was saved (usesEventBus registers this screen): redraw the list. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onRecordSugarEvent(event: app.model.SugarRecordEvent) {
        refreshTypeList()
    }

    override fun inflateBinding() {
        super.inflateBinding()
        AnalyticsEvents.logScreenView(requireContext(), "BloodSugarHistory")
        viewModel2.loadSortPrefs()
        // Every chart item click opens the add-record path, whatever item was tapped.
        chartAdapter.onItemClick = { onTypeSelected(AddRecordItem) }
    }

    override fun onDataReady() {
        super.onDataReady()
        // Both header buttons use one listener class, and each passes its own index: 0 for
        // btnSelectAll and 1 for btnSort.
        binding.btnSelectAll.setOnClickListener(HistorySugarClickListener(this, 0))
        binding.btnSort.setOnClickListener(HistorySugarClickListener(this, 1))

    }

    override fun setupListeners() {
        super.setupListeners()
        // Each observer uses the fragment itself as its lifecycle owner. The SugarListObserver
        // index tells the shared observer class which source it watches: 0 the native ad loading
        // state, 1 the activity's sugar list, and 2 this screen's built rows.
        AppUtils.nativeManager.loadingState
            .observe(this, FunctionWrapper(0, SugarListObserver(this, 0)))
        viewModel3.sugarList.observe(this, FunctionWrapper(0, SugarListObserver(this, 1)))
        viewModel2.sugars.observe(this, FunctionWrapper(0, SugarListObserver(this, 2)))
        viewModel2.selection.observe(this, FunctionWrapper(0, IgnoreBooleanFunction(0)))
    }

    override fun onOptionSelected(itemId: Int, isChecked: Boolean) {
        val model = viewModel2
        // Runs in the view model's scope on the IO dispatcher, so the sort keeps going even if the
        // fragment goes away before it ends.
        model.viewModelScope.launch(Dispatchers.IO) {
            SortSugarHistoryLambda(model, itemId, isChecked, null).invokeSuspend(Unit)
        }
    }

    override fun bindTypeToDialog(selectedType: AppModel?) {
        // The cast accepts null but throws ClassCastException for any other AppModel subtype.
        viewModel2.pendingItem = selectedType as BloodSugarAppModelHolder?
    }

    /** The row options' Share: a share file of that one reading, as the select screen's Share. */
    override fun onConfirm() {
        // A non-null cast, so pendingItem must already be set by bindTypeToDialog. The file is
        // built on IO, and the share dialog is shown back on lifecycleScope's main thread.
        val item = viewModel2.pendingItem as BloodSugarAppModelHolder
        lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) { viewModel2.sugarRepository.buildShareFile(listOf(item.sugar)) }
            advice.AdviceIntentFactory.createShareDialog(file.absolutePath).show(childFragmentManager, null)
        }
    }

    /** The row options' Delete asks first (DeleteFileDialog), as the other histories do. */
    override fun onCancel() {
        DeleteFileDialog().show(childFragmentManager, DeleteFileDialog::class.simpleName)
    }

    /** Delete confirmed: that one reading (pendingItem) leaves the list and the database. */
    override fun onDeleteFile() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Both calls run in order on IO, so refreshAll is called only after run returns.
            DeleteSelectedReadingsJob(viewModel2).run()
            viewModel3.refreshAll()
        }
    }

    override fun onTypeEdited(
        appModel: AppModel
    ) {
        withBaseActivity { ActionLambda(appModel, 5, this).invoke() }
    }

    override fun onTypeRemoved(appModel: AppModel) {
    }

    override fun refreshTypeList() {
        super.refreshTypeList()
        // Re-assigns the current list, or an empty list when none is set, so the value is never
        // left null after a refresh.
        viewModel2.mutableSugars.value = viewModel2.mutableSugars.value ?: emptyList<Any>()

    }

    override fun onTypeSelected(
        sugarItem: AppModel?
    ) {
        // BloodSugarInitJob runs on IO with the tapped item, which may be null or AddRecordItem.
        lifecycleScope.launch(Dispatchers.IO) {
            BloodSugarInitJob(sugarItem, this@BloodSugarHistoryFragment).invoke()
        }
    }

    override fun onDataChanged() {

    }

    override fun onDateSelected() {
        // Tied to the view's lifecycle, so the refresh is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            DateRefreshCoroutine(this@BloodSugarHistoryFragment).invoke()
        }
    }

    override fun onOrderSelected(orderBloodPressure: OrderRecord) {
        viewModel3.setOrder(orderBloodPressure)
    }

    override fun onResume() {
        super.onResume()
        Log.d("sfsfsf", "onResume: ")
        // Example: a reading held in pendingSugar before the activity was recreated is restored in
        // onViewStateRestored and opened here. Setting it to null afterwards stops the next
        // onResume from opening it again.
        if (pendingSugar != null) {
            (requireActivity() as BloodSugarActivity).showFragment(
                AppUtils.newBloodSugarFragment(
                    pendingSugar!!.sugar.id,
                    isEditBlood = false
                )
            )

            pendingSugar = null
        }
        // Removing the old callback first keeps a single back handler for this fragment across
        // repeated resumes. addCallback ties the new one to this fragment's lifecycle.
        backCallback?.remove()
        backCallback = androidx.fragment.app.BackPressCallback(24, this)
        requireActivity().onBackPressedDispatcher.addCallback(
            this, backCallback!!
        )
        lifecycleScope.launch {
            DelayedRefreshCoroutine(this@BloodSugarHistoryFragment).invoke(this)
        }
    }

    // Inflates the layout and fails when a required view is missing.
    override fun provideBinding(): BloodSugarHistory2Binding {
        // Inflated with no parent and not attached to one. The root must be a LinearLayout, or the
        // cast below throws.
        val itemView =
            layoutInflater.inflate(R.layout.fragment_blood_sugar_history2, null as ViewGroup?, false)

        // The exception message carries the resource name of the missing ID, for example the name
        // of R.id.btn_sort.
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(id)
        )

        val btnDelete = itemView.findViewById<FrameLayout>(R.id.btnDelete)
            ?: throw missingView(R.id.btnDelete)
        val btnSelectAll = itemView.findViewById<SizeTextView16>(R.id.btnSelectAll)
            ?: throw missingView(R.id.btnSelectAll)
        val btnShare = itemView.findViewById<FrameLayout>(R.id.btnShare)
            ?: throw missingView(R.id.btnShare)
        val btnSort = itemView.findViewById<CardView>(R.id.btn_sort)
            ?: throw missingView(R.id.btn_sort)
        // iv_delete, iv_share, layoutOption, layoutTool, tv_delete and tv_share are only checked
        // for presence. The binding keeps the root plus six views.
        itemView.findViewById<AppCompatImageView>(R.id.iv_delete)
            ?: throw missingView(R.id.iv_delete)
        itemView.findViewById<ShareImageView>(R.id.iv_share)
            ?: throw missingView(R.id.iv_share)
        val layoutLoading = itemView.findViewById<FrameLayout>(R.id.layoutLoading)
            ?: throw missingView(R.id.layoutLoading)
        itemView.findViewById<LinearLayout>(R.id.layoutOption)
            ?: throw missingView(R.id.layoutOption)
        itemView.findViewById<ConstraintLayout>(R.id.layoutTool)
            ?: throw missingView(R.id.layoutTool)
        val rcvHistory = itemView.findViewById<RecyclerView>(R.id.rcvHistory)
            ?: throw missingView(R.id.rcvHistory)
        itemView.findViewById<SizeTextView16>(R.id.tv_delete)
            ?: throw missingView(R.id.tv_delete)
        itemView.findViewById<SizeTextView16>(R.id.tv_share)
            ?: throw missingView(R.id.tv_share)
        return BloodSugarHistory2Binding(
            itemView as LinearLayout,
            btnDelete,
            btnSelectAll,
            btnShare,
            btnSort,
            layoutLoading,
            rcvHistory
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Log.d("sfsfsf", "onSaveInstanceState: ")
        // Stored even when null, so restoring that bundle then gives null.
        outState.putParcelable("wrap_blood_sugar_key", pendingSugar)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle also sets pendingSugar to null, replacing any value set earlier.
        pendingSugar = savedInstanceState?.getParcelable("wrap_blood_sugar_key")
        Log.d("sfsfsf", "onViewStateRestored:")
    }

    override fun filterBloodSugarTypes(
        bloodSugarTypes: List<AppModel>
    ): List<AppModel> {
        val itemList: MutableList<AppModel> = ArrayList<AppModel>()
        // AddRecordItem always comes first: [a, b] gives [AddRecordItem, a, b], and an empty input
        // gives [AddRecordItem].
        itemList.add(AddRecordItem)
        itemList.addAll(bloodSugarTypes)

        return itemList
    }
}
