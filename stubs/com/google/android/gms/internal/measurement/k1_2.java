// Stand-in for the Firebase Analytics (measurement) SDK's activity lifecycle callbacks, registered
// by App (kind 2). The SDK would report screen changes to Firebase; there is no Firebase project
// here, so it only keeps the name of the resumed screen.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class k1_2 implements Application.ActivityLifecycleCallbacks {
    public final int a;
    public final Object b;
    public volatile String currentScreen;

    public k1_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentScreen = activity.getClass().getSimpleName();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
