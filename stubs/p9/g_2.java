// Stand-in for Google Fit's Value of one field: a = format (2 = float), c = the float value.
package p9;

public final class g_2 {
    public final int a;
    public final float c;

    public g_2(int format, float value) {
        this.a = format;
        this.c = value;
    }
}
