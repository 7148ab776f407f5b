/*
 * Adds Hilt-style injection to a view-binding dialog fragment used by PurchaseSuccessNewDialog. On
 * attach it wraps the base context once and builds the fragment component lazily with
 * double-checked locking. On the first attach it casts itself to PurchaseSuccessNewDialog and
 * resolves SharedPrefs from the singleton component. getContext and onGetLayoutInflater hand out
 * wrapped contexts so lookups and inflated views go through this fragment's component.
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

public abstract class ViewBindingHiltFragment<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements GeneratedComponentManager {
    /**
     * Created on the first initComponentManager call with a non-null base context, then reused by
     * getContext for the fragment's life.
     */
    public ContextWrapper fragmentComponentManager;
    public boolean isHiltContext;
    /**
     * volatile so a thread that sees it non-null outside the lock also sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it runs once per instance, whichever onAttach overload arrives first.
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
        // Returns null before any attach unless isGetContextFixEnabled was true at an earlier
        // attach; in that case the wrapper made then keeps being returned after the base context
        // goes.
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
        // Passes when no wrapper exists yet or the wrapper's activity is this activity, so
        // re-attaching to another activity fails.
        Preconditions.checkState(
                fragmentComponentManager == null
                        || FragmentComponentManager.findActivity(fragmentComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();

        if (!injected) {
            injected = true;
            // These casts fail with ClassCastException unless this is a PurchaseSuccessNewDialog
            // and the component is an AppComponent.
            PurchaseSuccessNewDialog_GeneratedInjector injector = (PurchaseSuccessNewDialog_GeneratedInjector) generatedComponent();
            PurchaseSuccessNewDialog dialog = (PurchaseSuccessNewDialog) this;
            // Resolves the injected dependency for this dialog.
            SharedPrefs prefs = (SharedPrefs) ((AppComponent) injector).singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper of the original, so views inflated by this
        // fragment see a context tied to it.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first so that super.getContext() is available when the wrapper
        // is built.
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            PurchaseSuccessNewDialog_GeneratedInjector injector = (PurchaseSuccessNewDialog_GeneratedInjector) generatedComponent();
            PurchaseSuccessNewDialog dialog = (PurchaseSuccessNewDialog) this;
            // Resolves the injected dependency for this dialog.
            SharedPrefs prefs = (SharedPrefs) ((AppComponent) injector).singletonComponent.sharedPrefsProvider.get();
        }
    }
}
