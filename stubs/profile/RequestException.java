// Stand-in for the Facebook SDK's FacebookException (a Graph request error).
package profile;

public class RequestException extends RuntimeException {
    public RequestException(String message) {
        super(message);
    }
}
