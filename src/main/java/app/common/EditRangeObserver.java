/*
 * Reacts to LiveData changes for EditRangeDialog, with kind choosing what to do. Kind 0 writes the
 * unit label, 1 recomputes Save from the three fields' selected states, 2 applies a saved range
 * and closes the dialog, and 3 validates and redraws the edited range. Kinds 2 and 3 both go
 * through onRangeChanged, which switches on kind again. A field's selected state marks it invalid.
 * Kind 3 sets those states and writes saveLiveData after each, which drives kind 1, then narrows
 * Save further by whether the range differs from the stored one.
 */
package app.common;

import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import updates.UpdateBloodEvent;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.EditRangeViewModel;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.ListEditRangeViewModel;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import app.binding.EditRangeBinding;

import dispatch.Dispatchers;

import events.BloodTypeEditEvent;

import eventbus.EventBus;

import functions.ClickListener;

import java.util.Iterator;

import app.util.collection.KotlinLambda;

import model.BloodSugarRangeState;
import model.BloodSugarType;

import app.bloodsugar.chart.LoadRangeByIdKt;

import bloodsugar.range.BloodSugarRanges;

import app.bloodsugar.data.BloodSugarAnalyzer;

import toast.ToastUtils;

import util.AppUtils;

import viewmodel.ViewModelScopes;

public final class EditRangeObserver extends KotlinLambda implements ClickListener {
    public final int kind;

    public final EditRangeDialog fragment;

    public EditRangeObserver(EditRangeDialog fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * obj is cast according to kind, so each kind must only observe LiveData of the matching type:
     * Integer for 0, Boolean for 1, BloodSugarRangeState for 2 and 3. Every path returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EditRangeDialog editRangeDialog = this.fragment;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                try {
                    // Only 0 selects mg/dL; any other code, and null, shows mmol/L. Both go
                    // through label_str68_unit_value with the unit string as its argument.
                    if (num == null || num.intValue() != 0) {
                        ((EditRangeBinding) editRangeDialog.getBinding()).tvUnit.setText(editRangeDialog.getString(R.string.label_str68_unit_value, editRangeDialog.getString(R.string.label_str68_mmol_l)));
                    } else {
                        ((EditRangeBinding) editRangeDialog.getBinding()).tvUnit.setText(editRangeDialog.getString(R.string.label_str68_unit_value, editRangeDialog.getString(R.string.label_str68_mg_per_dl)));
                    }
                    return unit;
                } catch (Exception e) {
                    e.printStackTrace();
                    return unit;
                }

            case 1:
                Boolean bool = (Boolean) obj;
                // Only whether the Boolean is non-null matters; its value is ignored. Save is
                // enabled and selected only when none of the three fields is selected, so an
                // invalid low value keeps it off even if the other two are valid.
                if (bool != null) {
                    EditRangeBinding editRangeBinding = (EditRangeBinding) editRangeDialog.getBinding();
                    boolean z = false;
                    if (!editRangeBinding.edtLowValue.isSelected() && !editRangeBinding.edtNormal.isSelected() && !editRangeBinding.edtDiabetesValue.isSelected()) {
                        z = true;
                    }
                    editRangeBinding.btnSave.setSelected(z);
                    editRangeBinding.btnSave.setEnabled(z);
                }
                return unit;
            case 2:
                onRangeChanged((BloodSugarRangeState) obj);
                return unit;
            default:
                onRangeChanged((BloodSugarRangeState) obj);
                return unit;
        }
    }

    /**
     * Called from invoke with kind 2 or 3; kind 2 takes the save branch and every other kind the
     * redraw branch.
     */
    public final void onRangeChanged(BloodSugarRangeState bloodSugarRangeState) {
        Object f;
        boolean z;
        EditRangeDialog editRangeDialog = this.fragment;
        switch (this.kind) {
            case 2:
                // A null result shows a failure toast. In both cases dismiss() follows.
                if (bloodSugarRangeState == null) {
                    ToastUtils.showToastResource(editRangeDialog, R.string.label_str68_something_went_wrong);
                } else {
                    ListEditRangeViewModel listEditRangeViewModel = editRangeDialog.getListEditRangeViewModel();
                    // The saved range replaces the list view model's lowLiveData first. If the
                    // unit code is known, a reload by id is launched on the background dispatcher
                    // in that view model's scope. With no unit the reload is skipped, but the
                    // refresh and both events still go out.
                    listEditRangeViewModel.lowLiveData.setValue(bloodSugarRangeState);
                    Integer num = (Integer) listEditRangeViewModel.unitState.getValue();
                    if (num != null) {
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(listEditRangeViewModel), Dispatchers.background, (s, c) -> LoadRangeByIdKt.LoadRangeById(listEditRangeViewModel, num.intValue(), (kotlin.coroutines.Continuation) c), 2);
                    }
                    ((BloodSugarViewModel) editRangeDialog.bloodSugarViewModel.getValue()).refreshAll();
                    // Two app-wide events tell other EventBus subscribers that a range type was
                    // edited and that blood data changed.
                    EventBus.getDefault().post(BloodTypeEditEvent.INSTANCE);
                    EventBus.getDefault().post(UpdateBloodEvent.INSTANCE);
                }
                editRangeDialog.dismiss();
                break;
            default:
                if (bloodSugarRangeState != null) {
                    // Without a known unit the form is not redrawn.
                    if ((Integer) editRangeDialog.getListEditRangeViewModel().unitState.getValue() == null) {
                        return;
                    }
                    BloodSugarType bloodSugarType = bloodSugarRangeState.bloodSugarType;
                    ((BloodSugarAnalyzer) editRangeDialog.getEditRangeViewModel().bloodSugarRepository).getClass();
                    AppUtils.checkParameterNotNull(bloodSugarType, "bloodSugarType");
                    // Linear search of BloodSugarRanges.types for the default entry with the same
                    // id; f stays null when none matches, which keeps Reset disabled.
                    Iterator it = ((Iterable) BloodSugarRanges.types).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            f = null;
                            break;
                        } else {
                            f = it.next();
                            if (((BloodSugarType) f).id == bloodSugarType.id) {
                                break;
                            }
                        }
                    }
                    // E.g. a default low of 70 against an edited low of 72 enables Reset. It stays
                    // disabled if all four thresholds match or no default has this id.
                    BloodSugarType bloodSugarType2 = (BloodSugarType) f;
                    // Reset is only offered when the range differs from its default
                    boolean z2 = bloodSugarType2 != null && !(bloodSugarType.low == bloodSugarType2.low && bloodSugarType.normal == bloodSugarType2.normal && bloodSugarType.preDiabetes == bloodSugarType2.preDiabetes && bloodSugarType.diabetes == bloodSugarType2.diabetes);

                    // Stored values come from the list view model's lowRange and edited values
                    // from the edit view model's lowRange. A null stored state or stored type
                    // counts as different.
                    EditRangeViewModel editRangeViewModel = editRangeDialog.getEditRangeViewModel();
                    BloodSugarRangeState bloodSugarRangeState2 = (BloodSugarRangeState) editRangeDialog.getListEditRangeViewModel().lowRange.getValue();
                    BloodSugarRangeState bloodSugarRangeState3 = (BloodSugarRangeState) editRangeViewModel.lowRange.getValue();
                    // Save is only offered when the edited range differs from the stored one
                    boolean z3 = bloodSugarRangeState3 != null && !(bloodSugarRangeState2 != null && bloodSugarRangeState2.bloodSugarType != null
                            && bloodSugarRangeState2.bloodSugarType.low == bloodSugarRangeState3.bloodSugarType.low
                            && bloodSugarRangeState2.bloodSugarType.normal == bloodSugarRangeState3.bloodSugarType.normal
                            && bloodSugarRangeState2.bloodSugarType.preDiabetes == bloodSugarRangeState3.bloodSugarType.preDiabetes
                            && bloodSugarRangeState2.bloodSugarType.diabetes == bloodSugarRangeState3.bloodSugarType.diabetes);
                    EditRangeBinding editRangeBinding = (EditRangeBinding) editRangeDialog.getBinding();
                    editRangeBinding.btnSave.setSelected(z3);
                    editRangeBinding.btnSave.setEnabled(z3);
                    // Reset's state is final here; Save is set now and narrowed again after
                    // validation below.
                    editRangeBinding.btnReset.setSelected(z2);
                    editRangeBinding.btnReset.setEnabled(z2);
                    editRangeBinding.tvTypeName.setText(bloodSugarRangeState.name);
                    BloodSugarType bloodSugarType3 = bloodSugarRangeState.bloodSugarType;
                    // f2 holds the low threshold and is reused for the low field in two branches
                    // below. tvNoramlValue gets it now, but the fallback branch overwrites it with
                    // low + 1.
                    float f2 = bloodSugarType3.low;
                    editRangeBinding.tvNoramlValue.setText(String.valueOf(editRangeDialog.getEditRangeViewModel().formatValue(f2)));
                    TextView textView = editRangeBinding.tvPreDiabetesValue;
                    Object[] objArr = new Object[2];
                    // The pre-diabetes text spans normal + 1 to preDiabetes. E.g. normal 99 and
                    // preDiabetes 125 pass formatValue(100) and formatValue(125) as the two range
                    // arguments.
                    objArr[0] = String.valueOf(editRangeDialog.getEditRangeViewModel().formatValue(bloodSugarType3.normal + 1));
                    objArr[1] = String.valueOf(editRangeDialog.getEditRangeViewModel().formatValue(bloodSugarType3.preDiabetes));
                    textView.setText(editRangeDialog.getString(R.string.label_str68_range_value, objArr));
                    EditText edtLowValue = editRangeBinding.edtLowValue;
                    // Each field's tag is set to its name here; the branches below clear one
                    // field's tag to null when that field's text is left alone.
                    edtLowValue.setTag("edtLowValue");
                    Log.d("hehe112222", "initObserver: low: " + bloodSugarRangeState.bloodSugarType.low + ", normal: " + bloodSugarRangeState.bloodSugarType.normal);
                    BloodSugarType bloodSugarType4 = bloodSugarRangeState.bloodSugarType;
                    float f3 = bloodSugarType4.low;
                    // Low is invalid below 18 or at or above normal, e.g. 15, or 99 when normal is
                    // 99.
                    if (f3 < 18.0f || f3 >= bloodSugarType4.normal) {
                        z = true;
                    } else {
                        z = false;
                    }
                    edtLowValue.setSelected(z);
                    // Each setValue re-runs the kind 1 observer while the dialog is active, which
                    // recomputes Save from the selected states set so far. After the third field,
                    // all three states are current.
                    editRangeDialog.getEditRangeViewModel().saveLiveData.setValue(z);
                    EditText edtNormal = editRangeBinding.edtNormal;
                    edtNormal.setTag("edtNormal");
                    BloodSugarType bloodSugarType5 = bloodSugarRangeState.bloodSugarType;
                    float f4 = bloodSugarType5.low;
                    float f5 = bloodSugarType5.normal;
                    boolean z1;
                    // Normal is valid only when low < normal < preDiabetes.
                    if (f4 >= f5 || f5 >= bloodSugarType5.preDiabetes) {
                        z1 = true;
                    } else {
                        z1 = false;
                    }
                    edtNormal.setSelected(z1);
                    editRangeDialog.getEditRangeViewModel().saveLiveData.setValue(Boolean.valueOf(z1));
                    EditText edtDiabetesValue = editRangeBinding.edtDiabetesValue;
                    edtDiabetesValue.setTag("edtDiabetesValue");
                    BloodSugarType bloodSugarType6 = bloodSugarRangeState.bloodSugarType;
                    // Diabetes is invalid above 630 or at or below normal + 1. E.g. with normal
                    // 99, a value of 100 is rejected and 101 accepted.
                    boolean z4 = bloodSugarType6.diabetes > ((float) 630) || bloodSugarType6.diabetes <= bloodSugarType6.normal + 1;
                    edtDiabetesValue.setSelected(z4);
                    editRangeDialog.getEditRangeViewModel().saveLiveData.setValue(Boolean.valueOf(z4));
                    // Save ends enabled only if the range differs from the stored one and the kind
                    // 1 pass left it on, i.e. no field is invalid.
                    editRangeBinding.btnSave.setSelected(z3 && editRangeBinding.btnSave.isSelected());
                    editRangeBinding.btnSave.setEnabled(z3 && editRangeBinding.btnSave.isEnabled());
                    // The one-shot flags say which field not to overwrite: rangeChanged keeps
                    // edtLowValue, rangeSaved keeps edtNormal and rangeEnabled keeps
                    // edtDiabetesValue. The kept field's tag is cleared and its flag reset. Only
                    // the first set flag in this order is handled per call.
                    if (editRangeDialog.getEditRangeViewModel().rangeChanged) {
                        editRangeBinding.edtNormal.setText(String.valueOf(editRangeDialog.getEditRangeViewModel().formatValue(bloodSugarType3.normal)));
                        editRangeBinding.edtDiabetesValue.setText(String.valueOf(editRangeDialog.getEditRangeViewModel().formatValue(bloodSugarType3.preDiabetes + 1)));
                        editRangeBinding.edtLowValue.setTag(null);
                        editRangeDialog.getEditRangeViewModel().rangeChanged = false;
                    } else if (editRangeDialog.getEditRangeViewModel().rangeSaved) {
                        editRangeBinding.edtLowValue.setText(String.valueOf(editRangeDialog.getEditRangeViewModel().formatValue(f2)));
                        editRangeBinding.edtDiabetesValue.setText(String.valueOf(editRangeDialog.getEditRangeViewModel().formatValue(bloodSugarType3.preDiabetes + 1)));
                        editRangeBinding.edtNormal.setTag(null);
                        editRangeDialog.getEditRangeViewModel().rangeSaved = false;
                    } else if (editRangeDialog.getEditRangeViewModel().rangeEnabled) {
                        editRangeBinding.edtLowValue.setText(String.valueOf(editRangeDialog.getEditRangeViewModel().formatValue(f2)));
                        editRangeBinding.edtNormal.setText(String.valueOf(editRangeDialog.getEditRangeViewModel().formatValue(bloodSugarType3.normal)));
                        editRangeBinding.edtDiabetesValue.setTag(null);
                        editRangeDialog.getEditRangeViewModel().rangeEnabled = false;
                    } else {
                        // With no flag set, all three fields and tvNoramlValue are rewritten, and
                        // tvNoramlValue now shows low + 1. In every branch, the diabetes field
                        // shows preDiabetes + 1, not the stored diabetes value.
                        editRangeBinding.tvNoramlValue.setText(String.valueOf(editRangeDialog.getEditRangeViewModel().formatValue(bloodSugarType3.low + 1)));
                        editRangeBinding.edtLowValue.setText(String.valueOf(editRangeDialog.getEditRangeViewModel().formatValue(bloodSugarType3.low)));
                        editRangeBinding.edtNormal.setText(String.valueOf(editRangeDialog.getEditRangeViewModel().formatValue(bloodSugarType3.normal)));
                        editRangeBinding.edtDiabetesValue.setText(String.valueOf(editRangeDialog.getEditRangeViewModel().formatValue(bloodSugarType3.preDiabetes + 1)));
                    }
                    return;
                }
                // A null range leaves the form unchanged.
                return;
        }
    }
}
