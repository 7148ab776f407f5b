/*
 * Base for blood sugar history fragments that connects them to Hilt. It lazily builds the fragment
 * component, replaces the context and layout inflater handed to views, and fills the fragment's
 * dependencies on first attach. Both onAttach overloads create componentManager first and then
 * inject, and getContext relies on that state. The injection step casts to TrackerSugarFragment,
 * so an instance of any other subclass fails with a ClassCastException on attach.
 */
package app.bloodsugar.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.bloodpressure.task.AppUtils;
import app.coroutine.CoroutineLauncher;
import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.prefs.SharedPrefs;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseFragment2<T extends ViewBinding> extends BaseBloodSugarHistoryFragment<T> implements GeneratedComponentManager {

    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public boolean contextReady;
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile read skips componentLock once the manager
        // exists, and the second check under the lock stops two threads from each creating one.
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the parent context is null, and null is returned unless contextReady was
        // set earlier. Otherwise the object in componentManager is returned in place of the plain
        // context.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new dagger.hilt.android.internal.managers.k_2(context, this);
            // contextReady is read only by getContext. Once it is true, getContext keeps returning
            // componentManager even after the parent context is gone.
            contextReady = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a repeated attach, or both onAttach overloads
            // running, injects only once.
            injected = true;

            GeneratedComponent genComponent = (GeneratedComponent) generatedComponent();

            TrackerSugarFragment fragment = (TrackerSugarFragment) this;

            AppComponent appComponent = (AppComponent) genComponent;

            fragment.sharePref = (SharedPrefs) appComponent.singletonComponent.sharedPrefsProvider.get();

            fragment.rewardHelper = appComponent.activityComponent.rewardHelper();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 manager = componentManager;

        // A manager left from an earlier attach must belong to this same activity; if it belongs
        // to another one, this check fails with the given message.
        CoroutineLauncher.checkState(manager == null 
            || FragmentComponentManager.findActivity(manager) == activity, 
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The context for views inflated here is built from the inflater and this fragment, and a
        // new one is made on each call.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }
}
