// Stand-in for an SDK event value passed to its event filter (AppFactory filters none).
package event;

public class Event {
}
