package measurement;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of MeasurementViewModel's live data (state, heartRate, result, progress); each
 * call makes a new MutableLiveData.
 */
public final class LiveDataInitializer implements Function0<MutableLiveData> {
    public static final LiveDataInitializer state = new LiveDataInitializer();
    public static final LiveDataInitializer heartRate = new LiveDataInitializer();
    public static final LiveDataInitializer result = new LiveDataInitializer();
    public static final LiveDataInitializer progress = new LiveDataInitializer();

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }
}
