/*
 * Callback that takes a View and shows one of BloodSugarHistoryFragment's four FancyShowCaseView
 * tutorials. The index fixed at construction picks the tutorial: 0 is firstTutorial, 1
 * moreTutorial, 2 sortTutorial, and 3 or any other value selectAllTutorial. The chosen view is
 * passed, along with the given view and the fragment, to
 * BloodSugarHistoryFragment.postShowTutorial.
 */
package app.bloodsugar.ui;

import android.view.View;
import me.toptas.fancyshowcase.FancyShowCaseView;
import kotlin.jvm.internal.Intrinsics;

public final class FancyViewClickListener4 implements oo.b_2 {
    /**
     * Any value other than 0, 1 or 2 falls to the default branch and selects selectAllTutorial.
     */
    public final int index;
    public final BloodSugarHistoryFragment screen;

    public FancyViewClickListener4(BloodSugarHistoryFragment bloodSugarHistoryFragment, int i) {
        this.index = i;
        this.screen = bloodSugarHistoryFragment;
    }

    @Override
    public final void a(View view) {
        switch (this.index) {
            case 0: {
                // A tutorial field that was never assigned throws
                // UninitializedPropertyAccessException here, so null is never passed on.
                FancyShowCaseView fancyView = this.screen.firstTutorial;
                if (fancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView1");
                    throw null;
                }
                BloodSugarHistoryFragment.postShowTutorial(view, this.screen, fancyView);
                return;
            }
            case 1: {
                FancyShowCaseView fancyView2 = this.screen.moreTutorial;
                if (fancyView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView2");
                    throw null;
                }
                BloodSugarHistoryFragment.postShowTutorial(view, this.screen, fancyView2);
                return;
            }
            case 2: {
                FancyShowCaseView fancyView3 = this.screen.sortTutorial;
                if (fancyView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView3");
                    throw null;
                }
                BloodSugarHistoryFragment.postShowTutorial(view, this.screen, fancyView3);
                return;
            }
            default: {
                FancyShowCaseView fancyView4 = this.screen.selectAllTutorial;
                if (fancyView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView4");
                    throw null;
                }
                BloodSugarHistoryFragment.postShowTutorial(view, this.screen, fancyView4);
                return;
            }
        }
    }
}
