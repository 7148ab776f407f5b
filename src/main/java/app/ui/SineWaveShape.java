package app.ui;

import app.bloodpressure.task.AppUtils;

public final class SineWaveShape extends AppUtils {

    @Override
    public void onMove(float maxScaleDy, float dyRatio, OnTutorialShown shape) {
        shape.reset(dyRatio * maxScaleDy, 180f, 90f);
        // sin 90° is 1 and sin 0° is 0, so this ends at (dyRatio*maxScaleDy, 0).
        shape.lineTo((float) (Math.sin(Math.toRadians(90f)) * dyRatio * maxScaleDy), (float) (Math.sin(Math.toRadians(0f)) * dyRatio * maxScaleDy));
    }
}
