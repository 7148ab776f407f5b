/*
 * Supplier whose a() returns a new empty Rect; the shared INSTANCE backs FrameAnalyzer's chroma
 * crop rectangle.
 */
package app.heartrate4;

import android.graphics.Rect;

import qn.a_2;

public final class RectFactory extends rn.j_2 implements a_2 {
    public static final RectFactory INSTANCE = new RectFactory(0);

    @Override // qn.a_2
    public final Object a() {
        return new Rect();
    }

    public RectFactory(int i) {
        super(i);
    }
}
