/*
 * Turns one click into a sort-dialog action picked by the action code fixed at construction: 0
 * closes, 1 reports and closes, 2 and 3 set sort type 1 or 2, 4 sets ascending, and any other code
 * sets descending.
 */
package app.common;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final SortSugarDialog target;

    public DialogClickListener(SortSugarDialog target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                target.close();
                break;
            // Reads the current choice from the dialog at click time; with no listener set, the
            // dialog still closes.
            case 1: {
                SelectionListener listener = target.listener;
                if (listener != null) {
                    listener.onOptionSelected(target.getSortType(), target.getAscending());
                }
                target.close();
                break;
            }
            case 2:
                target.setSortType(1);
                break;
            case 3:
                target.setSortType(2);
                break;
            case 4:
                target.setAscending(true);
                break;
            default:
                target.setAscending(false);
                break;
        }
    }
}
