// Stand-in for DataStore's PreferenceDataStoreSingletonDelegate (androidx.datastore, not in the
// build) whose file producer R8 merged into ActionLambda kind 0: name = the store's name.
package app.navigation;

public final class PreferencesStoreDelegate {
    public final String name;

    public PreferencesStoreDelegate(String name) {
        this.name = name;
    }
}
