package app.flow;

/**
 * Injector of App (App_GeneratedInjector); the application component (app.di.AppComponent2) implements it.
 */
public interface CatchingFlowCollectorContinuation {
}
