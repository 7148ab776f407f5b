// Stand-in for Play Billing's QueryPurchasesParams.Builder (a = product type).
package t8;

public final class h_2 {
    public String a;
}
