/*
 * Supplier for RecognizerHolder: a() creates the CameraHRMAdapter RR recognizer by calling
 * createRRRecognizer with 30.0f, 1 and the holder's listener.
 */
package app.heartrate4;

import com.torvozo.bloodsugarpro.welltory.cameraheartratemonitor.CameraHRMAdapter;

import qn.a_2;

public final class RRRecognizerInitializer extends rn.j_2 implements a_2 {
    public final RecognizerHolder holder;

    public RRRecognizerInitializer(RecognizerHolder recognizerHolder) {
        super(0);
        this.holder = recognizerHolder;
    }

    @Override // qn.a_2
    public final Object a() {
        return CameraHRMAdapter.createRRRecognizer(30.0f, 1, this.holder.listener);
    }
}
