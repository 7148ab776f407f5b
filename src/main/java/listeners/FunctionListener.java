package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Success listener of a Play services task that hands the result to a function; kind only tells
 * the places that build it apart.
 */
public final class FunctionListener implements OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public FunctionListener(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        function.invoke(result);
    }
}
