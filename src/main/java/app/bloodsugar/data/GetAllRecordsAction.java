/*
 * Reads every row of blood_sugar with a pooled Room query and maps each row to a BloodSugar,
 * returning an ArrayList in cursor order. The cursor and the query are released in finally whether
 * mapping succeeds or throws. An empty table gives an empty list, not null.
 */
package app.bloodsugar.data;

import android.database.Cursor;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import app.database.AppDaoImpl;
import model.BloodSugar;
import kotlin.coroutines.Continuation;
import mn.h_2;
import qn.p_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.room.util.CursorUtil;

public final class GetAllRecordsAction extends h_2 implements p_2<Object, Object, Object> {
    public final BloodSugarAnalyzer repository;

    public GetAllRecordsAction(BloodSugarAnalyzer repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((GetAllRecordsAction) k((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new GetAllRecordsAction(repository, completion);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        AppDaoImpl dao = repository.repository;
        // Zero bind arguments because the SQL has no placeholders; the pooled query must be
        // released, which the finally does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM blood_sugar", 0);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        // The null argument means no cancellation signal is attached to the query.
        Cursor cursor = database.query(acquire, null);
        try {
            // Indexes are looked up once by column name before any row is read; a missing column
            // makes getColumnIndexOrThrow throw IllegalArgumentException.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "type_id");
            // Capacity comes from getCount, so for example 3 rows allocate room for exactly 3
            // entries.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments go in the order id, value, time, type_id, matching the four indexes
                // found above.
                list.add(new BloodSugar(cursor.getLong(columnIndex), cursor.getFloat(columnIndex2), cursor.getLong(columnIndex3), cursor.getInt(columnIndex4)));
            }
            return list;
        } finally {
            // Closing the cursor first and then releasing the query runs on both the return and
            // the exception path.
            cursor.close();
            acquire.release();
        }
    }
}
