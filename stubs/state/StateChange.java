// Stand-in for an SDK-internal state-change value handed to a state listener.
package state;

public class StateChange {
}
