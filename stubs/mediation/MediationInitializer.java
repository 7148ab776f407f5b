// Stand-in for a mediation network's initializer state (initialized once the network started).
package mediation;

public final class MediationInitializer {
    public boolean initialized;
}
