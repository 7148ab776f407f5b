/*
 * Receives a sort choice as a mode number and a descending flag, as SortStressDialog reports them.
 */
package app.dialogs;

public interface OnItemSelectedListener {
    void onItemSelected(final int p0, final boolean p1);
}
