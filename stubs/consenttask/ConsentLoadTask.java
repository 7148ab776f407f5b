// Stand-in for UMP's consent-information update request (run on the requester's executor). There
// is no consent server here: the update succeeds with the status NOT_REQUIRED, and the success
// listener hears on the main thread.
package consenttask;

import android.app.Activity;

public final class ConsentLoadTask implements Runnable {
    public final privacy.ConsentRequester requester;
    public final Activity activity;
    public final consentapi.RequestParameters parameters;
    public final mb.c_2 onSuccess;
    public final mb.b_2 onFailure;

    public ConsentLoadTask(privacy.ConsentRequester requester, Activity activity, consentapi.RequestParameters parameters,
            mb.c_2 onSuccess, mb.b_2 onFailure, int kind, int flags) {
        this.requester = requester;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        privacy.ConsentState state = (privacy.ConsentState) privacy.ComponentRegistry.get(activity).consentStateProvider.get();
        state.onUpdated(parameters);
        privacy.MainThread.handler.post(onSuccess::b);
    }
}
