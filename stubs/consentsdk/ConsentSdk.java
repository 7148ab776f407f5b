// Stand-in for UMP's internal component holder as ConsentManager names it (provider = the
// ConsentInformation provider).
package consentsdk;

import android.content.Context;

public class ConsentSdk extends privacy.ComponentRegistry {
    public final ConsentInformationProvider provider;

    protected ConsentSdk(ConsentInformationProvider formLoaderProvider, ConsentInformationProvider consentProvider) {
        super(formLoaderProvider, consentProvider);
        this.provider = consentProvider;
    }

    public static ConsentSdk getInstance(Context context) {
        return registry(context);
    }
}
