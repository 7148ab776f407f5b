/*
 * Gives the settings fragment its Hilt wiring: a lazily built fragment component, a wrapped
 * context and inflater, and one-time field injection. Either onAttach overload first wraps the
 * host context through ensureContext and then calls injectMembers. injectMembers copies the
 * preference store from the component into the SettingsFragment subclass. getContext and
 * onGetLayoutInflater then hand out contexts built with k_2 for this fragment.
 */
package app.settings.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import app.base.BaseViewModelHost;
import checks.AppUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ActivityComponent;
import app.bloodsugar.chart.FragmentComponent;
import dagger.hilt.internal.Preconditions;
import app.prefs.SharedPrefs;
import savedstate.SavedStateHolder;
import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseViewModelHost<T> implements GeneratedComponentManager {
    public k_2 componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper once per instance. contextInjected is read from AppUtils at that same
     * moment and is not updated afterwards.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new k_2(super.getContext(), this);
            this.contextInjected = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    /**
     * Runs once per instance. The cast means only SettingsFragment may extend this class; any
     * other subclass fails here with ClassCastException.
     */
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            GeneratedFragmentComponent generated = (GeneratedFragmentComponent) this.generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) generated;
            fragment.sharePref = (SharedPrefs) fragmentComponent.singletonComponent.sharePrefProvider.get();
            ActivityComponent activityComponent = fragmentComponent.activityComponent;
            new SavedStateHolder(activityComponent.activity);
            activityComponent.prepare();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the alarm service uses, giving one
        // FragmentComponentManager per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext is null, and the fragment reports no context unless
        // contextInjected is true. Otherwise ensureContext runs and the wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, because the existing wrapper was built
        // around the first host context.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a new k_2 built from it, so views inflated through
        // the clone see that context instead of the bare one.
        return inflater.cloneInContext((Context)new k_2(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectMembers();
    }
}
