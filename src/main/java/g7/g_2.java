package g7;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in name kept by the shrunk sources for com.github.mikephil.charting.utils.Utils (statics
 * under the shrunk names; each hands on to Utils).
 */
public final class g_2 {

    private g_2() {
    }

    public static float a(Paint paint, String text) {
        return Utils.a(paint, text);
    }

    public static FSize b(Paint paint, String text) {
        return Utils.b(paint, text);
    }

    public static float c(float dp) {
        return Utils.c(dp);
    }

    public static void d(Canvas canvas, String text, float x, float y, Paint paint, MPPointF anchor) {
        Utils.d(canvas, text, x, y, paint, anchor);
    }

    public static FSize e(float width, float height) {
        return Utils.e(width, height);
    }
}
