package app.di;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The service-scoped part of the graph (Hilt's ServiceCImpl): one per service, built by the
 * application component; the injector of AlarmService.
 */
public final class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent,
        app.bloodsugar.alarm.GeneratedServiceComponent, service.ServiceEntryPoint {
    public final AppComponent2 singletonComponent;

    public final Service service;

    public ServiceComponent(AppComponent2 singletonComponent, Service service) {
        this.singletonComponent = singletonComponent;
        this.service = service;
    }
}
