package state;

import androidx.lifecycle.MutableLiveData;

/**
 * App-wide state shared by the home screen and the dialogs (stateData, also named liveData); the
 * home screen starts a measurement and open dialogs react when a value is set.
 */
public final class AppStateHolder {
    private static final AppStateHolder instance = new AppStateHolder();
    public final MutableLiveData<Boolean> stateData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> liveData = stateData;

    private AppStateHolder() {
    }

    public static AppStateHolder getInstance() {
        return instance;
    }
}
