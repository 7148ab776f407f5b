// Stand-in for the Facebook SDK's FacebookException (not served), as the login handlers merged
// into TaskRunnable kinds 10 and 11 throw it.
package errors;

public class RequestException extends RuntimeException {
    public RequestException(String message) {
        super(message);
    }
}
