/*
 * No-argument callback that ToolbarClickListener calls after clearing the sort dialog's selection.
 */
package app.dialog.file;

public interface SelectionCallback {
    void onSelected();
}
