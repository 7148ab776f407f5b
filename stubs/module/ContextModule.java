// Stand-in for Play in-app update's internal context module (the context for the update manager).
package module;

import android.content.Context;

public final class ContextModule {
    public final Context context;
    public final int kind;

    public ContextModule(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
