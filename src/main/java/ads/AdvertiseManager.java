package ads;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * App-wide state of the app-update check: true asks MainActivity to show UpdateTaskDialog, which
 * follows the same state (read as updateState).
 */
public final class AdvertiseManager {
    private static final AdvertiseManager INSTANCE = new AdvertiseManager();

    public final Lazy<MutableLiveData<Boolean>> stateLiveData = LazyKt.lazy(MutableLiveData::new);

    /** The same state, under the name UpdateTaskDialog reads. */
    public final Lazy<MutableLiveData<Boolean>> updateState = stateLiveData;

    private AdvertiseManager() {
    }

    public static AdvertiseManager getInstance() {
        return INSTANCE;
    }
}
