/*
 * Hilt setup base for HomeFragment. It lazily creates a k_2 wrapper around the base context and a
 * g_2 holder, and on attach fills HomeFragment's sharePref and permissionManager from the
 * component returned by e(). onAttach calls initializeComponentContext before injectIfNeeded.
 * getContext returns the wrapper rather than the base context, onGetLayoutInflater clones the
 * inflater with a new k_2, and the view-model factory goes through i0_2.r.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.base.BaseViewModelHost;
import app.di.AppComponent;
import app.prefs.SharedPrefs;

import com.google.android.gms.internal.play_billing.i0_2;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragment<T extends ViewBinding> extends BaseViewModelHost<T> implements zl.b_2 {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    /**
     * This is recorded from FragmentGetContextFix when the wrapper is created, and it decides what
     * getContext returns after detach.
     */
    public boolean componentReady;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        // The wrapper is created once and kept across later calls.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            this.componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag stops a second injection when both onAttach overloads run or the fragment is
        // attached again.
        if (!this.injected) {
            this.injected = true;
            ClickRouter clickRouter = (ClickRouter) e();
            // The casts mean only HomeFragment may extend this class; any other subclass fails
            // with ClassCastException on attach.
            HomeFragment homeFragment = (HomeFragment) this;
            AppComponent component = (AppComponent) clickRouter;
            homeFragment.sharePref = (SharedPrefs) component.singletonComponent.sharePrefProvider.get();
            homeFragment.permissionManager = component.activityComponent.permissionManager();
        }
    }

    @Override
    public final Object e() {
        if (this.generatedComponentHolder == null) {
            // Double-checked locking: the volatile field lets the re-check under componentLock see
            // a holder set by another thread, so only one holder is created.
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentHolder.e();
    }

    @Override
    public final Context getContext() {
        // Without a base context, null is returned unless componentReady was set. In that case the
        // earlier wrapper keeps being returned.
        if (super.getContext() == null && !this.componentReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 wrapper = this.componentManager;
        // The condition holds on a first attach, when no wrapper exists yet, or when g_2.b of the
        // existing wrapper is this same activity. It goes to m6.b_2.d together with the message.
        m6.b_2.d(wrapper == null || dagger.hilt.android.internal.managers.g_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater handed out is a clone built around a new k_2, so views inflated by this
        // fragment see that wrapper as their context.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }
}
