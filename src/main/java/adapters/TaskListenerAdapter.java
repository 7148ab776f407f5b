package adapters;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands the result of a Play task to a Kotlin function (kind names the caller; 3 is the home
 * screen's update check).
 */
public final class TaskListenerAdapter implements OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public TaskListenerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        this.function.invoke(result);
    }
}
