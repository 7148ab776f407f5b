// Stand-in for Play Billing's internal table of fixed BillingResults used by the connect and query
// code (codes: -2 feature not supported, -1 service disconnected, 0 OK, 3 billing unavailable,
// 5 developer error).
package m4;

public final class s_2 {
    public static final f_2 c = new f_2(3, "Billing service unavailable on device.");
    public static final f_2 d = new f_2(5, "Client is already in the process of connecting to billing service.");
    public static final f_2 e = new f_2(5, "Invalid product type.");
    public static final f_2 i = new f_2(0, "");
    public static final f_2 j = new f_2(-1, "Service connection is disconnected.");
    public static final f_2 o = new f_2(-2, "Feature is not supported.");

    private s_2() {
    }
}
