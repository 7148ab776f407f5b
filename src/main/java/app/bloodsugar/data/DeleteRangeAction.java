/*
 * Hands one BloodSugarType to the DAO's bloodSugarTypeUpdateAdapter inside a Room transaction and
 * returns Unit. Unlike ClearRecordsAction and DeleteRecordAction, it posts no SugarRecordEvent
 * afterwards, so any listeners are not told about the change.
 */
package app.bloodsugar.data;

import kotlinx.coroutines.CoroutineScope;
import app.database.AppDaoImpl;
import model.BloodSugarType;
import kotlin.coroutines.Continuation;
import mn.h_2;
import qn.p_2;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DeleteRangeAction extends h_2 implements p_2<Object, Object, Object> {
    public final BloodSugarAnalyzer repository;
    public final BloodSugarType range;

    public DeleteRangeAction(BloodSugarAnalyzer repository, BloodSugarType range, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.range = range;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        // Runs p on a new instance from k, which carries repository and range across, with Unit as
        // the result.
        return ((DeleteRangeAction) k((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new DeleteRangeAction(repository, range, completion);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        AppDaoImpl dao = repository.repository;
        BloodSugarType value = range;
        RoomDatabase database = dao.database;
        // Room's guard against running this blocking access from a coroutine context inherited
        // from a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            dao.bloodSugarTypeUpdateAdapter.handle(value);
            // Reaching this line commits the update at endTransaction; if handle throws, the
            // finally ends the transaction without it and the change is rolled back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
