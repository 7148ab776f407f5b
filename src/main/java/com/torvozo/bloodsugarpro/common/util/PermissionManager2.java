/*
 * Answers whether the app may post notifications, checking permissions against the activity it
 * wraps; it implements DefaultLifecycleObserver but every lifecycle callback is empty.
 */
package com.torvozo.bloodsugarpro.common.util;

import android.os.Build;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;

public final class PermissionManager2 implements DefaultLifecycleObserver {
    public final FragmentActivity activity;

    public PermissionManager2(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    public boolean canPostNotifications() {
        // POST_NOTIFICATIONS only exists as a runtime permission from API 33, so earlier versions
        // report true.
        if (Build.VERSION.SDK_INT < 33) return true;
        return hasPermission("android.permission.POST_NOTIFICATIONS");
    }

    public boolean hasPermission(String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED; any other result, such as PERMISSION_DENIED
        // (-1), gives false.
        return ContextCompat.checkSelfPermission(activity, permission) == 0;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }
}
