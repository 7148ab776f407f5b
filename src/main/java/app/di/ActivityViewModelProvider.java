/*
 * Supplies, as a no-argument function, one of two objects read from a single activity: its default
 * view model factory or its view model store. The index fixed at construction is the only
 * selector. invoke routes it to one of two helper methods, and both read from the activity again
 * on each call instead of keeping a result. Even indices from 0 to 28 lead to
 * createViewModelFactory; odd indices, and every index below 0 or above 28, lead to
 * createViewModelStore.
 */
package app.di;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies an activity's default view model factory (even index) or its view model store (odd index).
 */
public final class ActivityViewModelProvider extends Lambda implements Function0 {
    /**
     * Read by invoke and by both helpers, but only the switch in invoke changes the outcome.
     * Example: 4 gives the factory, while 5 and 30 both give the store, because 30 falls past the
     * last numbered case.
     */
    public final int ownerIndex;
    /**
     * The one activity both results come from; this object holds a reference to it for as long as
     * the function itself is kept.
     */
    public final ComponentActivity owner;

    public ActivityViewModelProvider(ComponentActivity activity, int index) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, matching Function0.
        super(0);
        this.ownerIndex = index;
        this.owner = activity;
    }

    @Override
    public final Object invoke() {
        // Numbered cases alternate factory and store from 0 to 28, and the default sends
        // everything else to the store, including 29, 30 and negative values. The return type is
        // Object, so the caller must cast to the type it expects for the index it chose.
        switch (ownerIndex) {
            case 0:
                return createViewModelFactory();
            case 1:
                return createViewModelStore();
            case 2:
                return createViewModelFactory();
            case 3:
                return createViewModelStore();
            case 4:
                return createViewModelFactory();
            case 5:
                return createViewModelStore();
            case 6:
                return createViewModelFactory();
            case 7:
                return createViewModelStore();
            case 8:
                return createViewModelFactory();
            case 9:
                return createViewModelStore();
            case 10:
                return createViewModelFactory();
            case 11:
                return createViewModelStore();
            case 12:
                return createViewModelFactory();
            case 13:
                return createViewModelStore();
            case 14:
                return createViewModelFactory();
            case 15:
                return createViewModelStore();
            case 16:
                return createViewModelFactory();
            case 17:
                return createViewModelStore();
            case 18:
                return createViewModelFactory();
            case 19:
                return createViewModelStore();
            case 20:
                return createViewModelFactory();
            case 21:
                return createViewModelStore();
            case 22:
                return createViewModelFactory();
            case 23:
                return createViewModelStore();
            case 24:
                return createViewModelFactory();
            case 25:
                return createViewModelStore();
            case 26:
                return createViewModelFactory();
            case 27:
                return createViewModelStore();
            case 28:
                return createViewModelFactory();
            default:
                return createViewModelStore();
        }
    }

    /**
     * Every branch, the default included, returns the activity's default factory, so the index has
     * no effect in this method; calling it directly with an odd index still gives a factory.
     */
    public final ViewModelProvider.Factory createViewModelFactory() {
        int index = this.ownerIndex;
        ComponentActivity activity = this.owner;
        switch (index) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 2:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 6:
                return activity.getDefaultViewModelProviderFactory();
            case 8:
                return activity.getDefaultViewModelProviderFactory();
            case 10:
                return activity.getDefaultViewModelProviderFactory();
            case 12:
                return activity.getDefaultViewModelProviderFactory();
            case 14:
                return activity.getDefaultViewModelProviderFactory();
            case 16:
                return activity.getDefaultViewModelProviderFactory();
            case 18:
                return activity.getDefaultViewModelProviderFactory();
            case 20:
                return activity.getDefaultViewModelProviderFactory();
            case 22:
                return activity.getDefaultViewModelProviderFactory();
            case 24:
                return activity.getDefaultViewModelProviderFactory();
            case 26:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * All branches make the same call to the activity's getViewModelStore, whatever the index, so
     * the result depends only on the activity.
     */
    public final ViewModelStore createViewModelStore() {
        int index = this.ownerIndex;
        ComponentActivity activity = this.owner;
        switch (index) {
            case 1:
                return activity.getViewModelStore();
            case 3:
                return activity.getViewModelStore();
            case 5:
                return activity.getViewModelStore();
            case 7:
                return activity.getViewModelStore();
            case 9:
                return activity.getViewModelStore();
            case 11:
                return activity.getViewModelStore();
            case 13:
                return activity.getViewModelStore();
            case 15:
                return activity.getViewModelStore();
            case 17:
                return activity.getViewModelStore();
            case 19:
                return activity.getViewModelStore();
            case 21:
                return activity.getViewModelStore();
            case 23:
                return activity.getViewModelStore();
            case 25:
                return activity.getViewModelStore();
            case 27:
                return activity.getViewModelStore();
            default:
                return activity.getViewModelStore();
        }
    }
}
