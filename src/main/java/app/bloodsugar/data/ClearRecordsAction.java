/*
 * Executes the DAO's clearBloodSugarStatement inside a Room transaction, then posts
 * SugarRecordEvent on the default EventBus. j makes a fresh instance through k and runs p with
 * Unit, so all the database work happens synchronously in p on the calling thread.
 */
package app.bloodsugar.data;

import kotlinx.coroutines.CoroutineScope;
import app.database.AppDaoImpl;
import app.model.SugarRecordEvent;
import kotlin.coroutines.Continuation;
import mn.h_2;
import qn.p_2;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ClearRecordsAction extends h_2 implements p_2<Object, Object, Object> {
    public final BloodSugarAnalyzer repository;

    public ClearRecordsAction(BloodSugarAnalyzer repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        // Casts the scope and continuation, builds a new instance bound to that continuation and
        // runs its body with Unit as the incoming result.
        return ((ClearRecordsAction) k((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        // value is ignored; only repository and the new completion are carried into the copy.
        return new ClearRecordsAction(repository, completion);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        AppDaoImpl dao = repository.repository;
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementPool = dao.clearBloodSugarStatement;
        // The statement is borrowed from Room's SharedSQLiteStatement pool and must be handed back
        // through release in the outer finally, even when the update or the transaction throws.
        SupportSQLiteStatement statement = statementPool.acquire();
        try {
            // endTransaction in the inner finally commits only if setTransactionSuccessful was
            // reached; if executeUpdateDelete throws, the clear is rolled back.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
        // Reached only when nothing above threw, so SugarRecordEvent is not posted for a failed clear.
        EventBus.getDefault().post(SugarRecordEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
