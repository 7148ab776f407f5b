/*
 * Base for view-binding dialogs that get their dependencies from Hilt's FragmentComponentManager.
 * initComponentManager creates a k_2 from the context and this dialog once and records
 * isGetContextFixEnabled. getContext and onGetLayoutInflater return k_2 objects built this way.
 * Each onAttach overload calls the superclass, prepares the k_2 and calls injectIfNeeded, which
 * reads SharedPrefs from the component's singleton provider into the subclass. The Activity
 * overload also rejects a repeat attach to a different activity.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingDialogFragment;
import com.google.android.gms.internal.play_billing.i0_2;
import dagger.hilt.internal.GeneratedComponentManager;
import coroutines.CoroutineLauncher;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.k_2;
import app.di.AppComponent;
import app.prefs.SharedPrefs;
import utils.AppUtils;
import androidx.viewbinding.ViewBinding;

public abstract class HiltInjectedDialog<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements GeneratedComponentManager {
    public k_2 hiltComponentManager;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Guarded by injected, so the two onAttach overloads, which can both run for one attach,
     * assign sharePref only once.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The component must be an AppComponent and this must be a NotificationDialogFragment,
            // or the casts on the next line throw ClassCastException; sharePref comes from
            // singletonComponent.sharedPrefsProvider.get().
            BmiFragment bmiFragment = (BmiFragment) generatedComponent();
            ((NotificationDialogFragment)this).sharePref = (SharedPrefs)((AppComponent)bmiFragment).singletonComponent.sharedPrefsProvider.get();
        }
    }


    /**
     * Runs only while hiltComponentManager is null, so later calls keep the first k_2 and the
     * first contextReady value.
     */
    public final void initComponentManager() {
        if (this.hiltComponentManager == null) {
            Context context = super.getContext();
            this.hiltComponentManager = new k_2(context, this);
            this.contextReady = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null only while there is no host context and the context fix flag was never set;
        // otherwise it creates the k_2 if needed and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return hiltComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = this.hiltComponentManager;
        // When a k_2 already exists from an earlier attach, the activity found from it must equal
        // the one passed now, otherwise checkState fails.
        CoroutineLauncher.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A new k_2 is built on every call from the inflater and this dialog, and the inflater is
        // cloned with it as its context.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Order matters: the k_2 must exist before injectIfNeeded asks for generatedComponent.
        initComponentManager();
        injectIfNeeded();
    }
}
