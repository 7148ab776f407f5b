/*
 * Adds Hilt injection to a fragment. On attach it builds componentManager, then injects once,
 * reading the preferences and reward helper from the generated component and writing them into the
 * BloodPressureTrackerFragment subclass. The component manager is created lazily with
 * double-checked locking. getContext and the layout inflater both go through componentManager, and
 * getNativeItem defers to the overridable getNativeTemplate.
 */
package app.bloodpressure.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.fragment.BaseFragment;
import app.di.AppComponent;
import app.prefs.SharedPrefs;
import checks.CoroutineLauncher;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import ads.template.NativeAdRequester;
import util.AppUtils;

/**
 * Hilt wiring of BloodPressureTrackerFragment: injectOnce casts this to that type and writes its
 * sharePref and rewardHelper fields, so no other screen may extend this class.
 */
public abstract class BaseFragment2<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {

    /**
     * Created once by ensureComponentManager and returned by getContext; null until the first
     * attach or getContext call.
     */
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    /**
     * Set together with componentManager; when true, getContext keeps returning componentManager
     * even after the host context is gone.
     */
    public boolean useContextFallback;
    public final Object componentLock = new Object();
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Makes injectOnce act only on the first onAttach, whichever overload runs.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager is built; the inner one stops two
        // threads that both saw null from each creating one.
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
        // With no host context and the fallback off, this returns null, as the platform does for a
        // detached fragment.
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
        // componentManager is kept across attaches, so attaching this instance to a different
        // activity than the one it was built for fails this check.
        CoroutineLauncher.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // In both onAttach overloads, componentManager is built before injection.
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            BloodPressureTrackerFragment fragment = (BloodPressureTrackerFragment) this;
            // The singleton component supplies the preferences and the activity component supplies
            // the reward helper.
            fragment.sharePref = (SharedPrefs) component.singletonComponent.sharePrefProvider.get();
            fragment.rewardHelper = component.activityComponent.rewardHelper();
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            // Read once from the host context at creation; later attaches do not recompute it.
            useContextFallback = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new componentManager-type object is made on each call around the host's inflater, and
        // the returned inflater is a clone using it as its context.
        return localInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(localInflater, this));
    }

    /** The native ad view of the screen (none unless overridden). */
    public NativeAdRequester getNativeTemplate() {
        return null;
    }

    /**
     * Final, so a subclass changes the native ad only by overriding getNativeTemplate; null means
     * the screen has none.
     */
    @Override
    public final NativeAdRequester getNativeItem() {
        return getNativeTemplate();
    }
}
