// Stand-in for the Facebook SDK's FacebookServiceException (not served): the request error the
// server answered, with its error type (errorCode), message and numeric code.
package errors;

public class ServiceException extends RequestException {
    public final ErrorInfo apiErrorInfo;

    public ServiceException(ErrorInfo apiErrorInfo, String message) {
        super(message);
        this.apiErrorInfo = apiErrorInfo;
    }

    public static final class ErrorInfo {
        public final String errorCode;
        public final String message;
        public final int code;

        public ErrorInfo(String errorCode, String message, int code) {
            this.errorCode = errorCode;
            this.message = message;
            this.code = code;
        }

        public String errorMessage() {
            return this.message;
        }
    }
}
