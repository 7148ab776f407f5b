// Stand-in for MPAndroidChart's utils.MPPointF (library not served here): a pooled float point.
// b = x, c = y; b(x, y) = getInstance, c(point) = recycleInstance.
package com.github.mikephil.charting.utils;

public final class MPPointF extends ObjectPool.Poolable {

    private static final ObjectPool<MPPointF> pool = ObjectPool.create(new MPPointF(0f, 0f));

    public float b;
    public float c;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.b = x;
        this.c = y;
    }

    public static MPPointF b(float x, float y) {
        MPPointF point = pool.b();
        point.b = x;
        point.c = y;
        return point;
    }

    public static void c(MPPointF point) {
        pool.c(point);
    }

    public float getX() {
        return b;
    }

    public float getY() {
        return c;
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new MPPointF(0f, 0f);
    }
}
