// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder, merged by the
// shrinker: c = minimum fetch interval in seconds.
package app.util;

public final class o_2 {
    public long c = 43200L;

    public o_2(int kind) {
    }

    public o_2(o_2 builder, int kind) {
        this.c = builder.c;
    }
}
