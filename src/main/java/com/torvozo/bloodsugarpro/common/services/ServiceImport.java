/*
 * Runs file imports in the background as a started service that cannot be bound. On creation it
 * takes four repositories from the singleton component once, through a component manager that is
 * created lazily under a lock. Each start request that carries a data Uri then launches an
 * ImportFromUriRunner coroutine on the IO dispatcher. The jobs are kept until onDestroy cancels
 * them.
 */
package com.torvozo.bloodsugarpro.common.services;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.di.AppComponent2;
import app.di.ServiceComponent;

import app.bloodsugar.data.BloodSugarSource;
import app.health.data.BloodPressureRepository;
import app.health.data.RecordSource;
import app.heartrate.data.HeartRateSource;
import app.service.ImportFromUriRunner;
import service.ServiceEntryPoint;

import coroutine.CoroutineLauncher;

import math.MathUtils;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlinx.coroutines.Dispatchers;

public final class ServiceImport extends Service implements GeneratedComponentManager {
    public static final int DEFAULT_FLAGS;
    /**
     * volatile together with lock supports the double-checked creation in generatedComponent, so
     * concurrent callers see one fully built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards against filling the repositories twice.
     */
    public boolean injected = false;
    public BloodPressureRepository glucoseRepository;
    public RecordSource syncRepository;
    public HeartRateSource heartRateRepository;
    public BloodSugarSource sugarRepository;
    /**
     * The most recently launched import; earlier ones stay reachable only through jobs.
     */
    public Job job;
    private final List<Job> jobs = new ArrayList<>();

    static {
        DEFAULT_FLAGS = 0;
    }

    public final HeartRateSource getHeartRateRepository() {
        return this.heartRateRepository;
    }

    // Fills the repositories from the service component once, then runs the normal creation.
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            ServiceEntryPoint entryPoint = (ServiceEntryPoint) generatedComponent();
            AppComponent2 appComponent = ((ServiceComponent) entryPoint).singletonComponent;
            this.glucoseRepository = (BloodPressureRepository) appComponent.bloodPressureRepository.get();
            this.syncRepository = (RecordSource) appComponent.bmiRepository.get();
            this.heartRateRepository = (HeartRateSource) appComponent.exportRepository.get();
            this.sugarRepository = (BloodSugarSource) appComponent.sugarRepository.get();
        }

        // super.onCreate runs after injection, so the repositories are set before any later
        // lifecycle callback.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // The field is checked once without the lock and again inside it, so the manager is
        // created at most once.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        this.injectDependencies();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The intent may be null, for example when the system recreates a sticky service. Such
        // calls, and intents without data, start nothing.
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                // Each new import is stored as the latest job and kept in the list, so all are
                // cancelled on destroy.
                this.job = CoroutineLauncher.launch(i0_2.a(Dispatchers.getIO()), null, new ImportFromUriRunner(this, data, null), 3);
                this.jobs.add(this.job);
            }
        }

        // 1 is START_STICKY: if the process is killed, the system may recreate the service and
        // call this again with a null intent.
        return 1;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is used only through start
        // requests.
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Job currentJob = this.job;
        if (currentJob != null) {
            MathUtils.cancel(currentJob);
        }
        for (Job startedJob : this.jobs) {
            MathUtils.cancel(startedJob);
        }
        // The list is cleared after the cancels so no job references outlive the service.
        this.jobs.clear();
    }
}
