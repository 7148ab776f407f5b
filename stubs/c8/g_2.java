// Stand-in for AdMob's AdSize (width, height in dp; d = adaptive-anchored flag; i = the standard
// 320x50 banner, m = INVALID).
package c8;

public final class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 m = new g_2(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    public int getWidth() {
        return a;
    }

    public int getHeight() {
        return b;
    }
}
