// Stand-in for Google Fit's Field (a = name; n = height, o = weight).
package lorrirex;

public final class c_2 {
    public static final c_2 n = new c_2("height", 2);
    public static final c_2 o = new c_2("weight", 2);

    public final String a;
    public final int b;

    public c_2(String name, int format) {
        this.a = name;
        this.b = format;
    }
}
