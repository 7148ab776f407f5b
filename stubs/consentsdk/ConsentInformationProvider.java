// Stand-in for UMP's internal provider of the ConsentInformation (getConsentInformation).
package consentsdk;

public class ConsentInformationProvider extends privacy.LazyProvider {
    public ConsentInformationProvider(Object value) {
        super(value);
    }

    public final Object getConsentInformation() {
        return get();
    }
}
