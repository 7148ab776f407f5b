// Stand-in for a class of static helpers R8 merged from two libraries: F = data binding's
// TextViewBindingAdapter.setText (sets the text only when it changed), l = CameraX's
// Threads.checkMainThread.
package b0;

import android.os.Looper;
import android.widget.TextView;

public final class p_2 {
    private p_2() {
    }

    public static void F(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.equals(old)) {
            return;
        }
        view.setText(text);
    }

    public static void l() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
