/*
 * Adds Hilt-style injection to a view-binding dialog fragment used by RemoveAdsDialog. On attach
 * it wraps the base context once, builds the fragment component lazily under a lock, and on the
 * first attach casts itself to RemoveAdsDialog and resolves SharedPrefs from the singleton
 * component. getContext and the layout inflater both hand out wrapped contexts, so lookups and
 * inflated views go through this fragment's component.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.i0_2;

import util.AppUtils;
import app.di.AppComponent;
import app.prefs.SharedPrefs;
import app.ui.base.ViewBindingDialogFragment;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ViewBindingHiltDialog<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements GeneratedComponentManager {
    /**
     * Context wrapper built once by initComponentManager and returned by getContext from then on.
     */
    public ContextWrapper fragmentComponentManager;
    public boolean isHiltContext;
    /**
     * volatile so the double-checked creation in generatedComponent gives other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs once per instance even if both are
     * called.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless an earlier attach found
        // isGetContextFixEnabled true; then the wrapper from that attach is still returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initComponentManager();
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach is allowed only to the activity the wrapper was built for; a different
        // activity fails the state check.
        Preconditions.checkState(
                fragmentComponentManager == null
                        || FragmentComponentManager.findActivity(fragmentComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();

        if (!injected) {
            injected = true;
            // The casts require this instance to be a RemoveAdsDialog and the component to be an
            // AppComponent, or they throw ClassCastException.
            RemoveAdsDialog_GeneratedInjector injector = (RemoveAdsDialog_GeneratedInjector) generatedComponent();
            RemoveAdsDialog dialog = (RemoveAdsDialog) this;
            // Resolves the injected dependency for this dialog.
            SharedPrefs prefs = (SharedPrefs) ((AppComponent) injector).singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // Inflation goes through a clone bound to a wrapper of the original inflater, so inflated
        // views get a context tied to this fragment.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is set when initComponentManager builds
        // the wrapper.
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            RemoveAdsDialog_GeneratedInjector injector = (RemoveAdsDialog_GeneratedInjector) generatedComponent();
            RemoveAdsDialog dialog = (RemoveAdsDialog) this;
            // Resolves the injected dependency for this dialog.
            SharedPrefs prefs = (SharedPrefs) ((AppComponent) injector).singletonComponent.sharedPrefsProvider.get();
        }
    }
}
