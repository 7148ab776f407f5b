// Stand-in for Play services' api.Result (not served): a result delivered to a ResultCallback
// (EventRouter's onResult keeps the latest one).
package results;

public interface Result {
}
