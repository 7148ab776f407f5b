/*
 * Redraws the sort dialog's option rows from a new value, with index deciding which setting that
 * value holds. Index 0 takes the sort key as an Integer and marks the default, second or third row
 * for keys 0, 4 and 5. Any other index takes the ascending flag as a Boolean and marks either the
 * ascending or the descending row.
 */
package app.bmi.dialog;

import app.binding.SortDialogBinding;

import app.bloodpressure.task.AppUtils;

import app.ui.base.ViewBindingFragment;

import app.util.collection.KotlinLambda;

import app.util.function.ClickListener;
import kotlin.Unit;

public final class SortStateUpdater extends KotlinLambda implements ClickListener {
    /**
     * Fixed per instance. The cast in invoke assumes the value's type matches the index, so a
     * Boolean passed to index 0 fails with ClassCastException.
     */
    public final int index;
    public final SortBmiDialog fragment;

    public SortStateUpdater(SortBmiDialog fragment, int n) {
        super(1);
        this.index = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.Unit unit = Unit.INSTANCE;
        int index = this.index;
        ViewBindingFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                Integer integer = (Integer) object;
                AppUtils.checkNotNullMessage((Object) integer, "sortBy");
                // Each row is selected and its radio checked only on an exact match. For example,
                // sortBy 4 marks just the second row, and a key outside 0, 4 and 5 leaves all
                // three cleared.
                int i = integer;
                int zero = SortBmiDialog.ZERO;
                ((SortDialogBinding) fragment.getBinding()).layoutSortDefault.setSelected(i == 0);
                ((SortDialogBinding) fragment.getBinding()).layoutSortSecond.setSelected(i == 4);
                ((SortDialogBinding) fragment.getBinding()).layoutSortThird.setSelected(i == 5);
                ((SortDialogBinding) fragment.getBinding()).radioSortDefault.setChecked(i == 0);
                ((SortDialogBinding) fragment.getBinding()).radioSortSecond.setChecked(i == 4);
                ((SortDialogBinding) fragment.getBinding()).radioSortThird.setChecked(i == 5);
                return unit;
            }
            default: {
                Boolean boolean_ = (Boolean) object;
                AppUtils.checkNotNullMessage(boolean_, "isSortAscending");
                boolean ascending = boolean_;
                // Ascending and descending are always set as opposites, so exactly one of the two
                // rows is marked for any flag that reaches this point.
                int zero = SortBmiDialog.ZERO;
                ((SortDialogBinding) fragment.getBinding()).layoutAscending.setSelected(ascending);
                ((SortDialogBinding) fragment.getBinding()).layoutDescending.setSelected(!ascending);
                ((SortDialogBinding) fragment.getBinding()).radioAscending.setChecked(ascending);
                ((SortDialogBinding) fragment.getBinding()).radioDescending.setChecked(!ascending);
                return unit;
            }
        }
    }
}
