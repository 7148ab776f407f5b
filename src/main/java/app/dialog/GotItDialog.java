/*
 * Shows a single-button info dialog built from HeartRateInfoDialogBinding. Clicks on the got-it
 * button go through ViewExtensions.bindClick to a UiCallback created with code 10 and this dialog.
 * onAttach looks for a ScreenLifecycle listener on the host activity first and then on the parent
 * fragment.
 */
package app.dialog;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ui.base.ViewBindingDialogFragment;

import androidx.viewbinding.ViewBinding;

import app.datastore.internal.UiCallback;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import app.binding.HeartRateInfoDialogBinding;

import extensions.ViewExtensions;

import app.bloodpressure.task.AppUtils;

public final class GotItDialog extends ViewBindingDialogFragment<HeartRateInfoDialogBinding> {
   public static final int DEFAULT_MODE;
   /** Class-init reads of the callers; no meaning of their own. */
   public static final int $r8$clinit = 0;
   public ScreenLifecycle listener;

   static {
      DEFAULT_MODE = 0;
   }

   @Override
   public final ViewBinding createBinding() {
      return HeartRateInfoDialogBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public final void initListeners() {
      SizeTextView20 btnGotIt = ((HeartRateInfoDialogBinding)this.getBinding()).btnGotIt;
      AppUtils.checkNotNullMessage(btnGotIt, "binding.btnGotIt");
      ViewExtensions.bindClick(btnGotIt, new UiCallback(10, this));
   }

   @Override
   public final void onAttach(Context context) {
      AppUtils.checkParameterNotNull(context, "context");
      super.onAttach(context);
      // The parent fragment is tested with instanceof, so a parent that does not implement
      // ScreenLifecycle simply leaves listener null; only a missing parent fragment throws, and
      // that exception is printed and swallowed.
      if(context instanceof ScreenLifecycle) {
         this.listener = (ScreenLifecycle)context;
      } else {
         try {
            Fragment fragment = this.requireParentFragment();
            AppUtils.checkNotNullMessage(fragment, "requireParentFragment()");
            if(fragment instanceof ScreenLifecycle) {
               this.listener = (ScreenLifecycle)fragment;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }
}
