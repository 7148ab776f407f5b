// Stand-in for Play services' ApiException (not served): the failure of an API call with its
// status (statusCode = Status.getStatusCode()).
package api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.statusCode + ": " + status.message);
        this.status = status;
    }

    public static final class Status {
        public final int statusCode;
        public final String message;

        public Status(int statusCode, String message) {
            this.statusCode = statusCode;
            this.message = message;
        }
    }
}
