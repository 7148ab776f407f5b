// PermissionX is served by Maven Central, but the code uses its internals under shrunk names that
// no served build has, and nothing in the running app reaches them.
// Stand-in for PermissionX's InvisibleFragment as ActionLambda kind 1 handles its
// permission results: pb = the PermissionBuilder with the permission sets and callbacks, task =
// the running ChainTask. Nothing in the app adds it.
package permission;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PermissionFragment extends Fragment {
    public PermissionBuilder pb;
    public jg.ChainTask task;

    /** The fragment may only handle results while it has both its builder and its task. */
    public boolean isStateValid() {
        return this.pb != null && this.task != null;
    }

    public static final class PermissionBuilder {
        public final Set<String> requestedPermissions = new LinkedHashSet<>();
        public final Set<String> grantedPermissions = new LinkedHashSet<>();
        public final Set<String> deniedPermissions = new LinkedHashSet<>();
        public final Set<String> permanentlyDeniedPermissions = new LinkedHashSet<>();
        public final Set<String> pendingForwardPermissions = new LinkedHashSet<>();
        public ExplainReasonCallback explainReasonCallback;
        public ForwardToSettingsCallback forwardToSettingsCallback;
        public boolean dialogShown;
    }

    public interface ExplainReasonCallback {
        void onExplainReason(Object scope, List<String> deniedList);
    }

    public interface ForwardToSettingsCallback {
        void onForwardToSettings(Object scope, List<String> deniedList);
    }
}
