// Stand-in for UMP's internal consent-form load: b(onLoaded, onFailed) loads the form; the stand-in
// form is always available (and shows nothing).
package y9;

public final class k_2 {
    public void b(n_2 onLoaded, q7.s_2 onFailed) {
        privacy.MainThread.handler.post(() -> onLoaded.a(new privacy.LoadedForm()));
    }
}
