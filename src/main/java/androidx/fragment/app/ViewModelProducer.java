package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * The producers a fragment hands to its view-model lazies (fragment-ktx viewModels() and
 * activityViewModels()), one kind per call site: the owner is the fragment itself; for the view
 * models shared with the activity the store and the factory are the activity's.
 */
public final class ViewModelProducer implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public ViewModelProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // activityViewModels(): the activity's store ...
            case 2:
            case 6:
            case 8:
            case 10:
            case 13:
            case 20:
            case 26:
                return this.fragment.requireActivity().getViewModelStore();
            // ... and the activity's factory.
            case 3:
            case 7:
            case 9:
            case 11:
            case 14:
            case 21:
            case 27:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            // viewModels(): the fragment owns its view model.
            default:
                return this.fragment;
        }
    }
}
