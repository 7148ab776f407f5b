package app.bloodsugar.data;

import ao.y_2;
import app.database.AppDaoImpl;
import app.model.DataChanged;
import entity.BloodSugar;
import hn.m_2;
import jc.z1_2;
import coroutine.context.g_2;
import mn.h_2;
import qn.p_2;
import t2.a0_2;

public final class DeleteRecordAction extends h_2 implements p_2 {
    public final BloodSugarAnalyzer repository;
    public final BloodSugar record;

    public DeleteRecordAction(BloodSugarAnalyzer repository, BloodSugar record, g_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.record = record;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((DeleteRecordAction) k((y_2) p1, (g_2) p2)).p(m_2.a);
    }

    @Override
    public final g_2 k(Object value, g_2 completion) {
        return new DeleteRecordAction(repository, record, completion);
    }

    @Override
    public final Object p(Object result) {
        z1_2.x(result);
        AppDaoImpl dao = repository.repository;
        BloodSugar value = record;
        a0_2 database = dao.database;
        database.b();
        database.c();
        try {
            // Same c, B, n, k order as the other writes: n is skipped when B throws, while k
            // always runs.
            dao.bloodSugarDeleteAdapter.B(value);
            database.n();
        } finally {
            database.k();
        }
        // Posted after the finally block, so DataChanged goes out only when the delete did not
        // throw.
        zq.d_2.b().e(DataChanged.INSTANCE);
        return m_2.a;
    }
}
