// DataStore is served by Maven Central, but the code uses its internals under shrunk names that no
// served build has, and nothing in the running app reaches them.
// Stand-in for DataStore's PreferenceDataStoreSingletonDelegate (androidx.datastore),
// whose file producer R8 merged into ActionLambda kind 0: name = the store's name.
package app.navigation;

public final class PreferencesStoreDelegate {
    public final String name;

    public PreferencesStoreDelegate(String name) {
        this.name = name;
    }
}
