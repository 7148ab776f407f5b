/*
 * Gives the history fragments Hilt injection. The first onAttach builds componentManager and then
 * injects, storing the singleton preferences in the inherited preferences field, which getPrefs
 * and getPrefStore both read back. The generated component manager is made lazily under
 * componentLock, and getContext and onGetLayoutInflater route through componentManager. runAction
 * hands work to the host activity cast to BaseAdActivity, so a host of any other class throws
 * ClassCastException.
 */
package app.bloodpressure.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ads.base.BaseAdActivity;
import app.base.fragment.BaseHistoryFragment;
import app.di.AppComponent;
import app.prefs.SharedPrefs;
import checks.CoroutineLauncher;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function0;
import util.AppUtils;

/**
 * Hilt wiring of the blood pressure history screens (BloodPressureHistoryFragment and, through
 * HiltFragmentBaseAlt, BloodPressureSelectFragment): injects the preferences the record list
 * reads.
 */
public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseHistoryFragment<T> implements GeneratedComponentManager {

    /**
     * Null until the first attach or getContext call, then kept for this fragment's lifetime.
     */
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    /**
     * When true, getContext returns componentManager even without a host context.
     */
    public boolean useContextFallback;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked first check in generatedComponent reads a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set once, before the lookup, so a lookup that fails is not retried on a later attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: after the first build, calls skip the lock entirely.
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
        // Without a host context and with the fallback off, callers get null, as from a detached
        // fragment.
        if (super.getContext() == null && !useContextFallback) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 componentManager = this.componentManager;
        // Fails when this instance is reattached to an activity other than the one
        // componentManager was built for.
        CoroutineLauncher.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Runs after ensureComponentManager, as in the Context overload, so injection always
        // follows its creation.
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    /** The preferences go in before inflateBinding hands them to the record adapter. */
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            // Writes the base class's preferences field, which is also what getPreferences
            // returns.
            preferences = (SharedPrefs) component.singletonComponent.sharePrefProvider.get();
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            // Evaluated once, from the host context present at creation.
            useContextFallback = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the host's inflater around a freshly built componentManager-type object
        // made from that inflater and this fragment.
        return localInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(localInflater, this));
    }

    /** The injected preferences under the names the screens read them by. */
    public final SharedPrefs getPrefs() {
        // getPrefs and getPrefStore return the same object; before the first attach, injectOnce
        // has not set it yet.
        return getPreferences();
    }

    public final SharedPrefs getPrefStore() {
        return getPreferences();
    }

    /** Runs the action after the host activity's interstitial (at once when none is held). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void runAction(Function0 action) {
        ((BaseAdActivity) requireActivity()).runAction(action);
    }
}
