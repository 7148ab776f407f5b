package app.dialog;

/**
 * Host of AddRecordHeartRateDialog (the home screen): the dialog's buttons start a measurement or
 * the manual input on it.
 */
public interface AddRecordHeartRateListener {

    /** Starts a heart-rate measurement (the first-use flag is cleared first). */
    void onMeasureStart();
}
