package n6;

import android.util.Log;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Error listener of a Dexter permission request (kind, target): the request could not be made, so
 * there is no result for target; the error is logged.
 */
public final class PermissionErrorListener implements PermissionRequestErrorListener {
    public final int kind;
    public final Object target;

    public PermissionErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onError(DexterError error) {
        Log.e("Permission", "Permission request failed: " + error);
    }
}
