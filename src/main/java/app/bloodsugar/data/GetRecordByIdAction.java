/*
 * Fetches the blood_sugar row whose id matches the given id and returns it as a BloodSugar, or
 * null when the query finds no row. It follows the same pooled-query and cursor-release pattern as
 * GetAllRecordsAction, but stops after the first row.
 */
package app.bloodsugar.data;

import android.database.Cursor;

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

public final class GetRecordByIdAction extends h_2 implements p_2<Object, Object, Object> {
    public final BloodSugarAnalyzer repository;
    public final long id;

    public GetRecordByIdAction(BloodSugarAnalyzer repository, long id, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((GetRecordByIdAction) k((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new GetRecordByIdAction(repository, id, completion);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        AppDaoImpl dao = repository.repository;
        long longValue = id;
        // One placeholder, so the query is acquired with one argument slot; bindLong is 1-based,
        // so id 42 fills it as WHERE id = 42.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM blood_sugar WHERE id =?", 1);
        acquire.bindLong(1, longValue);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        // Stays null when the cursor is empty, so a missing id is returned as null rather than
        // thrown.
        Object record = null;
        Cursor cursor = database.query(acquire, null);
        try {
            // Indexes are resolved before moveToFirst, so a missing column throws even when no row
            // matches.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "type_id");
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                record = new BloodSugar(cursor.getLong(columnIndex), cursor.getFloat(columnIndex2), cursor.getLong(columnIndex3), cursor.getInt(columnIndex4));
            }
        } finally {
            cursor.close();
            acquire.release();
        }
        // Returned after the finally, so the cursor is closed and the query released before the
        // caller gets the record.
        return record;
    }
}
