// Stand-in for UMP's internal failure listener of a privacy-options retry: ends the retry.
package app.appset.internal;

public final class UpdateFailureCallback implements mb.b_2 {
    public final int kind;
    public final privacy.ConsentState state;

    public UpdateFailureCallback(int kind, privacy.ConsentState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void c(forms.ConsentFormError formError) {
        state.setRetryInProgress(false);
    }
}
