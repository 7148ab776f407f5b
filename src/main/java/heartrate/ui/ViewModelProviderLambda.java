/*
 * Supplies the owning activity's default ViewModelProvider.Factory or its ViewModelStore as a
 * no-argument function, chosen by index in invoke. Even indexes from 0 to 20 get the factory.
 * Every other index, including odd ones, negatives and 22 or more, gets the store.
 */
package heartrate.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.util.collection.KotlinLambda;

import functions.Function0;

public final class ViewModelProviderLambda extends KotlinLambda implements Function0 {
    public final ComponentActivity owner;
    public final int index;

    public ViewModelProviderLambda(ComponentActivity componentActivity, int i) {
        super(0);
        this.index = i;
        this.owner = componentActivity;
    }

    public final ViewModelProvider.Factory getDefaultFactory() {
        int r8 = this.index;
        ComponentActivity ac = this.owner;
        // Every case, listed or default, returns the same factory, so index does not change the
        // result.
        switch (r8) {
            case 18:
            case 16:
            case 14:
            case 12:
            case 10:
            case 8:
            case 6:
            case 4:
            case 2:
            default:
                return ac.getDefaultViewModelProviderFactory();
        }
    }

    public final ViewModelStore getViewModelStore() {
        int r8 = this.index;
        ComponentActivity ac = this.owner;
        // Likewise every index returns the activity's own ViewModelStore.
        switch (r8) {
            case 19:
            case 17:
            case 15:
            case 13:
            case 11:
            case 9:
            case 7:
            case 5:
            case 3:
            case 1:
            default:
                return ac.getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        // E.g. index 4 returns the factory and index 7 the store; index 22, though even, also
        // returns the store since only 0 to 20 are listed.
        switch (this.index) {
            case 20:
            case 18:
            case 16:
            case 14:
            case 12:
            case 10:
            case 8:
            case 6:
            case 4:
            case 2:
            case 0:
                return this.getDefaultFactory();
            default:
                return this.getViewModelStore();
        }
    }
}
