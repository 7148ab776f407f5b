// Stand-in for the success listener of the realtime config's joined setup tasks: it would open the
// stream (never reached here: the setup tasks fail).
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class SuccessCallback implements OnSuccessListener {
    public final messaging.TimedMessageTask owner;
    public final int kind;
    public final Task task;

    public SuccessCallback(messaging.TimedMessageTask owner, int kind, Task task) {
        this.owner = owner;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
        owner.showNow();
    }
}
