package app.bloodsugar.data;

import ao.y_2;
import app.database.AppDaoImpl;
import entity.BloodSugarType;
import hn.m_2;
import jc.z1_2;
import coroutine.context.g_2;
import mn.h_2;
import qn.p_2;
import t2.a0_2;

public final class InsertRangeAction extends h_2 implements p_2 {
    public final BloodSugarAnalyzer repository;
    public final BloodSugarType range;

    public InsertRangeAction(BloodSugarAnalyzer repository, BloodSugarType range, g_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.range = range;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((InsertRangeAction) k((y_2) p1, (g_2) p2)).p(m_2.a);
    }

    @Override
    public final g_2 k(Object value, g_2 completion) {
        return new InsertRangeAction(repository, range, completion);
    }

    @Override
    public final Object p(Object result) {
        z1_2.x(result);
        AppDaoImpl dao = repository.repository;
        BloodSugarType value = range;
        a0_2 database = dao.database;
        database.b();
        // Same order as the other writes: n only after C returns, k always. C inserts here, where
        // the range delete uses B.
        database.c();
        try {
            dao.bloodSugarTypeInsertAdapter.C(value);
            database.n();
        } finally {
            database.k();
        }
        return m_2.a;
    }
}
