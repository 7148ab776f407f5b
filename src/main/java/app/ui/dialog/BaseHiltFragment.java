/*
 * Supplies Hilt wiring for a view-binding dialog: a lazily built fragment component, a wrapped
 * context and inflater, and a replaced view-model factory. Both onAttach overloads call
 * ensureComponentManager and then injectIfNeeded, so the wrapper exists before injection reads the
 * component from e(). Injection fills the sharedPref field from the singleton component's provider
 * and casts this to QuitDialog, so the concrete instance must be a QuitDialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.i0_2;

import app.ui.base.ViewBindingDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.k_2;
import app.bloodsugar.chart.FragmentComponentImpl;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements zl.b_2 {

    /**
     * Assigned once under componentManagerLock; volatile, so a thread that sees it non-null also
     * sees the built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean isContextAvailable;

    public k_2 componentManager;

    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // super.getContext() is needed here because the overridden getContext calls this
            // method and would recurse without end.
            componentManager = new k_2(super.getContext(), this);
            // Read only when the wrapper is first built; getContext uses it to decide whether a
            // missing host context still yields the wrapper.
            isContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before injecting because the fragment library's onAttach(Context) also calls
            // onAttach(Activity), so both overrides run in one attach and the second must skip.
            injected = true;
            QuitDialogInjector injector = (QuitDialogInjector) e();
            ((QuitDialog) this).sharedPref =
                    (SharedPrefs) ((FragmentComponentImpl) injector).singletonComponent.sharePrefProvider.get();
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking: the unlocked test skips the lock after the first build, and the
        // locked test stops two threads from both creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context, only hand out the wrapper when the flag allows it.
        if (super.getContext() == null && !isContextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet or the wrapper's activity is this same
        // activity, so only a re-attach to a different activity fails it.
        m6.b_2.d(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh k_2 built from the inflater and this fragment, so views inflated
        // here get that wrapper as their context.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }
}
