// Stand-in for UMP's consent-form loader: the loaded form (none) and its executor.
package privacy;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class FormLoader extends consent.RefreshRepository {
    public final AtomicReference loadedForm = new AtomicReference();
    public final Executor executor = Runnable::run;
}
