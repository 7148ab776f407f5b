package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * The activity-scoped view model lookups of the app's fragments (activityViewModels): the factory
 * and the store of the fragment's host activity. The message names the expression for the null check.
 */
public final class KeyBuilder {

    private KeyBuilder() {
    }

    public static ViewModelProvider.Factory activityViewModelFactory(Fragment fragment, String message) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, message);
        return factory;
    }

    public static ViewModelStore activityViewModelStore(Fragment fragment, String message) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, message);
        return store;
    }

    /** The same lookups under the names FragmentViewModelLambda calls. */
    public static ViewModelStore storeOf(Fragment fragment, String message) {
        return activityViewModelStore(fragment, message);
    }

    public static ViewModelProvider.Factory factoryOf(Fragment fragment, String message) {
        return activityViewModelFactory(fragment, message);
    }
}
