// Stand-in for UMP's internal consent-form component (d = provider of the form load, y9.k_2).
package k;

public final class x_2 {
    public final Object a;
    public final y9.p_2 b;
    public final y9.v0_2 d = new y9.v0_2(new y9.k_2());

    public x_2(Object factoryArgument, y9.p_2 form) {
        this.a = factoryArgument;
        this.b = form;
    }
}
