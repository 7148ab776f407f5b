// Stand-in for MPAndroidChart's utils.MPPointD (library not served here): a pooled double point.
// b = x, c = y; b(x, y) = getInstance, c(point) = recycleInstance.
package com.github.mikephil.charting.utils;

public final class MPPointD extends ObjectPool.Poolable {

    private static final ObjectPool<MPPointD> pool = ObjectPool.create(new MPPointD(0, 0));

    public double b;
    public double c;

    private MPPointD(double x, double y) {
        this.b = x;
        this.c = y;
    }

    public static MPPointD b(double x, double y) {
        MPPointD point = pool.b();
        point.b = x;
        point.c = y;
        return point;
    }

    public static void c(MPPointD point) {
        pool.c(point);
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new MPPointD(0, 0);
    }
}
