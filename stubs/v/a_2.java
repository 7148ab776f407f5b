// Stand-in for Play Billing's PendingPurchasesParams and its builder (a = pending purchases of
// one-time products enabled, b = prepaid plans enabled).
package v;

public final class a_2 {
    public boolean a;
    public boolean b;
}
