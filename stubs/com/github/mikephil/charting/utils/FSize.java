// Stand-in for MPAndroidChart's utils.FSize (library not served here): a pooled width/height.
// b = width, c = height, d = the pool (d.c(size) recycles).
package com.github.mikephil.charting.utils;

public final class FSize extends ObjectPool.Poolable {

    public static final ObjectPool<FSize> d = ObjectPool.create(new FSize(0f, 0f));

    public float b;
    public float c;

    private FSize(float width, float height) {
        this.b = width;
        this.c = height;
    }

    public static FSize a(float width, float height) {
        FSize size = d.b();
        size.b = width;
        size.c = height;
        return size;
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new FSize(0f, 0f);
    }
}
