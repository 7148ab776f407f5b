package factory;

import android.os.Bundle;

import app.common.BloodSugarTypeDialog;
import model.BloodSugarType;

/**
 * Builds the screens the blood sugar fragments open. Other factories of the app may add theirs.
 */
public final class AdviceIntentFactory {
    private AdviceIntentFactory() {
    }

    /** The type and unit dialog of the add screen, starting at {@code type} ("arg_sugar_type"). */
    public static BloodSugarTypeDialog createDialog(BloodSugarType type) {
        BloodSugarTypeDialog dialog = new BloodSugarTypeDialog();
        Bundle args = new Bundle();
        args.putParcelable("arg_sugar_type", type);
        dialog.setArguments(args);
        return dialog;
    }
}
