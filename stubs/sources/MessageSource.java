// Stand-in for the source of two tasks (installation id and token) a realtime config stream waits
// for. There is no Firebase project here, so both fail.
package sources;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class MessageSource {
    public Task first() {
        return Tasks.forException(new IllegalStateException("No Firebase installation is available."));
    }

    public Task second() {
        return Tasks.forException(new IllegalStateException("No Firebase installation token is available."));
    }
}
