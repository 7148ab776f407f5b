/*
 * Gives a view-binding dialog fragment a Hilt component, a context wrapper and a wrapped layout
 * inflater, and fills in its shared preferences on attach. generatedComponent builds the component
 * holder lazily under componentLock. Both onAttach overloads create the wrapper from the base
 * context and then call inject. inject runs once per instance: it casts this to ExportFileDialog
 * and sets sharedPref from the singleton component's provider, so sharedPref is set from onAttach
 * onward.
 */
package app.export.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import app.coroutines.CoroutineLauncher;
import app.di.AppComponent;
import app.prefs.SharedPrefs;
import app.ui.base.ViewBindingDialogFragment;
import app.util.AppUtils;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

public abstract class HiltInjectedFragment<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements GeneratedComponentManager {
    /**
     * Created lazily from super.getContext(). getContext and the attach check rely on it once it
     * is set.
     */
    public k_2 contextWrapper;
    public boolean getContextFixEnabled;
    public volatile g_2 componentHolder;
    public final Object componentLock;
    /**
     * Set before the component is read, so a second attach never injects again, even after a
     * failure.
     */
    public boolean injected;
    public HiltInjectedFragment() { this.componentLock = new Object(); this.injected = false; }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new k_2(super.getContext(), this);
            this.getContextFixEnabled = AppUtils.isGetContextFixEnabled(super.getContext());
        }
    }

    /**
     * Any subclass other than ExportFileDialog fails the cast. The component, cast to
     * ExportFileDialogComponent, is then read as an AppComponent to reach singletonComponent.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ExportFileDialogComponent component = (ExportFileDialogComponent) generatedComponent();
            ((ExportFileDialog) this).sharedPref = (SharedPrefs) ((AppComponent) component).singletonComponent.sharedPrefsProvider.get();
        }
    }

    @Override 
    public final Object generatedComponent() {
        // Double-checked locking over the volatile componentHolder, so concurrent first calls
        // still end up sharing one holder.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new g_2(this);
                }
            }
        }
        return this.componentHolder.e();
    }

    @Override 
    public final Context getContext() {
        // Returns null until attach, because the fix flag is only captured when the wrapper is
        // made.
        if (super.getContext() == null && !this.getContextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.play_billing.i0_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 wrapper = this.contextWrapper;
        // A second attach must target the same activity that the existing wrapper wraps, otherwise
        // checkState fails with this message.
        CoroutineLauncher.checkState(wrapper == null || g_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override 
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that views inflated by this fragment receive the fragment-bound
        // context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }
}
