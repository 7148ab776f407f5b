/*
 * Inserts reminders (kind 0) or barcode records (any other kind) with INSERT OR IGNORE, and SQLite
 * picks the id when it is 0. The AppDaoImpl passed in is kept only to reach its two converters
 * while binding. Reminder binding turns the type enum into its name and the times list into JSON
 * text. Barcode binding turns the format and schema enums into their names. Both branches store
 * booleans as 1 or 0 and bind null strings as SQL NULL.
 */
package app.database;

import barcodeconverter.AppUtils;

import items.QrContentType;

import com.google.gson.Gson;
import com.torvozo.bloodsugarpro.database.barcode.Barcode;

import java.util.ArrayList;

import com.google.zxing.BarcodeFormat;

import app.reminder3.Reminder;
import app.reminder3.ReminderType;


import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;


import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderBarcodeInsertAdapter extends EntityInsertionAdapter {
    public final int kind;
    /**
     * A back-reference used only for its converter and barcodeConverter fields; it is not a
     * database handle.
     */
    public final AppDaoImpl database;

    public ReminderBarcodeInsertAdapter(AppDaoImpl appDaoImpl, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
        this.database = appDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                Reminder entity = (Reminder) obj;
                statement.bindLong(1, entity.id);
                String str = entity.name;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                ReminderConverter converter = this.database.converter;
                // Dereferences the converter, so a missing converter throws here before the type
                // is read.
                converter.getClass();
                ReminderType value = entity.type;
                // Throws when the reminder has no type, so such a reminder cannot be inserted.
                Intrinsics.checkNotNullParameter(value, "reminderType");
                // Stores the enum constant's name, so renaming a constant changes the text written
                // for it.
                String name = value.name();
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                String str2 = entity.image;
                if (str2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str2);
                }
                String str3 = entity.title;
                if (str3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str3);
                }
                String str4 = entity.description;
                if (str4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str4);
                }
                converter.getClass();
                ArrayList value2 = entity.times;
                Intrinsics.checkNotNullParameter(value2, "times");
                // Gson writes the whole list as one JSON array; for example, a list holding the
                // integers 8 and 20 becomes the text [8,20].
                String json = new Gson().toJson(value2);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(times)");
                // Column 7 gets text rather than NULL, since a null list was already rejected
                // above.
                statement.bindString(7, json);
                String str5 = entity.repeatTimesC;
                if (str5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, str5);
                }
                String str6 = entity.startDateC;
                if (str6 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, str6);
                }
                String str7 = entity.endDateC;
                if (str7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, str7);
                }
                // Booleans become 1 or 0; for example, a reminder that never ends and is enabled
                // binds 1 at parameter 11 and 1 at parameter 12.
                statement.bindLong(11, entity.isNeverEndDate ? 1 : 0);
                statement.bindLong(12, entity.isEnableReminder ? 1 : 0);
                return;
            default:
                Barcode entity2 = (Barcode) obj;
                // An id of 0 becomes NULL through the nullif in the barcode INSERT, so SQLite
                // assigns the id.
                statement.bindLong(1, entity2.getId());
                if (entity2.getText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity2.getText());
                }
                if (entity2.getFormattedText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity2.getFormattedText());
                }
                AppUtils converter2 = this.database.barcodeConverter;
                BarcodeFormat value3 = entity2.getFormat();
                converter2.getClass();
                // A barcode without a format throws here, and one without a schema throws below in
                // the same way.
                Intrinsics.checkNotNullParameter(value3, "barcodeFormat");
                // Format and schema are kept as enum names in text columns 4 and 5.
                String name2 = value3.name();
                if (name2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, name2);
                }
                QrContentType value4 = entity2.getSchema();
                this.database.barcodeConverter.getClass();
                Intrinsics.checkNotNullParameter(value4, "barcodeSchema");
                String name3 = value4.name();
                if (name3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, name3);
                }
                // The date is bound as a long without any conversion.
                statement.bindLong(6, entity2.getDate());
                if (entity2.getCountry() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity2.getCountry());
                }
                if (entity2.getName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity2.getName());
                }
                // checkDelete is stored as 1 or 0.
                statement.bindLong(9, entity2.getCheckDelete() ? 1 : 0);
                return;
        }
    }

    @Override
    public final String createQuery() {
        // Both statements skip a row whose id clashes with a stored one and leave the stored row
        // unchanged.
        return this.kind != 0 ? "INSERT OR IGNORE INTO `barcode` (`id`,`text`,`formattedText`,`format`,`schema`,`date`,`country`,`name`,`checkDelete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)" : "INSERT OR IGNORE INTO `reminder` (`id`,`name`,`reminder_type`,`image`,`title`,`description`,`times`,`repeat_times`,`start_date`,`end_date`,`is_never_end_date`,`is_enable_reminder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }
}
