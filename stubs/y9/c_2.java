// Stand-in for UMP's internal component holder under its shrunk name: c(context) = the holder,
// l = ConsentInformation provider, f = form loader provider.
package y9;

import android.content.Context;

public final class c_2 extends consentsdk.ConsentSdk {
    public final v0_2 l;
    public final v0_2 f;

    public c_2(v0_2 formLoaderProvider, v0_2 consentProvider) {
        super(formLoaderProvider, consentProvider);
        this.f = formLoaderProvider;
        this.l = consentProvider;
    }

    public static c_2 c(Context context) {
        return registry(context);
    }
}
