/*
 * Computes a stress figure for an array of inter-beat intervals through
 * CameraHeartRateMonitor.stress. The other measures are native methods of the library loaded when
 * the class is first used.
 */
package com.torvozo.bloodsugarpro.welltory.cameraheartratemonitor;

public class StressAdapter {

    public double stress(double[] ibi) { return CameraHeartRateMonitor.stress(ibi); }
    public native double rmssd(double[] ibi);
    public native double sdnn(double[] ibi);
    public native double technical_quality(double[] ibi, double hr);
    static {
        CameraHeartRateMonitor.loadLibrary("cameraheartratemonitor");
    }
}
