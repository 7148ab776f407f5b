package room;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's open-helper delegate as DatabaseSchemaDelegate extends it: the second constructor
 * argument is a tag Room does not take, and the step before migrations takes no connection.
 */
public abstract class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public OpenHelperDelegate(int version, int tag) {
        super(version);
    }

    public void onPreMigrate() {
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        onPreMigrate();
    }
}
