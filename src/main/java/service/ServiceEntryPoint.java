package service;

/**
 * Injector of ServiceImport (Hilt's ServiceImport_GeneratedInjector); the service component
 * (app.di.ServiceComponent) implements it.
 */
public interface ServiceEntryPoint {
}
