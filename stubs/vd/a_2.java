// Stand-in for Firebase Remote Config's activate step after a fetch.
package vd;

public final class a_2 implements fa.g_2 {
    public final b_2 a;

    public a_2(b_2 remoteConfig) {
        this.a = remoteConfig;
    }

    @Override
    public fa.h_2 i(Object result) {
        return a.activate();
    }
}
