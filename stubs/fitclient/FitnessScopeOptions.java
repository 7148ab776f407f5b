// Stand-in for Google Fit's FitnessOptions (scopes = the OAuth scopes it needs).
package fitclient;

import java.util.HashSet;
import java.util.Set;

public class FitnessScopeOptions {
    public final Set scopes;

    public FitnessScopeOptions(Set scopes) {
        this.scopes = new HashSet(scopes);
    }
}
