/*
 * Gives a view-binding dialog fragment the same Hilt context handling as the other base fragments:
 * a k_2 wrapper made once from the base context, a FragmentComponentManager created lazily under a
 * lock, and a wrapped inflater. Injection is written inline in both onAttach overloads and guarded
 * by injectedFlag. It fetches the component as a HeartRateDialogInjector, casts this to
 * AddRecordHeartRateDialog and sets no fields, calling only getClass on the injector. The casts
 * throw a ClassCastException for any other subclass or component type.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingDialogFragment;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.play_billing.i0_2;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import preconditions.CoroutineLauncher;

import app.bloodpressure.task.AppUtils;

public abstract class HiltFragment<T extends ViewBinding> extends ViewBindingDialogFragment<T> implements GeneratedComponentManager {
   public k_2 componentManager;
   public boolean injected;
   /**
    * Volatile so that the double-checked creation in generatedComponent publishes a fully built
    * manager to other threads.
    */
   public volatile FragmentComponentManager generatedComponent;
   public final Object componentLock = new Object();
   public boolean injectedFlag = false;

   public final void initComponentManager() {
      if(this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new k_2(context, this);
         this.injected = AppUtils.isGetContextFixEnabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      if(this.generatedComponent == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if(this.generatedComponent == null) {
               this.generatedComponent = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponent.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Detached with the flag false gives null, as a plain fragment would; otherwise the wrapper
      // is made if needed and returned.
      if(super.getContext() == null && !this.injected) {
         return null;
      }
      this.initComponentManager();
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return i0_2.r(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      k_2 contextWrapper = this.componentManager;
      // Rejects attaching to a different activity than the one the existing wrapper was built for.
      CoroutineLauncher.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      if(!this.injectedFlag) {
         this.injectedFlag = true;
         HeartRateDialogInjector injector = (HeartRateDialogInjector)this.generatedComponent();
         AddRecordHeartRateDialog dialog = (AddRecordHeartRateDialog)this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(new k_2(inflater, this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentManager();
      // Same guarded block as the Activity overload; whichever runs first sets the flag, so the
      // component lookup happens only once.
      if(!this.injectedFlag) {
         this.injectedFlag = true;
         HeartRateDialogInjector injector = (HeartRateDialogInjector)this.generatedComponent();
         AddRecordHeartRateDialog dialog = (AddRecordHeartRateDialog)this;
         injector.getClass();
      }
   }
}
