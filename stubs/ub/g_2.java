// Stand-in for Firebase's FirebaseApp: c() = the default app, b(type) = one of its components (the
// Remote Config component). As in Firebase, the app's FirebaseInitProvider (declared in the
// manifest) makes the default app when the process starts.
package ub;

import android.content.Context;

public final class g_2 {
    private static g_2 instance;

    private final Context context;
    private vd.i_2 remoteConfigComponent;

    private g_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Makes the default app for this process (the provider calls it at process start). */
    public static synchronized g_2 initialize(Context context) {
        instance = new g_2(context);
        return instance;
    }

    public static synchronized g_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public synchronized Object b(Class type) {
        if (type == vd.i_2.class) {
            if (remoteConfigComponent == null) {
                remoteConfigComponent = new vd.i_2(context);
            }
            return remoteConfigComponent;
        }
        throw new IllegalArgumentException("No Firebase component of type " + type.getName());
    }
}
