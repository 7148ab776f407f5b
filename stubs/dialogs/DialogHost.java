// Stand-in for a library-internal host whose dismiss runnable R8 merged into BackgroundTask
// case 12: handler is the dialog it dismisses. Nothing in the app constructs it.
package dialogs;

import android.content.DialogInterface;

public final class DialogHost {
    public final DialogInterface handler;

    public DialogHost(DialogInterface handler) {
        this.handler = handler;
    }
}
