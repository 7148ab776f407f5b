/*
 * Runs one of several small actions chosen by actionId, and each action expects a payload of a
 * matching type, so a mismatched payload fails with a ClassCastException at its cast. invoke
 * returns an IntRange built from a StressRange payload for id 4; for every other id it delegates
 * to runAction and returns Unit. runAction launches the duplicate-record toast on a reminder
 * dialog, opens follow-up screens from the settings, walkthrough or other activities, or swaps the
 * stress screen's fragment.
 */
package app.reminder2;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentManager;

import app.binding.ConstraintFrameBinding;
import app.splash.coroutines.MarkFirstConfigDoneCoroutine;
import app.util.collection.KotlinLambda;
import com.google.android.gms.internal.play_billing.SharedUtils;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.settings.activities.SetUnitActivity;
import com.torvozo.bloodsugarpro.splash.WalkThoughtActivity;
import com.torvozo.bloodsugarpro.splash.viewmodel.LaunchViewModel;
import com.torvozo.bloodsugarpro.stress.StressActivity;
import companions.ActivityCompanions;
import coroutine.launch.CoroutineLauncher;
import coroutine.scope.LifecycleCoroutineScopes;
import navigation.BloodSugarDetailActivity;
import functions.Function0;
import heartrate.ui2.NewHrStressRecordFragment;
import holder.ValueHolder;
import kotlin.ranges.IntRange;
import runtime.Unit;
import scopes.CursorUtils;
import stress.StressRange;

import java.util.ArrayList;

public final class ReminderActionLambda extends KotlinLambda implements Function0 {
   /**
    * Selects the branch in both invoke and runAction; ids above 5 fall to the default branches.
    */
   public final int actionId;
   public final Object payload;

   public ReminderActionLambda(int actionId, Object payload) {
      super(0);
      this.actionId = actionId;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      switch (this.actionId) {
         case 0:
            this.runAction();
            break;
         case 1:
            this.runAction();
            break;
         case 2:
            this.runAction();
            break;
         case 3:
            this.runAction();
            break;
         case 4:
            // Id 4 is the only one that returns a value: a StressRange with min 60 and max 100
            // yields the inclusive range 60..100.
            StressRange range = (StressRange) this.payload;
            return new IntRange(range.minValue, range.maxValue);
         case 5:
            this.runAction();
            break;
         default:
            this.runAction();
      }

      return Unit.INSTANCE;
   }

   public final void runAction() {
      switch (this.actionId) {
         case 0: {
            ReminderAddDialogFragment fragment = (ReminderAddDialogFragment) this.payload;
            // launchWhenStarted holds the toast until the fragment is at least started; the
            // dialog's onTimeSelected hands this lambda to addTime.
            LifecycleCoroutineScopes.getLifecycleScope(fragment).launchWhenStarted(new DuplicateRecordToast(fragment, null));
            break;
         }
         case 1: {
            Context context = (SetUnitActivity) this.payload;
            int companion = MainActivity.COMPANION;
            context.startActivity(BloodSugarDetailActivity.mainIntent((Activity) context, false, 6));
            break;
         }
         case 2: {
            WalkThoughtActivity thoughtActivity = (WalkThoughtActivity) this.payload;
            Object companion = WalkThoughtActivity.Companion;
            LaunchViewModel viewModel = (LaunchViewModel) thoughtActivity.launchViewModel.getValue();
            // The first-config coroutine is launched without being awaited, so the set-unit screen
            // opens while it runs.
            CoroutineLauncher.launch(CursorUtils.getViewModelScope(viewModel), null, new MarkFirstConfigDoneCoroutine(viewModel, null), 3);
            thoughtActivity.startActivity(SetUnitActivity.Companion.createIntent(thoughtActivity));
            break;
         }
         case 3: {
            StressActivity activity = (StressActivity) this.payload;
            // Fragment changes are skipped once state is saved. Otherwise the old record fragment,
            // found by its class's simple name as tag, is removed, at most one back-stack entry is
            // popped, and the heart-rate fragment is added into frameView.
            if (!activity.getStateSaved()) {
               activity.showDetail = false;
               FragmentManager controller = activity.getSupportFragmentManager();
               Fragment fragment = controller.findFragmentByTag(NewHrStressRecordFragment.class.getSimpleName());
               if (fragment != null) {
                  SharedUtils.removeFragment(fragment);
               }

               int backStack = controller.getBackStackEntryCount();
               if (backStack >= 1) {
                  FragmentManager manager = controller;
                  manager.popBackStack();
               }

               SharedUtils.addFragment(activity, activity.createHeartRateFragment(), ((ConstraintFrameBinding) activity.getBinding()).frameView.getId());
            }
            break;
         }
         case 5: {
            Activity activity = (Activity) this.payload;
            int companion = StressActivity.DEFAULT_FLAG;
            activity.startActivity(ActivityCompanions.newIntent(activity, true, false, 4));
            break;
         }
         // Only touches the held value, so a null value there fails with a NullPointerException.
         default:
            ((ValueHolder) this.payload).holder.value.getClass();
      }
   }
}
