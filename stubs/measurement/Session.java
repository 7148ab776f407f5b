// Stand-in for Firebase Analytics' internal measurement session token.
package measurement;

public final class Session {
    public final boolean foreground;

    public Session(boolean foreground) {
        this.foreground = foreground;
    }
}
