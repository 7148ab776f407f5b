package app.bloodsugar.ui

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.records.RecordAdapter
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarHistoryViewModel
import androidx.viewbinding.ViewBinding
import app.base.fragment.BaseFragment
import app.model.AppModel
import app.prefs.SharedPrefStore
import app.prefs.SharedPrefs
import app.ui.dialog.MoreOptionDialog
import bloodsugar.adapter.BloodSugarTypeAdapter
import bloodsugar.range.BloodSugarRanges
import db.MultiActionClickListener
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel
import model.BloodSugarType

/**
 * Base of the blood sugar screens (add, edit, tracker, history, selection): the injected
 * preferences, the blood sugar type the screen works with, the activity's shared BloodSugarViewModel
 * and the hooks the screens fill in.
 */
abstract class BaseBloodSugarHistoryFragment<T : ViewBinding> : BaseFragment<T>() {
    /** Injected by the Hilt base of each screen. */
    @JvmField
    var sharePref: SharedPrefs? = null

    /** The type a screen's option dialog acts on. */
    @JvmField
    var selectedType: AppModel? = null

    /** The type chosen last, selected again when the type list is shown. */
    @JvmField
    var lastType: AppModel? = null

    /** The type drop-down while it is open. */
    @JvmField
    var popupWindow: PopupWindow? = null

    /** The blood sugar types offered in the drop-down. */
    val chartAdapter: BloodSugarTypeAdapter by lazy { BloodSugarTypeAdapter() }

    /** Readings, types and statistics of the hosting activity, shared by its screens. */
    val typeViewModel: BloodSugarViewModel by activityViewModels()

    fun getSharePref(): SharedPrefStore = sharePref as SharedPrefStore

    fun getPrefs(): SharedPrefStore = getSharePref()

    fun getPrefStore(): SharedPrefStore = getSharePref()

    open val currentType: AppModel?
        get() = selectedType

    open val dropDownView: View?
        get() = null

    open val titleView: TextView?
        get() = null

    open val recyclerView: RecyclerView?
        get() = null

    open fun getTutorialAnchorView(): View? = dropDownView

    /** The readings list of the history and selection screens (null on the other screens). */
    var historyAdapter: RecordAdapter? = null

    /** Whether the list shows the tick boxes of the selection screen. */
    open fun isSelectMode(): Boolean = false

    /**
     * Sets up the readings list when the screen has one: a tap on a row goes to onTypeEdited, its
     * tick box to onTypeRemoved, its more button to the record options (MoreOptionDialog).
     */
    override fun inflateBinding() {
        super.inflateBinding()
        val list = recyclerView ?: return
        historyAdapter = RecordAdapter(getSharePref()).apply {
            onItemClick = { onTypeEdited(it as AppModel) }
            onCheckChange = { onTypeRemoved(it as AppModel) }
            onMoreClick = {
                selectedType = it as AppModel
                bindTypeToDialog(selectedType)
                app.util.AppUtils.launchInLifecycleScope(this@BaseBloodSugarHistoryFragment, MoreOptionDialog())
            }
        }
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = historyAdapter
    }

    /**
     * The type row of the add and edit screens (titleView, dropDownView), as the tracker's type
     * row: the stored types fill the type list, a tap on the row opens it (MultiActionClickListener
     * 5) and a pick goes to onBloodSugarTypeSelected.
     */
    override fun setupListeners() {
        super.setupListeners()
        val title = titleView ?: return
        chartAdapter.onSelectionChanged = {
            onBloodSugarTypeSelected(it as BloodSugarType)
            popupWindow?.dismiss()
        }
        (title.parent as View).setOnClickListener(MultiActionClickListener(this, 5, title))
        @Suppress("UNCHECKED_CAST")
        typeViewModel.dayListLiveData.observe(viewLifecycleOwner) { updateBloodSugarTypes(it as List<BloodSugarType>) }
    }

    /** Shows the screen's type (currentType) in its type row; the type list marks it when opened. */
    fun showCurrentType() {
        val type = currentType as? BloodSugarType ?: return
        lastType = type
        titleView?.text = BloodSugarRanges.getTypeName(requireContext(), type)
    }

    /** Shows the screen's readings (the SugarHistoryViewModel's rows) in the list. */
    fun dispatchItems() {
        val adapter = historyAdapter ?: return
        val rows = ViewModelProvider(this)[SugarHistoryViewModel::class.java].sugars.value as List<*>? ?: return
        @Suppress("UNCHECKED_CAST")
        adapter.setItems(rows as List<Any>, isSelectMode())
    }

    open fun initLayout() {}

    open fun onDataChanged() {}

    open fun onDateSelected() {}

    open fun onTypeSelected(type: AppModel?) {}

    open fun onTypeRemoved(appModel: AppModel) {}

    open fun onTypeEdited(appModel: AppModel) {}

    open fun bindTypeToDialog(type: AppModel?) {}

    open fun onBloodSugarTypeSelected(bloodSugarType: BloodSugarType) {}

    open fun updateBloodSugarTypes(bloodSugarTypes: List<BloodSugarType>) {
        chartAdapter.setBloodSugarTypes(filterBloodSugarTypes(bloodSugarTypes))
        showCurrentType()
    }

    open fun filterBloodSugarTypes(bloodSugarTypes: List<AppModel>): List<AppModel> = bloodSugarTypes

    open fun refreshTypeList() {}

    open fun showDetailsDialog() {}

    open fun onOptionSelected(itemId: Int, isChecked: Boolean) {}

    open fun setStartAndEndDate() {}

    open fun reloadBloodSugars() {}

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
