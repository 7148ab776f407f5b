// Stand-in for UMP's internal consent-form factory (a = its form builder argument).
package y9;

public final class d_2 {
    public final Object a = new Object();
}
