// Stand-in for Firebase Analytics' internal trigger store (no triggers registered here).
package measurement;

public final class TriggerStore {
    public void init() {
    }

    public int getCount() {
        return 0;
    }
}
