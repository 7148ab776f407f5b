// Stand-in for a shrunk library interface CallbackDispatcher implements; it declares nothing the app
// calls.
package pm;

public interface b_2 {
}
