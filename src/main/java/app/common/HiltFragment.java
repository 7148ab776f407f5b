/*
 * Dialog-fragment base that gives an EditRangeInfoDialog a Hilt-wrapped context, a wrapped layout
 * inflater and a g_2 component built on first use. Both onAttach overloads create the k_2 wrapper
 * first. On the first attach only, guarded by the injected flag, they then run the injection step,
 * and later attaches skip it. The Activity overload also requires any existing wrapper to belong
 * to the same activity.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.bloodpressure.task.AppUtils;
import app.ui.base.ViewBindingDialogFragment;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import launcher.CoroutineLauncher;

import zl.b_2;
import androidx.viewbinding.ViewBinding;

public abstract class HiltFragment<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements b_2 {

    public k_2 componentManager;
    public boolean hiltReady;
    public volatile g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper from the base context at most once; hiltReady is read from that same
     * first context and decides whether getContext may later return null.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new k_2(super.getContext(), this);
            hiltReady = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object e() {
        // The volatile field plus the lock on componentLock give one g_2 per instance, even when
        // several first calls run at once.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new g_2(this);
                }
            }
        }
        return generatedComponentManager.e();
    }

    @Override
    public final Context getContext() {
        // With no base context and hiltReady false the caller gets null; in every other case it
        // gets the k_2 wrapper, created here if needed.
        if (super.getContext() == null && !hiltReady) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 componentManager = this.componentManager;
        // A fragment kept across activities fails this check on reattach when the existing wrapper
        // still points at the earlier activity.
        CoroutineLauncher.require(componentManager == null || g_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            DetailHostListener injector = (DetailHostListener) e();
            EditRangeInfoDialog fragment = (EditRangeInfoDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context built from this inflater and
        // fragment, not the bare one.
        return inflater.cloneInContext(
                new k_2(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            DetailHostListener injector = (DetailHostListener) e();
            EditRangeInfoDialog fragment = (EditRangeInfoDialog) this;
            injector.getClass();
        }
    }

}
