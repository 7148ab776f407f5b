/*
 * Keeps the heart-rate listener and an i_2 built around RRRecognizerInitializer, whose a() creates
 * the CameraHRMAdapter from that same listener. FrameAnalyzer synchronizes on the holder while it
 * pushes frames through rrRecognizerLazy.
 */
package app.heartrate4;

import com.torvozo.bloodsugarpro.welltory.cameraheartratemonitor.CameraHRMAdapter;

import hn.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class RecognizerHolder {
    public final CameraHRMAdapter.Listener listener;
    public final i_2 rrRecognizerLazy;

    public RecognizerHolder(CameraHRMAdapter.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.rrRecognizerLazy = new i_2(new RRRecognizerInitializer(this));
    }

    /** The recognizer under the name DispatchRunnable reads. */
    @SuppressWarnings("unchecked")
    public final i_2<CameraHRMAdapter> getHrmAdapter() {
        return (i_2<CameraHRMAdapter>) this.rrRecognizerLazy;
    }
}
