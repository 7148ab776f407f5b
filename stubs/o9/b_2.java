// Stand-in for Google Fit's FitnessOptions under its shrunk name, built from app.assets.u_2.
package o9;

public final class b_2 extends fitclient.FitnessScopeOptions {
    public b_2(app.assets.u_2 builder) {
        super(builder.a);
    }
}
