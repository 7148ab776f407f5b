/*
 * Shows message as a short Toast using repository.context and returns Unit. Toast.makeText throws
 * on a thread that has no Looper, so this has to run on the main thread or another Looper thread.
 */
package app.bloodsugar.data;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import mn.h_2;
import qn.p_2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ShowToastAction extends h_2 implements p_2<Object, Object, Object> {
    public final BloodSugarAnalyzer repository;
    public final String message;

    public ShowToastAction(BloodSugarAnalyzer repository, String message, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.message = message;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((ShowToastAction) k((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        // value is ignored; repository and message are copied into the new instance.
        return new ShowToastAction(repository, message, completion);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = repository.context;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
