// Stand-in for the CameraX observable whose "add listener" runnable R8 merged into TaskRunnable
// kind 0: registry keeps the listeners and the executor each one is called on. Nothing in the
// app constructs it.
package app.tasks;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ListenerHost {
    public final Registry registry = new Registry();

    public static final class Registry {
        public final Set<Object> listeners = new LinkedHashSet<>();
        public final Map<Object, Object> executors = new HashMap<>();
    }
}
