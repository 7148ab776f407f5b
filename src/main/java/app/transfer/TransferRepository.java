package app.transfer;

import android.content.Context;

/**
 * The repository the DI hands to TransferDataViewModel for moving old data over. The view model
 * only checks that it is there; nothing else is called on it.
 */
public final class TransferRepository {
    public final Context context;

    public TransferRepository(Context context) {
        this.context = context;
    }
}
