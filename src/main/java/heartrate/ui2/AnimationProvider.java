/*
 * Gives a heart rate fragment a no-argument callback whose result depends on the action code fixed
 * at construction. Codes 0, 2 and 3 each load a different slide or rotate animation from the
 * fragment's context. Code 1 starts the heart rate activity and yields Unit. Any other code loads
 * the slide-to-bottom animation. invoke and createAnimation both switch on the same code, so a new
 * code must be added to both.
 */
package heartrate.ui2;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.bloodpressure.task.AppUtils;
import app.ui.AppFactory;

import com.blood.sugar.diabetes.tracker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimationProvider extends Lambda implements Function0 {
   public final int action;
   public final HeartRateFragment fragment;

   public AnimationProvider(HeartRateFragment fragment, int action) {
      super(0);
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Every branch except code 1 defers to createAnimation, which switches on the code again to
      // pick the resource.
      switch(this.action) {
      case 0:
         return this.createAnimation();
      case 1: {
         // opens the heart rate screen instead of returning an animation
         Fragment currentFragment = this.fragment;
         // requireActivity throws when the fragment is detached, so code 1 needs an attached
         // fragment at call time.
         FragmentActivity activity = currentFragment.requireActivity();
         AppUtils.checkNotNullMessage(activity, "requireActivity()");
         currentFragment.startActivity(AppFactory.heartRateIntent(activity, false, true, 2));
         return Unit.INSTANCE;
      }
      case 2:
         return this.createAnimation();
      case 3:
         return this.createAnimation();
      default:
         return this.createAnimation();
      }
   }

   /**
    * requireContext throws unless the fragment is attached. Code 1 would fall to the default
    * branch here, but invoke never routes it to this method.
    */
   public final Animation createAnimation() {
      Fragment currentFragment = this.fragment;
      switch(this.action) {
      case 0:
         return AnimationUtils.loadAnimation(currentFragment.requireContext(), R.anim.from_bottom_anim);
      case 2:
         return AnimationUtils.loadAnimation(currentFragment.requireContext(), R.anim.rotate_close_anim);
      case 3:
         return AnimationUtils.loadAnimation(currentFragment.requireContext(), R.anim.rotate_open_anim);
      default:
         return AnimationUtils.loadAnimation(currentFragment.requireContext(), R.anim.to_bottom_anim);
      }
   }
}
