/*
 * Pushes observed sort state into the sort dialog's binding. switchId 0 takes the chosen sort
 * index, and any other switchId takes the ascending flag. Each call sets both the selected state
 * of the option views and the checked state of their check boxes, so the two stay in step, and
 * returns Unit.INSTANCE.
 */
package app.dialog.file;

import core.Unit;
import app.binding.BloodPressureEntry;
import functions.ClickListener;
import lambdas.LambdaBase;

import util.AppUtils;

public final class SortBindingUpdater extends LambdaBase implements ClickListener {
    /**
     * With 0, obj is an Integer sort index; with any other value, obj is a Boolean ascending flag.
     * A value of the other type fails the cast.
     */
    public final int switchId;
    public final SortDialog owner;

    public SortBindingUpdater(SortDialog sortDialog, int i) {
        super(1);
        switchId = i;
        owner = sortDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = switchId;
        SortDialog manageSortDialog = owner;
        switch (i) {
            case 0:
                Integer num = (Integer) obj;
                AppUtils.checkNotNullMessage(num, "sortBy");
                // Indexes 0 to 3 mark exactly one of the four options; for example, 2 marks only
                // the third view and check. Any other index leaves all four unmarked.
                boolean bool = num.intValue() == 0;
                int no = SortDialog.DEFAULT_FLAG;
                ((BloodPressureEntry) manageSortDialog.getBinding()).sortByFirstView.setSelected(bool);
                ((BloodPressureEntry) manageSortDialog.getBinding()).sortBySecondView.setSelected(num.intValue() == 1);
                ((BloodPressureEntry) manageSortDialog.getBinding()).sortByThirdView.setSelected(num.intValue() == 2);
                ((BloodPressureEntry) manageSortDialog.getBinding()).sortByFourthView.setSelected(num.intValue() == 3);
                ((BloodPressureEntry) manageSortDialog.getBinding()).sortByFirstCheck.setChecked(num.intValue() == 0);
                ((BloodPressureEntry) manageSortDialog.getBinding()).sortBySecondCheck.setChecked(num.intValue() == 1);
                ((BloodPressureEntry) manageSortDialog.getBinding()).sortByThirdCheck.setChecked(num.intValue() == 2);
                ((BloodPressureEntry) manageSortDialog.getBinding()).sortByFourthCheck.setChecked(num.intValue() == 3);
                return Unit.INSTANCE;

            default:
                Boolean bool2 = (Boolean) obj;
                AppUtils.checkNotNullMessage(bool2, "isSortAscending");

                int no1 = SortDialog.DEFAULT_FLAG;
                ((BloodPressureEntry) manageSortDialog.getBinding()).ascendingView.setSelected(bool2.booleanValue());
                ((BloodPressureEntry) manageSortDialog.getBinding()).descendingView.setSelected(!bool2.booleanValue());
                ((BloodPressureEntry) manageSortDialog.getBinding()).ascendingCheck.setChecked(bool2.booleanValue());
                ((BloodPressureEntry) manageSortDialog.getBinding()).descendingCheck.setChecked(!bool2.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
