/*
 * Resets alarm state when the device shuts down. Every broadcast first makes sure the reminder
 * repository is injected, once per receiver instance; only ACTION_SHUTDOWN then clears the
 * alarm-set, snooze and ringing flags through MultiHelper and hands a ShutdownAlarmCancelCoroutine
 * holding this receiver and the helper to m6.b_2.m with a scope built from the IO dispatcher.
 */
package com.torvozo.bloodsugarpro.common.services.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.play_billing.i0_2;

import app.di.AppComponent2;

import app.util3.MultiHelper;

import app.receiver.ShutdownAlarmCancelCoroutine;
import receiver.ShutdownReceiverEntryPoint;

import heartrate.reminder.ReminderManager;

import ub.b_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class ShutdownReceiver extends BroadcastReceiver {
    /**
     * volatile lets the unlocked first check see the repository written by another thread once the
     * flag reads true.
     */
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    public ReminderManager remindRepository;

    // Injects the repository once, on the first broadcast
    public final void ensureInitialized(Context context, Intent intent) {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    // The object returned for the context is cast to the entry point and then to
                    // AppComponent2; a different type throws ClassCastException.
                    ShutdownReceiverEntryPoint hiltEntryPoint = (ShutdownReceiverEntryPoint) b_2.c(context);
                    AppComponent2 component = (AppComponent2) hiltEntryPoint;
                    this.remindRepository = (ReminderManager) component.reminderRepository.get();
                    // Set last, so the flag only becomes true after remindRepository is assigned.
                    this.initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureInitialized(context, intent);

        if (Intrinsics.areEqual("android.intent.action.ACTION_SHUTDOWN", intent.getAction())) {
            MultiHelper helper = new MultiHelper(context);
            helper.setAlarmSet(false);
            helper.setSnoozeAlarmSet(false);
            helper.setAlarmRinging(false);
            m6.b_2.m(i0_2.a(Dispatchers.getIO()), null, new ShutdownAlarmCancelCoroutine(this, helper, null), 3);
        }

    }
}
