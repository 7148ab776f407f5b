// Stand-in for Firebase Analytics' internal log-level table (level n -> 1 debug, 2 error,
// 3 warning, 4 verbose, 5 info).
package measurement;

public final class LevelMap {
    public static final int[] levels = {1, 2, 3, 4, 5};

    private LevelMap() {
    }
}
