/*
 * Same Hilt wiring as the QuitDialog base, but injection reads the component as AnalysisFragment
 * and writes the sharePref field of UpgradeVersionDialog, so the concrete instance must be an
 * UpgradeVersionDialog. Both onAttach overloads build the context wrapper and then inject, and e()
 * builds the component manager lazily under a lock. getContext returns the wrapper, or null when
 * there is no host context and the flag read at wrapper creation is false.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.i0_2;

import app.ui.base.ViewBindingDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.k_2;
import app.bloodsugar.chart.FragmentComponentImpl;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragmentAlt<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements zl.b_2 {

    /**
     * Volatile so the double-checked build in e() publishes a fully constructed manager to other
     * threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean isContextAvailable;

    public k_2 componentManager;

    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext() because this class's getContext calls back into this method.
            componentManager = new k_2(super.getContext(), this);
            // Captured once with the wrapper; later flag changes are not seen by getContext.
            isContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Flag first: onAttach(Context) reaches onAttach(Activity) through super, so injection
            // is attempted twice per attach and must run once.
            injected = true;
            AnalysisFragment injector = (AnalysisFragment) e();
            ((UpgradeVersionDialog) this).sharePref =
                    (SharedPrefs) ((FragmentComponentImpl) injector).singletonComponent.sharePrefProvider.get();
        }
    }

    @Override
    public final Object e() {
        // The outer check avoids locking once built; the inner check stops a second manager when
        // two threads race past the first.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context, only hand out the wrapper when the flag allows it.
        if (super.getContext() == null && !isContextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet or the wrapper resolves to the same activity
        // being attached.
        m6.b_2.d(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new k_2 per call wraps the base inflater, and cloneInContext makes it the context of
        // inflated views.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    /**
     * Unlike the Activity overload this one is not final, so a subclass may override it and must
     * call super to keep the wrapper and injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }
}
