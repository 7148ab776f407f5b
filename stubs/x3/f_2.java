// Stand-in for Play Billing's QueryPurchasesParams (b = product type).
package x3;

public final class f_2 {
    public final String b;

    public f_2(t8.h_2 builder) {
        this.b = builder.a;
    }
}
