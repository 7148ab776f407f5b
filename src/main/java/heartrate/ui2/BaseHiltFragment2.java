/*
 * Base fragment that connects a fragment to Hilt. On attach it builds a wrapped context, verifies
 * that a reused wrapper belongs to the same activity, and injects members exactly once. The
 * component manager is created lazily with double-checked locking on componentLock. getContext and
 * the layout inflater hand out the wrapped context. inject casts this object to
 * HeartRateHistoryFragment2 and the component to FancyViewAnimation and AppComponent, so only a
 * subclass of that type can be attached without a ClassCastException.
 */
package heartrate.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.i0_2;

import app.base.fragment.BaseFragment;
import androidx.viewbinding.ViewBinding;
import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.prefs.SharedPrefs;
import app.util.Checks;
import app.util.CoroutineLauncher;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

public abstract class BaseHiltFragment2<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Set when the wrapper is built. While it is true, getContext keeps returning the wrapper even
     * after super.getContext() has become null.
     */
    public boolean contextLinked;
    public k_2 contextManager;
    /**
     * Volatile so that the unsynchronized first check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextManager() {
        // Built once and kept across later attaches. For that reason onAttach(Activity) checks
        // that the existing wrapper belongs to the same activity.
        if (this.contextManager == null) {
            this.contextManager = new k_2(super.getContext(), this);
            this.contextLinked = Checks.isGetContextFixEnabled(super.getContext());
        }
    }

    // Member injection, done once
    public final void inject() {
        // Both onAttach overloads call inject. This flag makes the second call a no-op.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must implement both FancyViewAnimation and AppComponent. Only sharePref is
        // injected, taken from the app-wide singletons provider.
        FancyViewAnimation component = (FancyViewAnimation) generatedComponent();
        ((HeartRateHistoryFragment2) this).sharePref = (SharedPrefs) ((AppComponent) component).singletons.sharedPrefsProvider.get();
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
        // With no host context and no earlier link, getContext returns null the same way a plain
        // fragment does.
        if (super.getContext() == null && !this.contextLinked) {
            return null;
        }
        initContextManager();
        return this.contextManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws with this message when a wrapper from an earlier attach points to a different
        // activity than the new one.
        CoroutineLauncher.checkArgument(this.contextManager == null || FragmentComponentManager.findActivity(this.contextManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The parent inflater is cloned into a k_2 built from it and this fragment. Views inflated
        // for this fragment then receive that context.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextManager();
        inject();
    }
}
