// Stand-in name for a Play services TaskCompletionSource as TaskRunnable kind 12 uses it:
// setError = setException.
package futures;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskSource<T> extends TaskCompletionSource {
    public void setError(Exception error) {
        setException(error);
    }
}
