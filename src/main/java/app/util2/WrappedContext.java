/*
 * Wraps a Context without changing any of its behavior.
 */
package app.util2;

import android.content.Context;
import android.content.ContextWrapper;

public final class WrappedContext extends ContextWrapper {

    public WrappedContext(Context context) {
        super(context);
    }
}
