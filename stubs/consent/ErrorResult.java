// Stand-in for UMP's internal error holder (code, message); getStatus() = the FormError.
package consent;

import forms.ConsentFormError;

public final class ErrorResult {
    public final int code;
    public final String message;

    public ErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ConsentFormError getStatus() {
        return new ConsentFormError(code, message);
    }
}
