/*
 * Supplies a view-binding fragment with a Hilt-managed Context and one injected SharedPrefs field.
 * Attaching builds the k_2 object once and reads the context-fix flag. Then injectIfNeeded casts
 * this to HeartRateHistoryFragment and sets its sharePref from the singleton component's provider.
 * generatedComponent creates the g_2 manager on first use under componentLock.
 */
package heartrate.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.fragment.BaseFragment;
import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefs;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.FragmentComponentImpl;
import launcher.CoroutineLauncher;

/**
 * Only HeartRateHistoryFragment can extend this without a ClassCastException at attach, because
 * injectIfNeeded casts this to that class.
 */
public abstract class HiltBindingFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {

    public dagger.hilt.android.internal.managers.k_2 hiltComponentManager;
    /**
     * Read from AppUtils in the same step that builds hiltComponentManager; until then it is
     * false.
     */
    public boolean getContextFixEnabled;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.hiltComponentManager == null) {
            this.hiltComponentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            this.getContextFixEnabled = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the lookup, so calling from both onAttach overloads injects only once.
            this.injected = true;
            LoadDataCoroutine componentC = (LoadDataCoroutine) generatedComponent();
            ((HeartRateHistoryFragment) this).sharePref = (SharedPrefs) ((FragmentComponentImpl) componentC).singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        // Both null checks are needed: the outer one skips locking once the manager is built, and
        // the inner one stops a thread that waited on componentLock from replacing the first
        // instance.
        return this.componentManager.e();
    }

    @Override
    public final Context getContext() {
        // With no framework context and the fix flag off this returns null; otherwise it returns
        // the k_2 object, building it first if absent.
        if (super.getContext() == null && !this.getContextFixEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.hiltComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.hiltComponentManager;
        CoroutineLauncher.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // When the host calls both onAttach overloads, the second ensure and inject calls find
        // their work done and return at once.
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }
}
