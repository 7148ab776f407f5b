/*
 * Base for ReminderAddDialogFragment that does its Hilt setup directly. Both onAttach overloads
 * build the context wrapper through ensureComponentManager and then run injectOnce, which reads
 * the AppComponent from e() and sets permissionManager on the subclass. getContext and
 * onGetLayoutInflater both hand out k_2 wrappers instead of the raw context or inflater.
 */
package app.reminder2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.ui.base.ViewBindingFragment;

import com.google.android.gms.internal.play_billing.i0_2;

import app.di.AppComponent;

import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBindingDialogFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements zl.b_2 {

    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds componentManager only once; later attaches keep the first wrapper, which
     * onAttach(Activity) compares against.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast to ReminderAddDialogFragment means any other subclass fails here with
     * ClassCastException. The injected flag keeps the second onAttach overload from injecting
     * twice.
     */
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ReminderAddInjector injector = (ReminderAddInjector) e();
            ReminderAddDialogFragment reminderAddDialogFragment = (ReminderAddDialogFragment) this;
            AppComponent appComponent = (AppComponent) injector;
            reminderAddDialogFragment.permissionManager = appComponent.permissionManagerFactory.get();
            SharedPrefs sharedPrefs = (SharedPrefs) appComponent.singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking: the volatile field lets other threads see a finished manager
        // without locking, and componentLock stops two from being built.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.e();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless contextReady is
        // true. contextReady is the FragmentGetContextFix flag read when the wrapper was made.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.componentManager;
        // The check passes on first attach, when componentManager is still null, or when g_2.b of
        // the existing wrapper is this same activity.
        m6.b_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }
}
