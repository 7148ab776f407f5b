package app.bmi.dialog;

import app.dialog.file.DeleteFileListener;

/**
 * Callbacks of the BMI history screens' dialogs: the sort dialog applied a sort (refreshList), the
 * delete dialog confirmed (DeleteFileListener.onDeleteFile), the selection was deleted or shared,
 * an ad closed. Each screen overrides the ones it has.
 */
public interface DismissCallback extends DeleteFileListener {
    default void refreshList() {
    }

    default void onSortApplied() {
        refreshList();
    }

    default void cancel() {
    }

    default void deleteSelected() {
    }

    default void onAdClosed() {
    }

    default void onDismiss() {
    }
}
