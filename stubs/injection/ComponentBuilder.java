// Stand-in for Play in-app update's internal component builder (contextModule, build).
package injection;

public final class ComponentBuilder {
    public module.ContextModule contextModule;

    public ComponentBuilder(Object unused) {
    }

    public scheduling.TaskScheduler build() {
        if (contextModule == null) {
            throw new IllegalStateException("ContextModule must be set");
        }
        return new scheduling.TaskScheduler(contextModule.context);
    }
}
