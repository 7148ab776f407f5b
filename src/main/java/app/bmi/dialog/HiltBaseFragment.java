/*
 * Base class for view-binding fragments that take their dependencies from a Hilt fragment
 * component. e() builds the FragmentComponentManager lazily under componentLock. Both onAttach
 * overloads call ensureComponentManager and then fetch the component once per instance, guarded by
 * injected. getContext returns a k_2 built from the base context and this fragment,
 * onGetLayoutInflater clones the inflater into a k_2 built from it, and the view model factory is
 * passed through i0_2.r.
 */
package app.bmi.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.managers.k_2;

import app.bloodpressure.task.AppUtils;

import app.support.CoroutineLauncher;

import app.ui.base.ViewBindingFragment;
import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements zl.b_2 {
    public boolean disableGetContext;
    /**
     * Being volatile, together with the second null check inside the lock in e(), lets the
     * component be created only once even when several threads call e() at the same time.
     */
    public volatile FragmentComponentManager generatedComponent;
    public k_2 componentManager;
    /**
     * Set before the component is fetched, so a second onAttach call on the same instance skips
     * that step.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final Object e() {
        if (generatedComponent == null) {
            Object mutex = componentLock;
            synchronized (mutex) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // inject only once per instance
        if (!injected) {
            injected = true;
            // The casts require the component to be a SortBmiDialogInjector and this instance to
            // be a SortBmiDialog; any other subclass fails here with ClassCastException.
            SortBmiDialogInjector injector = (SortBmiDialogInjector) e();
            SortBmiDialog fragment = (SortBmiDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new k_2(super.getContext(), this);
            // Computed once, alongside componentManager, from the base context, and read only by
            // getContext.
            disableGetContext = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the base context is absent unless disableGetContext is set. Otherwise
        // it returns the componentManager from ensureComponentManager in place of the base
        // context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no componentManager exists yet or when it was built for this same activity;
        // attaching to a different activity fails the check.
        boolean valid_ = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
        CoroutineLauncher.checkState(valid_, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // inject only once per instance
        if (!injected) {
            injected = true;
            SortBmiDialogInjector injector = (SortBmiDialogInjector) e();
            SortBmiDialog fragment = (SortBmiDialog) this;
            injector.getClass();
        }
    }
}
