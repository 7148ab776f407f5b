/*
 * Base for a view-binding fragment whose dependencies come from Hilt's FragmentComponentManager.
 * initComponentManager builds a k_2 from the fragment's context and this fragment, once, and
 * records isGetContextFixEnabled. getContext and onGetLayoutInflater hand out k_2 objects instead
 * of the plain context. Both onAttach overloads run the superclass attach, build the k_2 and then,
 * once per instance, fetch generatedComponent(). The Activity overload also checks that a repeat
 * attach comes back to the same activity.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;
import com.google.android.gms.internal.play_billing.i0_2;
import dagger.hilt.internal.GeneratedComponentManager;
import coroutines.CoroutineLauncher;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.k_2;
import utils.AppUtils;
import androidx.viewbinding.ViewBinding;

public abstract class HiltInjectedBottomSheet<T extends ViewBinding> extends ViewBindingFragment<T> implements GeneratedComponentManager {
    /**
     * Built once by initComponentManager; null until the first attach or getContext call that
     * passes the null check.
     */
    public k_2 hiltComponentManager;
    /**
     * Taken from isGetContextFixEnabled when hiltComponentManager is built. While true, getContext
     * keeps returning the k_2 even after super.getContext() turns null.
     */
    public boolean contextReady;
    /**
     * The volatile field and componentLock give double-checked creation in generatedComponent. The
     * unlocked read skips the lock once the manager is set, and the locked re-check stops two
     * threads from each creating one.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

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
        // Before any host exists, super.getContext() is null and contextReady is still false, so
        // null is returned instead of building a k_2 around a null context.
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
        // hiltComponentManager is non-null only after an earlier attach or getContext. In that
        // case the activity found from it must be the one passed now, otherwise checkState fails
        // with this message.
        CoroutineLauncher.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();

        // Both overloads can run for one attach; the flag keeps this block to a single run. The
        // cast of this to MoreOptionDialog throws ClassCastException for any other subclass.
        if (!this.injected) {
            this.injected = true;
            DelayedTutorialRunnable component = (DelayedTutorialRunnable) generatedComponent();
            MoreOptionDialog host = (MoreOptionDialog)this;
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh k_2 from the inflater and this fragment and clones the inflater
        // with it, so views inflated through it get that object as their context.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            DelayedTutorialRunnable component = (DelayedTutorialRunnable)this.generatedComponent();
            MoreOptionDialog host = (MoreOptionDialog)this;
        }

    }
}
