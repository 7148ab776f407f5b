// Stand-in for UMP's internal "form failed to load" listener: d forwards the FormError to the
// dismissed listener.
package q7;

import listeners.ConsentResultListener;

public final class s_2 {
    public final int a;
    public final ConsentResultListener b;

    public s_2(int kind, ConsentResultListener dismissedListener) {
        this.a = kind;
        this.b = dismissedListener;
    }

    public void d(forms.ConsentFormError error) {
        b.onConsentResult(error);
    }
}
