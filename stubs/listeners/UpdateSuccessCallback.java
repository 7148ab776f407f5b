// Stand-in for UMP's internal success listener of a privacy-options retry: ends the retry.
package listeners;

public final class UpdateSuccessCallback implements mb.c_2 {
    public final int kind;
    public final privacy.ConsentState state;

    public UpdateSuccessCallback(int kind, privacy.ConsentState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void b() {
        state.setRetryInProgress(false);
    }
}
