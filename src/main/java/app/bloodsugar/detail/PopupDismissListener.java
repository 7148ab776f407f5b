/*
 * Reacts to a popup being dismissed on the blood sugar tracker fragment. Case 0 turns off the time
 * button's activated state right away. Any other index launches a DeselectButtonAction with
 * launchWhenStarted in the fragment's lifecycle scope, so the type button is deselected once the
 * fragment is at least started.
 */
package app.bloodsugar.detail;

import android.widget.PopupWindow;

import app.binding.TrackerBloodSugarBinding;
import app.bloodpressure.task.AppUtils;

import scopes.LifecycleCoroutineScopes;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
   public final int caseIndex;
   public final BloodSugarTrackerFragment fragment;

   public PopupDismissListener(BloodSugarTrackerFragment fragment, int caseIndex) {
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }

   @Override
   public final void onDismiss() {
      switch(this.caseIndex) {
         case 0: {
            int tab = BloodSugarTrackerFragment.TAB_TRACKER;
            AppUtils.checkParameterNotNull(this.fragment, "this$0");
            ((TrackerBloodSugarBinding)this.fragment.getBinding()).btnTime.setActivated(false);
            return;
         }
         default: {
            int tab = BloodSugarTrackerFragment.TAB_TRACKER;
            AppUtils.checkParameterNotNull(this.fragment, "this$0");
            LifecycleCoroutineScopes.lifecycleScopeOf(this.fragment).launchWhenStarted(new DeselectButtonAction(this.fragment, null));
            return;
         }
      }
   }
}
