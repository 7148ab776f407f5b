// Stand-in for UMP's internal component holder (one per process): formLoaderProvider gives the form
// loader, consentStateProvider the ConsentInformation. The same object is consentsdk.ConsentSdk and
// y9.c_2 (other names the code uses).
package privacy;

import android.content.Context;

public class ComponentRegistry {
    private static y9.c_2 instance;

    public final LazyProvider formLoaderProvider;
    public final LazyProvider consentStateProvider;

    protected ComponentRegistry(LazyProvider formLoaderProvider, LazyProvider consentStateProvider) {
        this.formLoaderProvider = formLoaderProvider;
        this.consentStateProvider = consentStateProvider;
    }

    public static ComponentRegistry get(Context context) {
        return registry(context);
    }

    protected static synchronized y9.c_2 registry(Context context) {
        if (instance == null) {
            instance = new y9.c_2(new y9.v0_2(new y9.o_2()), new y9.v0_2(new consentsdk.ConsentInfo()));
        }
        return instance;
    }
}
