/*
 * Turns a click into the start of one home-screen tutorial showcase, chosen by the integer kind
 * fixed at construction. Kinds 0 to 2 hand the matching fancyView field to
 * HomeFragment.showTutorialDelayed. Every other kind posts a SugarTutorialRunnable to the main
 * looper, with the clicked view, the showcase, the fragment and a small mode number. Each branch
 * reads a HomeFragment field that must already be set; if it is null the click fails with Kotlin's
 * uninitialized-property exception naming that field.
 */
package app.home2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import listener.OnClickListener;

import me.toptas.fancyshowcase.FancyShowCaseView;

public final class FancyViewClickListener implements OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 7 each map to one named showcase field, and any other
     * value, including 8 or a negative number, falls to the default branch that uses fancySugar2.
     */
    public final int kind;
    public final HomeFragment homeFragment;

    public FancyViewClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        HomeFragment homeFragment = this.homeFragment;
        // The showcase field is read at click time, not at construction, so the fragment may
        // assign its showcases after this listener is attached, as long as it does so before the
        // first click.
        switch (i) {
            case 0:
                FancyShowCaseView fancyView = homeFragment.fancyView1;
                if (fancyView != null) {
                    // Kinds 0 to 2 leave the timing to HomeFragment.showTutorialDelayed, passing
                    // the clicked view together with the showcase.
                    HomeFragment.showTutorialDelayed(view, homeFragment, fancyView);
                    return;
                } else {
                    // Kotlin's helper always throws UninitializedPropertyAccessException with the
                    // field name, so the throw null below is never reached; it only ends the
                    // branch for Java's flow rules.
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView1");
                    throw null;
                }
            case 1:
                FancyShowCaseView fancyView2 = homeFragment.fancyView2;
                if (fancyView2 != null) {
                    HomeFragment.showTutorialDelayed(view, homeFragment, fancyView2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView2");
                    throw null;
                }
            case 2:
                FancyShowCaseView fancyView3 = homeFragment.fancyView3;
                if (fancyView3 != null) {
                    HomeFragment.showTutorialDelayed(view, homeFragment, fancyView3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView3");
                    throw null;
                }
            case 3:
                FancyShowCaseView fancyView4 = homeFragment.fancyBlood1;
                if (fancyView4 != null) {
                    // A new main-looper Handler runs the SugarTutorialRunnable 200 ms later; the
                    // last argument is 2 for both blood showcases (kinds 3 and 4), 3 for both bmi
                    // ones and 0 for both sugar ones.
                    new Handler(Looper.getMainLooper()).postDelayed(new SugarTutorialRunnable(view, fancyView4, homeFragment, 2), 200L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyBlood1");
                    throw null;
                }
            case 4:
                FancyShowCaseView fancyView5 = homeFragment.fancyBlood2;
                if (fancyView5 != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new SugarTutorialRunnable(view, fancyView5, homeFragment, 2), 200L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyBlood2");
                    throw null;
                }
            case 5:
                FancyShowCaseView fancyView6 = homeFragment.fancyBmi1;
                if (fancyView6 != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new SugarTutorialRunnable(view, fancyView6, homeFragment, 3), 200L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyBmi1");
                    throw null;
                }
            case 6:
                FancyShowCaseView fancyView7 = homeFragment.fancyBmi2;
                if (fancyView7 != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new SugarTutorialRunnable(view, fancyView7, homeFragment, 3), 200L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyBmi2");
                    throw null;
                }
            case 7:
                FancyShowCaseView fancyView8 = homeFragment.fancySugar1;
                if (fancyView8 != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new SugarTutorialRunnable(view, fancyView8, homeFragment, 0), 200L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fancySugar1");
                    throw null;
                }
            // Reached for kind 8 and for any value outside 0 to 7.
            default:
                FancyShowCaseView fancyView9 = homeFragment.fancySugar2;
                if (fancyView9 != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new SugarTutorialRunnable(view, fancyView9, homeFragment, 0), 200L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fancySugar2");
                    throw null;
                }
        }
    }
}
