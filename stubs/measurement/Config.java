// Stand-in for Firebase Analytics' internal config: there is no Firebase project here, so
// measurement is not enabled and no flag is on.
package measurement;

public final class Config {
    public boolean isEnabled() {
        return false;
    }

    public boolean check(String appId, Object flag) {
        return false;
    }
}
