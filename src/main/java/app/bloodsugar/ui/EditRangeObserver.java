/*
 * Acts as a callback for EditRangeFragment in four roles chosen by index. Indexes 0 and 1 are
 * adapter callbacks that receive a BloodSugarRangeState, 2 observes the unit value and 3 observes
 * the list of range states. A tapped range is stored in lowLiveData, and index 1 then also opens
 * EditRangeDialog. A unit change updates the two unit buttons and loads the ranges for that unit
 * on the IO dispatcher. A new list replaces the adapter items and selects the entry whose type id
 * matches "blood_sugar_type_id" in the saved state.
 */
package app.bloodsugar.ui;

import android.util.Log;

import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.ListEditRangeViewModel;

import app.binding.EditRangeBinding;
import app.bloodsugar.chart.LoadRangeByIdKt;
import app.common.EditRangeDialog;
import app.util.AppUtils;
import async.CoroutineLauncher;
import bloodsugar.adapter.EditRangeAdapter;
import coroutines.Dispatchers;
import model.BloodSugarRangeState;
import fragments.FragmentUtils;
import functions.ClickListener;
import kotlin.Unit;
import app.util.collection.KotlinLambda;
import strings.KeyBuilder;
import viewmodel.CursorUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.MutableLiveData;

public final class EditRangeObserver extends KotlinLambda implements ClickListener {
    public final int index;
    public final EditRangeFragment fragment;

    public EditRangeObserver(EditRangeFragment editRangeFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = editRangeFragment;
    }

    /**
     * Switches on the same index as invoke. Case 0 only stores the state, and any other index also
     * opens the dialog; invoke calls this only with index 0 or 1.
     */
    public final void handleRangeSelected(BloodSugarRangeState bloodSugarRangeState) {
        int i = this.index;
        EditRangeFragment editRangeFragment = this.fragment;
        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(bloodSugarRangeState, "it");
                int i2 = EditRangeFragment.INITIAL_INDEX;
                editRangeFragment.getRangeViewModel().lowLiveData.setValue(bloodSugarRangeState);
                return;
            default:
                AppUtils.checkParameterNotNull(bloodSugarRangeState, "it");
                int i3 = EditRangeFragment.INITIAL_INDEX;
                editRangeFragment.getRangeViewModel().lowLiveData.setValue(bloodSugarRangeState);
                // lowLiveData is set before the dialog is launched.
                FragmentUtils.launchInLifecycleScope(editRangeFragment, new EditRangeDialog());
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        EditRangeFragment editRangeFragment = this.fragment;
        switch (i) {
            case 0:
                handleRangeSelected((BloodSugarRangeState) obj);
                return unit;
            case 1:
                handleRangeSelected((BloodSugarRangeState) obj);
                return unit;
            case 2:
                Integer num = (Integer) obj;
                Log.d("hehehe", "wrapBloodSugarTypesObserver: " + num);
                ((EditRangeBinding) editRangeFragment.getBinding()).btnTypeMg.setSelected(num != null && num.intValue() == 0);
                ((EditRangeBinding) editRangeFragment.getBinding()).btnTypeMmol.setSelected(num != null && num.intValue() == 1);
                // A null unit leaves both buttons unselected. It is then rejected by the null
                // check before intValue, so no load starts.
                ListEditRangeViewModel rangeViewModel = editRangeFragment.getRangeViewModel();
                AppUtils.checkNotNullMessage(num, "it");
                int intValue = num.intValue();
                // intValue is captured so the IO coroutine loads ranges for the unit of this
                // emission. The coroutine runs in the view model's scope, not the fragment's.
                CoroutineLauncher.launch(CursorUtils.getViewModelScope(rangeViewModel), Dispatchers.IO, (s, c) -> LoadRangeByIdKt.LoadRangeById(rangeViewModel, intValue, (kotlin.coroutines.Continuation) c), 2);
                return unit;
            default:
                List list = (List) obj;
                KeyBuilder.log("wrapBloodSugarTypesObserver: ", list.size(), "hehehe");
                EditRangeAdapter editRangeAdapter = editRangeFragment.editRangeAdapter;
                if (editRangeAdapter != null) {
                    ArrayList arrayList = editRangeAdapter.items;
                    // The items are cleared and then refilled in list order before the adapter is
                    // notified.
                    arrayList.clear();
                    arrayList.addAll(list);
                    editRangeAdapter.notifyDataChanged();
                    ListEditRangeViewModel rangeViewModel2 = editRangeFragment.getRangeViewModel();
                    MutableLiveData mutableLiveData = rangeViewModel2.lowLiveData;
                    // Searches linearly for the first state whose bloodSugarType.id equals the
                    // saved "blood_sugar_type_id", reading the saved value again for each element.
                    // For example, a saved id 3 and list ids [1, 3, 3] select the first id-3
                    // entry. No match, a non-Integer saved value or an empty list gives null, and
                    // a null saved value fails checkNotNull.
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            obj2 = it.next();
                            int i2 = ((BloodSugarRangeState) obj2).bloodSugarType.id;
                            Object obj3 = rangeViewModel2.savedStateHandle.get("blood_sugar_type_id");
                            AppUtils.checkNotNull(obj3);
                            if ((obj3 instanceof Integer) && i2 == ((Number) obj3).intValue()) {
                                break;
                            }
                        } else {
                            obj2 = null;
                            break;
                        }
                    }
                    // Set even when nothing matched, so a null clears the earlier selection.
                    mutableLiveData.setValue(obj2);
                    return unit;
                }
                AppUtils.throwUninitialized("editRangeAdapter");
                throw null;
        }
    }
}
