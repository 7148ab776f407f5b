// Stand-in for an SDK event-filter callback (filter, onEvent), implemented no-op by AppFactory.
package event;

public interface EventFilter {
    boolean filter(Event event);

    void onEvent(Event event, boolean value);
}
