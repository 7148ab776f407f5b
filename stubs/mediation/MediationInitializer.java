// Stand-in for an ads mediation adapter's initializer state (not served): initialized is set by
// the SDK's completion callback (CallbackDispatcher's f default case). Nothing in the app
// constructs it.
package mediation;

public final class MediationInitializer {
    public boolean initialized;
}
