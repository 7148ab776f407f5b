// Stand-in for UMP's consent-information update request as the privacy-options retry names it
// (same work as consenttask.ConsentLoadTask).
package runnables;

import android.app.Activity;

public final class ConsentUpdateTask implements Runnable {
    private final consenttask.ConsentLoadTask task;

    public ConsentUpdateTask(privacy.ConsentRequester requester, Activity activity, consentapi.RequestParameters parameters,
            mb.c_2 onSuccess, mb.b_2 onFailure, int kind, int flags) {
        this.task = new consenttask.ConsentLoadTask(requester, activity, parameters, onSuccess, onFailure, kind, flags);
    }

    @Override
    public void run() {
        task.run();
    }
}
