/*
 * Removes one BloodSugar through the DAO's bloodSugarDeleteAdapter inside a Room transaction, then
 * posts SugarRecordEvent on the default EventBus. As in the other actions, j builds a fresh
 * instance with k, copying repository and record, and p does the blocking work on the calling
 * thread.
 */
package app.bloodsugar.data;

import kotlinx.coroutines.CoroutineScope;
import app.database.AppDaoImpl;
import app.model.SugarRecordEvent;
import model.BloodSugar;
import kotlin.coroutines.Continuation;
import mn.h_2;
import qn.p_2;
import androidx.room.RoomDatabase;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DeleteRecordAction extends h_2 implements p_2<Object, Object, Object> {
    public final BloodSugarAnalyzer repository;
    public final BloodSugar record;

    public DeleteRecordAction(BloodSugarAnalyzer repository, BloodSugar record, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.record = record;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        // Casts p1 and p2, builds a copy bound to the continuation and runs its body with Unit.
        return ((DeleteRecordAction) k((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new DeleteRecordAction(repository, record, completion);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        AppDaoImpl dao = repository.repository;
        BloodSugar value = record;
        RoomDatabase database = dao.database;
        // Room throws here when this blocking call is made from a coroutine context inherited from
        // a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            dao.bloodSugarDeleteAdapter.handle(value);
            // Without this call endTransaction would roll the delete back even though handle
            // returned normally.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Posted after the finally block, so SugarRecordEvent goes out only when the delete did not
        // throw.
        EventBus.getDefault().post(SugarRecordEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
