// Stand-in for AdMob's AdValue of a paid event: b = value in micros, d = currency code.
package c8;

public final class h_2 {
    public final int a;
    public final long b;
    public final Object d;

    public h_2(int precision, String currencyCode, long valueMicros) {
        this.a = precision;
        this.d = currencyCode;
        this.b = valueMicros;
    }
}
