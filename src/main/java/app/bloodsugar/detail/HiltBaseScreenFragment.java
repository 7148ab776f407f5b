/*
 * Base screen fragment that gives the sugar tracker screen a component-wrapped context and injects
 * its dependencies. Attaching builds the k_2 context wrapper once and then calls injectOnce.
 * injectOnce reads the generated component and assigns sharePref from the singleton component and
 * trackerService from the fragment component. The component manager is created lazily under
 * componentManagerLock. getContext, the layout inflater and the default view model factory are all
 * routed through these pieces.
 */
package app.bloodsugar.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.bloodpressure.task.AppUtils;
import app.di.AppComponent;
import app.prefs.SharedPrefs;
import app.screen.BaseScreenFragment;

import checks.StateChecks;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseScreenFragment<T extends ViewBinding> extends BaseScreenFragment<T> implements GeneratedComponentManager {

    public k_2 componentContext;
    public boolean contextInjected;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new k_2(super.getContext(), this);
            contextInjected = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The field is volatile, so a manager published inside the lock is visible to the unlocked
        // check. The inner check stops a second thread from replacing it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final Context getContext() {
        // With no host context yet and contextInjected false there is nothing to wrap, so the
        // caller gets null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 wrapper = componentContext;
        // The check passes when no wrapper exists yet or when g_2.b on the wrapper gives this same
        // activity; otherwise checkState fails with the retained-fragment message.
        StateChecks.checkState(wrapper == null || g_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    public boolean injected = false;

    public final void injectOnce() {
        // Guarded so a second onAttach does not inject again. Injection needs this to be a
        // SugarTrackerFragment and the component to be a SugarTrackerFragmentInjector that is also
        // an AppComponent.
        if (!injected) {
            injected = true;
            SugarTrackerFragmentInjector hiltComponent = (SugarTrackerFragmentInjector) this.generatedComponent();
            SugarTrackerFragment screen = (SugarTrackerFragment) this;
            AppComponent appComponent = (AppComponent) hiltComponent;
            screen.sharePref = (SharedPrefs) appComponent.singletonComponent.sharePrefProvider.get();
            screen.trackerService = appComponent.fragmentComponent.trackerService();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater.cloneInContext(new k_2(superInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }
}
