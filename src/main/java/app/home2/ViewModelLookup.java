/*
 * Answers a view model lookup with one of three things, chosen by kind: the fragment itself, its
 * activity's ViewModelStore, or its activity's default factory. invoke maps kinds 0 to 3, 6 and 7
 * to the fragment. It maps 4, 8, 10, 12, 14 and 16 to the store, and 5, 9, 11, 13, 15 and any
 * other value to the factory. Both getters obtain the value through KeyBuilder on each call and
 * keep nothing between calls.
 */
package app.home2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewmodel.KeyBuilder;

// Supplies the fragment itself, or its activity's ViewModelStore or factory, for activity-scoped view models.
public final class ViewModelLookup extends Lambda implements Function0 {
    /**
     * Fixed at construction; values above 16 or below 0 fall to the default branches, so invoke
     * returns the factory for them.
     */
    public final int kind;
    public final Fragment fragment;

    public ViewModelLookup(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // For example, kind 12 goes to getViewModelStore, and kind 17 reaches the default branch
        // and returns the factory.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return fragment;
            case 4:
                return getViewModelStore();
            case 5:
                return getViewModelFactory();
            case 6:
                return fragment;
            case 7:
                return fragment;

            case 8:
                return getViewModelStore();

            case 9:
                return getViewModelFactory();
            case 10:
                return getViewModelStore();
            case 11:
                return getViewModelFactory();
            case 12:
                return getViewModelStore();
            case 13:
                return getViewModelFactory();
            case 14:
                return getViewModelStore();
            case 15:
                return getViewModelFactory();
            case 16:
                return getViewModelStore();
            default:
                return getViewModelFactory();
        }
    }

    /**
     * Every branch makes the same KeyBuilder.activityViewModelFactory call with the same fragment
     * and text, so kind does not change the result; the switch only selects which identical line
     * runs.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        switch (this.kind) {
            case 5:
                // The second argument is the same fixed text in every branch of this method.
                defaultViewModelProviderFactory = KeyBuilder.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
                break;
            case 9:
                defaultViewModelProviderFactory = KeyBuilder.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
                break;
            case 11:
                defaultViewModelProviderFactory = KeyBuilder.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
                break;
            case 13:
                defaultViewModelProviderFactory = KeyBuilder.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
                break;
            case 15:
                defaultViewModelProviderFactory = KeyBuilder.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
                break;
            default:
                defaultViewModelProviderFactory = KeyBuilder.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
                break;
        }
        return defaultViewModelProviderFactory;
    }

    /**
     * As with the factory, each branch makes the same KeyBuilder.activityViewModelStore call, so
     * any kind, including ones invoke would map to the fragment, yields the activity's store.
     */
    public final ViewModelStore getViewModelStore() {
        ViewModelStore viewModelStore;
        switch (this.kind) {
            case 4:
                viewModelStore = KeyBuilder.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
                break;
            case 8:
                viewModelStore = KeyBuilder.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
                break;
            case 10:
                viewModelStore = KeyBuilder.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
                break;
            case 12:
                viewModelStore = KeyBuilder.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
                break;
            case 14:
                viewModelStore = KeyBuilder.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
                break;
            default:
                // Reached for kind 16 from invoke, and for any other kind when this public method
                // is called directly.
                viewModelStore = KeyBuilder.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
                break;
        }
        return viewModelStore;
    }
}
