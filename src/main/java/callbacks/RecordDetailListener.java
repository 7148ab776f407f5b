package callbacks;

import app.dialog.file.DeleteFileListener;
import app.info.model.TypePressure;

/**
 * Host callbacks of the record detail screen: the delete confirmation (DeleteFileDialog) deletes
 * the record and closes the screen, and a tapped pressure category (TypePressureDialogFragment)
 * opens its information.
 */
public interface RecordDetailListener extends DeleteFileListener {
    void deleteRecordAndFinish();

    void openInfoDetail(TypePressure typePressure);

    @Override
    default void onDeleteFile() {
        deleteRecordAndFinish();
    }
}
