// PermissionX is served by Maven Central, but the code uses its internals under shrunk names that
// no served build has, and nothing in the running app reaches them.
// Stand-in for PermissionX's RationaleDialog: the dialog that explains a permission
// before the chain goes on (MultiActionClickListener case 1 dismisses it, then runs the task).
package ig;

import android.app.Dialog;
import android.content.Context;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
