package heartrate.ui2;

import records.HeartRateRecordWrapper;

import hn.m_2;

import qn.l_2;

import app.util.collection.j_2;

/**
 * One-argument callback that ignores the record and always returns m_2.a.
 */
public final class ConsumeRecordLambda extends j_2 implements l_2 {

    public static final ConsumeRecordLambda INSTANCE = new ConsumeRecordLambda(1);

    @Override
    public final Object f(Object obj) {
        HeartRateRecordWrapper it = (HeartRateRecordWrapper) obj;
        vh.q_2.f(it, "it");
        return m_2.a;
    }

    public ConsumeRecordLambda(int arity) {
        super(arity);
    }
}
