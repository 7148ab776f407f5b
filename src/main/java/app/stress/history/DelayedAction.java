/*
 * A callback whose a() runs activity injection on its target. The index-0 branch and the default
 * branch are identical, so the index never changes what happens.
 */
package app.stress.history;

import ads.base.BaseAdActivity;
import app.di.HiltActivityBase;

public final class DelayedAction implements c.a_2 {
   public final int index;
   public final BaseAdActivity target;

   public DelayedAction(HiltActivityBase target, int index) {
      this.index = index;
      // Stored as the wider type and cast back in a().
      this.target = target;
   }

   @Override
   public final void a() {
      HiltActivityBase activity;
      switch (this.index) {
         case 0:
            activity = (HiltActivityBase) this.target;
            activity.injectActivity();
            return;
         default:
            activity = (HiltActivityBase) this.target;
            activity.injectActivity();
            return;
      }
   }
}
