package app.bloodsugar.data;

import android.content.Context;
import android.widget.Toast;

import ao.y_2;
import hn.m_2;
import jc.z1_2;
import coroutine.context.g_2;
import mn.h_2;
import qn.p_2;

public final class ShowToastAction extends h_2 implements p_2 {
    public final BloodSugarAnalyzer repository;
    public final String message;

    public ShowToastAction(BloodSugarAnalyzer repository, String message, g_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.message = message;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((ShowToastAction) k((y_2) p1, (g_2) p2)).p(m_2.a);
    }

    @Override
    public final g_2 k(Object value, g_2 completion) {
        return new ShowToastAction(repository, message, completion);
    }

    @Override
    public final Object p(Object result) {
        z1_2.x(result);
        Context context = repository.context;
        // This shows a short toast using repository.context. Toast needs a thread with a Looper,
        // so this action must run on one.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return m_2.a;
    }
}
