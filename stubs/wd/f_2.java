// Stand-in for a Firebase Remote Config internal component that CallbackDispatcher wraps in a
// finished Task.
package wd;

public final class f_2 {
}
