package app.di;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The creation-extras producer of an activity's view model delegate: returns the activity's
 * default CreationExtras (which carry the saved state the Hilt view models are built with). kind is
 * the id of the merged lambda and selects nothing else.
 */
public final class FactoryLambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public FactoryLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
