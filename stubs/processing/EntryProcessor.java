// Stand-in for a CameraX-internal callback (not identifiable) that processes one map entry in a
// context; TaskRunnable kind 6 posts it as a Runnable. Nothing in the app constructs it.
package processing;

import java.util.Map;

public interface EntryProcessor {
    void process(execution.EntryContext context, Map.Entry<?, ?> entry);
}
