/*
 * Builds a list with one BloodSugarType for each entry of BloodSugarRanges.types, in that order.
 * Where findBloodSugarType returns a stored type, the list takes it; otherwise the list takes the
 * predefined object, which is also passed in a new InsertRangeAction to b_2.m together with
 * Dispatchers.getIO(). The list starts as whatever d_2.m returns for result.
 */
package app.bloodsugar.data;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import app.database.AppDaoImpl;
import bloodsugar.range.BloodSugarRanges;
import com.google.android.gms.internal.play_billing.i0_2;
import model.BloodSugarType;
import kotlin.coroutines.Continuation;
import m6.b_2;
import mn.h_2;
import pp.d_2;
import qn.p_2;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class SyncRangesAction extends h_2 implements p_2<Object, Object, Object> {
    public final BloodSugarAnalyzer repository;

    public SyncRangesAction(BloodSugarAnalyzer repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((SyncRangesAction) k((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new SyncRangesAction(repository, completion);
    }

    @Override
    public final Object p(Object result) {
        ArrayList existing = d_2.m(result);
        Iterable predefined = (Iterable) BloodSugarRanges.types;
        for (Object element : predefined) {
            BloodSugarType predefinedType = (BloodSugarType) element;
            BloodSugarAnalyzer analyzer = repository;
            AppDaoImpl dao = analyzer.repository;
            int id = predefinedType.id;
            // findBloodSugarType is called once per predefined type, each time with that type's
            // id.
            BloodSugarType found = dao.findBloodSugarType(id);
            if (found == null) {
                // predefinedType is added before the InsertRangeAction is created, so the list
                // entry does not depend on that insert's outcome.
                existing.add(predefinedType);
                b_2.m(i0_2.a(Dispatchers.getIO()), null, new InsertRangeAction(analyzer, predefinedType, null), 3);
            } else {
                // A stored type takes precedence over the predefined one with the same id.
                existing.add(found);
            }
        }
        return existing;
    }
}
