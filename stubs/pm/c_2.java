// Stand-in for a shrunk library function interface (identity apply) implemented by the merged
// launch.MultiModeDelegate (mode 20 = IdentityFunction).
package pm;

public interface c_2 {
    Object apply_2(Object value);
}
