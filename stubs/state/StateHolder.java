// Stand-in for an SDK-internal state object handed to a state listener.
package state;

public class StateHolder {
}
