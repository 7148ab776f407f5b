// Stand-in for a shrunk library interface with no members that R8 left on the merged callback
// class CallbackDispatcher (its owner is not identifiable; nothing calls through it).
package pm;

public interface b_2 {
}
