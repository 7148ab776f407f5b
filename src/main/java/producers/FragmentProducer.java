package producers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Producers (fragment, kind) of the stress screens' view models: kinds 14 and 15 give the host
 * activity's ViewModelStore and default factory (activityViewModels), every other kind the fragment
 * itself as the ViewModelStoreOwner (viewModels).
 */
public final class FragmentProducer implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                return this.fragment.requireActivity().getViewModelStore();
            case 15:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
