/*
 * Handles clicks that show one of the five tutorial views of AddBloodSugarFragment2. Index 0
 * through 3 map to fancyView1 through fancyView4, and any other index maps to fancyView5. Each
 * branch passes the clicked view, the fragment and the chosen FancyShowCaseView to
 * showTutorialDelayed. A view that was never set ends in throwUninitialized followed by throw null
 * rather than being skipped.
 */
package app.bloodsugar.ui;

import android.view.View;

import app.util.AppUtils;
import listeners.OnClickListener;
import me.toptas.fancyshowcase.FancyShowCaseView;

public final class FancyViewClickListener2 implements OnClickListener {
    /**
     * Fixed at construction. For example, index 7 falls to the default case and shows fancyView5.
     */
    public final int index;
    public final AddBloodSugarFragment2 fragment;

    public FancyViewClickListener2(AddBloodSugarFragment2 addBloodSugarFragment2, int i) {
        this.index = i;
        this.fragment = addBloodSugarFragment2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AddBloodSugarFragment2 addBloodSugarFragment2 = this.fragment;
        switch (i) {
            case 0:
                FancyShowCaseView fancyView1 = addBloodSugarFragment2.fancyView1;
                if (fancyView1 != null) {
                    // The clicked view is passed on together with the tutorial view, so
                    // showTutorialDelayed receives the control that fired.
                    AddBloodSugarFragment2.showTutorialDelayed(view, addBloodSugarFragment2, fancyView1);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView1");
                    throw null;
                }
            case 1:
                FancyShowCaseView fancyView2 = addBloodSugarFragment2.fancyView2;
                if (fancyView2 != null) {
                    AddBloodSugarFragment2.showTutorialDelayed(view, addBloodSugarFragment2, fancyView2);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView2");
                    throw null;
                }
            case 2:
                FancyShowCaseView fancyView3 = addBloodSugarFragment2.fancyView3;
                if (fancyView3 != null) {
                    AddBloodSugarFragment2.showTutorialDelayed(view, addBloodSugarFragment2, fancyView3);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView3");
                    throw null;
                }
            case 3:
                FancyShowCaseView fancyView4 = addBloodSugarFragment2.fancyView4;
                if (fancyView4 != null) {
                    AddBloodSugarFragment2.showTutorialDelayed(view, addBloodSugarFragment2, fancyView4);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView4");
                    throw null;
                }
            default:
                FancyShowCaseView fancyView5 = addBloodSugarFragment2.fancyView5;
                if (fancyView5 != null) {
                    AddBloodSugarFragment2.showTutorialDelayed(view, addBloodSugarFragment2, fancyView5);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView5");
                    throw null;
                }
        }
    }
}
