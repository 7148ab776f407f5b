// Stand-in for PermissionX's RationaleDialog (not served): the dialog that explains a permission
// before the chain goes on (MultiActionClickListener case 1 dismisses it, then runs the task).
package ig;

import android.app.Dialog;
import android.content.Context;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
