/*
 * Draws each corner as one straight cut from (0, r) to (r, 0), where r is dyRatio times
 * maxScaleDy.
 */
package app.ui;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class SineWaveShape extends CornerTreatment {

    @Override
    public void getCornerPath(float maxScaleDy, float dyRatio, ShapePath shape) {
        shape.reset(0f, dyRatio * maxScaleDy, 180f, 90f);
        shape.lineTo((float) (Math.sin(Math.toRadians(90f)) * dyRatio * maxScaleDy), (float) (Math.sin(Math.toRadians(0f)) * dyRatio * maxScaleDy));
    }
}
