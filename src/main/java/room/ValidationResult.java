package room;

import androidx.room.RoomOpenHelper;

/**
 * The outcome of a schema check, handed to Room.
 */
public class ValidationResult extends RoomOpenHelper.ValidationResult {
    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
