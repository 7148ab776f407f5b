// Stand-in for Firebase In-App Messaging's TestDeviceHelper (a = preferences, b = test device,
// c = fresh install, d = fetches counted while fresh).
package app.heartrate.tutorial;

public final class u0_2 {
    public final t0_2 a;
    public boolean b;
    public boolean c;
    public int d;

    public u0_2(t0_2 preferences, boolean testDevice, boolean freshInstall) {
        this.a = preferences;
        this.b = testDevice;
        this.c = freshInstall;
    }
}
