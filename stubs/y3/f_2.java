// Stand-in for Firebase Remote Config's setConfigSettings task (remote config, kind, settings).
package y3;

import java.util.concurrent.Callable;

public final class f_2 implements Callable {
    public final vd.b_2 a;
    public final int b;
    public final app.util.o_2 c;

    public f_2(vd.b_2 remoteConfig, int kind, app.util.o_2 settings) {
        this.a = remoteConfig;
        this.b = kind;
        this.c = settings;
    }

    @Override
    public Object call() {
        a.setConfigSettings(c);
        return null;
    }
}
