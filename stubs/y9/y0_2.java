// Stand-in for UMP's internal error holder (code, message); a() = the FormError.
package y9;

import forms.ConsentFormError;

public final class y0_2 {
    public final int a;
    public final String b;

    public y0_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    public ConsentFormError a() {
        return new ConsentFormError(a, b);
    }
}
