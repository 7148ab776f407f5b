package app.bloodsugar.alarm;

/**
 * Injector of AlarmService; the service component (app.di.ServiceComponent) implements it.
 */
public interface GeneratedServiceComponent {
}
