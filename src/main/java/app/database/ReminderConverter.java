package app.database;

/**
 * The reminder table's type converter: the type is stored by its enum name and the time lists as
 * Gson JSON. The reminder adapters write both themselves and only check that the converter is
 * there.
 */
public final class ReminderConverter {
}
