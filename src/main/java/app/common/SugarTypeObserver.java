/*
 * One callback class for the dialog's three data sources, chosen by actionId: 0 gets a type picked
 * in the adapter, 1 gets the type list from infoLiveData and 2 gets the unit from unitState. Cases
 * 0 and 1 show the type's name in tvSortTime, store the type as the view model's bloodSugarType
 * and redraw the ranges. Case 2 reads that stored type when the unit changes. invoke returns Unit
 * in every case.
 */
package app.common;

import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import bloodsugar.adapter.BloodSugarTypeAdapter;
import app.binding.DialogTypeBloodSugarBinding;
import app.bloodpressure.task.AppUtils;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView12;
import kotlin.Unit;
import functions.ClickListener;
import model.BloodSugarType;
import bloodsugar.range.BloodSugarRanges;
import app.util.collection.KotlinLambda;

import java.util.List;

public final class SugarTypeObserver extends KotlinLambda implements ClickListener {

    public final BloodSugarTypeDialog dialog;
    public final int actionId;

    public SugarTypeObserver(BloodSugarTypeDialog dialog, int actionId) {
        super(1);
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj){
        Unit unit = Unit.INSTANCE;
        int i = actionId;
        BloodSugarTypeDialog dialog = this.dialog;
        switch(i){
            case 0:
                BloodSugarType type = (BloodSugarType) obj;
                AppUtils.checkParameterNotNull(type, "type");
                TextView textView = ((DialogTypeBloodSugarBinding) dialog.getBinding()).tvSortTime;
                BloodSugarRanges ranges = BloodSugarRanges.instance;
                Context context = dialog.requireContext();
                AppUtils.checkNotNullMessage(context, "requireContext()");
                textView.setText(BloodSugarRanges.getTypeName(context, type));
                dialog.getBloodSugarViewModel().bloodSugarType = type;
                // Null until the popup has been opened once; closing it here ends the pick.
                PopupWindow popupWindow = dialog.typePopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                BloodSugarTypeDialog.updateSugarLabels(dialog, type);
                break;
            case 1:
                List list = (List) obj;
                // The argument type takes priority over the list. Without one, the first entry is
                // used, and an empty list then makes get(0) throw IndexOutOfBoundsException.
                BloodSugarType type2 = dialog.selectedType;
                if (type2 == null) {
                    type2 = (BloodSugarType) list.get(0);
                }
                TextView textView2 = ((DialogTypeBloodSugarBinding) dialog.getBinding()).tvSortTime;
                BloodSugarRanges ranges2 = BloodSugarRanges.instance;
                Context context2 = dialog.requireContext();
                AppUtils.checkNotNullMessage(context2, "requireContext()");
                textView2.setText(BloodSugarRanges.getTypeName(context2, type2));
                dialog.getBloodSugarViewModel().bloodSugarType = type2;
                BloodSugarTypeDialog.updateSugarLabels(dialog, type2);
                BloodSugarTypeAdapter adapter = (BloodSugarTypeAdapter) dialog.adapterLazy.getValue();
                AppUtils.checkNotNullMessage(list, "it");
                // The adapter gets the whole list after the labels are drawn, so the popup rows
                // match what infoLiveData last sent.
                adapter.setBloodSugarTypes(list);
                break;
            default:
                Integer num = (Integer) obj;
                // Redraws the ranges with the type stored by case 0 or 1, then selects at most one
                // unit button. 0 selects mg and uses the mg/dL label, and 1 selects mmol and uses
                // the mmol/L label. Null or any other number selects neither button but still uses
                // the mmol/L label.
                BloodSugarTypeDialog.updateSugarLabels(dialog, dialog.getBloodSugarViewModel().bloodSugarType);
                ((DialogTypeBloodSugarBinding) dialog.getBinding()).btnTypeMg.setSelected(num != null && num.intValue() == 0);
                ((DialogTypeBloodSugarBinding) dialog.getBinding()).btnTypeMmol.setSelected(num != null && num.intValue() == 1);
                String string = dialog.getString((num != null && num.intValue() == 0) ? R.string.label_str68_mg_per_dl : R.string.label_str68_mmol_l);
                AppUtils.checkNotNullMessage(string, "getString(if (it == Bloo\u2026tring.label_str68_mmol_l)");
                ((SizeTextView12) ((DialogTypeBloodSugarBinding) dialog.getBinding()).layoutLow.secondaryView).setText(string);
                ((SizeTextView12) ((DialogTypeBloodSugarBinding) dialog.getBinding()).layoutNormal.secondaryView).setText(string);
                ((SizeTextView12) ((DialogTypeBloodSugarBinding) dialog.getBinding()).layoutPre.secondaryView).setText(string);
                ((SizeTextView12) ((DialogTypeBloodSugarBinding) dialog.getBinding()).layoutMax.secondaryView).setText(string);
                break;
        }
        return unit;
    }

}
