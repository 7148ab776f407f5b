/*
 * Fragment base that connects a SortSugarDialog to Hilt. It wraps the host context and the layout
 * inflater in k_2 objects and builds one g_2 per instance on first use. On attach it copies the
 * SharedPrefs singleton from that component into the dialog's sharePref field. Both onAttach
 * overloads call initComponentManager and then injectIfNeeded, and the injected flag limits
 * injection to the first attach.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.bloodpressure.task.AppUtils;
import app.di.FragmentComponentImpl;
import app.prefs.SharedPrefs;
import app.ui.base.ViewBindingFragment;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import launcher.CoroutineLauncher;

import zl.b_2;
import androidx.viewbinding.ViewBinding;

public abstract class HiltDialogFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements b_2 {

    public k_2 componentManager;
    public boolean hiltReady;
    public volatile g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Does its work at most once per instance: later calls keep the first k_2 and the hiltReady
     * value read from the first base context.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new k_2(super.getContext(), this);
            hiltReady = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    /**
     * Precondition: the concrete class must be SortSugarDialog and e() must return a
     * FragmentComponentImpl, or the casts throw ClassCastException.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            FragmentComponent injector = (FragmentComponent) e();
            ((SortSugarDialog) this).sharePref = (SharedPrefs) ((FragmentComponentImpl) injector).singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking on the volatile field means concurrent first callers still build
        // a single g_2.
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
        // Returns null only while no base context is attached and hiltReady is false; otherwise it
        // returns the wrapped context.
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
        // On a repeat attach, any existing wrapper must belong to this same activity, or require
        // fails with the given message.
        CoroutineLauncher.require(componentManager == null || g_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new k_2(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

}
