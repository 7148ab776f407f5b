/*
 * Zero-argument supplier used when wiring view models. Depending on classId it returns the
 * fragment itself, or a view model store or default factory obtained through KeyBuilder for the
 * fragment. The store cases are 0, 3, 5, 7, 9, 11, 13, 15, 18, 21, 23, 25 and 28. The factory
 * cases are 1, 4, 6, 8, 10, 12, 14, 16, 19, 22, 24 and 26, plus every unlisted id. The fragment
 * itself comes back for 2, 17, 20 and 27.
 */
package app.bloodsugar.detail;

import androidx.fragment.app.Fragment;

import app.util.collection.KotlinLambda;

import functions.Function0;

import viewmodel.KeyBuilder;

// Supplies the fragment, the activity's view model store or its factory, selected by classId.
public final class FragmentViewModelLambda extends KotlinLambda implements Function0 {
    public final int classId;
    public final Fragment fragment;

    public FragmentViewModelLambda(Fragment fragment, int i) {
        // Arity 0: invoke takes no arguments, so the result depends on classId alone.
        super(0);
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Every store case passes the same string to KeyBuilder.storeOf, and every factory case
        // the same string to factoryOf; the id only decides which of the three results comes back.
        switch (this.classId) {
            case 0:
                return KeyBuilder.storeOf(this.fragment, "requireActivity().viewModelStore");
            case 1:
                return KeyBuilder.factoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 2:
                return this.fragment;
            case 3:
                return KeyBuilder.storeOf(this.fragment, "requireActivity().viewModelStore");
            case 4:
                return KeyBuilder.factoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 5:
                return KeyBuilder.storeOf(this.fragment, "requireActivity().viewModelStore");
            case 6:
                return KeyBuilder.factoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 7:
                return KeyBuilder.storeOf(this.fragment, "requireActivity().viewModelStore");
            case 8:
                return KeyBuilder.factoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 9:
                return KeyBuilder.storeOf(this.fragment, "requireActivity().viewModelStore");
            case 10:
                return KeyBuilder.factoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 11:
                return KeyBuilder.storeOf(this.fragment, "requireActivity().viewModelStore");
            case 12:
                return KeyBuilder.factoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 13:
                return KeyBuilder.storeOf(this.fragment, "requireActivity().viewModelStore");
            case 14:
                return KeyBuilder.factoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 15:
                return KeyBuilder.storeOf(this.fragment, "requireActivity().viewModelStore");
            case 16:
                return KeyBuilder.factoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 17:
                return this.fragment;
            case 18:
                return KeyBuilder.storeOf(this.fragment, "requireActivity().viewModelStore");
            case 19:
                return KeyBuilder.factoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 20:
                return this.fragment;
            case 21:
                return KeyBuilder.storeOf(this.fragment, "requireActivity().viewModelStore");
            case 22:
                return KeyBuilder.factoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 23:
                return KeyBuilder.storeOf(this.fragment, "requireActivity().viewModelStore");
            case 24:
                return KeyBuilder.factoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 25:
                return KeyBuilder.storeOf(this.fragment, "requireActivity().viewModelStore");
            case 26:
                return KeyBuilder.factoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 27:
                return this.fragment;
            case 28:
                return KeyBuilder.storeOf(this.fragment, "requireActivity().viewModelStore");
            // Any id not listed, including negative ids and ids above 28, falls through to here
            // and yields a factory.
            default:
                return KeyBuilder.factoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }
}
