/*
 * Runs one of several posted actions on the add blood sugar screen, chosen by the kind given at
 * construction. Kind 1 and any value outside 0 to 5 show the soft keyboard. Kind 0 clicks the card
 * view of the top layout. Kinds 2 through 5 each start a one-view tutorial queue and store it on
 * the fragment. Every branch except the keyboard ones reads a late-bound view of the fragment, so
 * it must run only after that view is set; a missing one ends in the uninitialized property
 * exception.
 */
package app.bloodsugar.ui;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.layout.LayoutAdsBinding;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import kotlin.jvm.internal.Intrinsics;

// Posted actions of the add blood sugar screen; kind selects which tutorial step or action runs.
public final class FancyViewRunnable implements Runnable {
    /**
     * Fixed per instance. Kinds 2 to 5 map to fancyView4, fancyView2, fancyView3 and fancyView5,
     * in that order.
     */
    public final int kind;
    public final AddBloodSugarFragment2 owner;

    public FancyViewRunnable(AddBloodSugarFragment2 addBloodSugarFragment2, int i) {
        this.kind = i;
        this.owner = addBloodSugarFragment2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AddBloodSugarFragment2 addBloodSugarFragment2 = this.owner;
        switch (i) {
            case 0:
                int i2 = AddBloodSugarFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addBloodSugarFragment2, "this$0");
                LayoutAdsBinding layoutAdsBinding = addBloodSugarFragment2.wallMountedTopView;
                if (layoutAdsBinding != null) {
                    ((LinearLayoutCompat) layoutAdsBinding.cardView).callOnClick();
                    return;
                } else {
                    // Reached only when wallMountedTopView is null; if Intrinsics.throwUninitializedPropertyAccessException returns, throw
                    // null raises a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("wallMountedTopView");
                    throw null;
                }
            case 1:
                int i3 = AddBloodSugarFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addBloodSugarFragment2, "this$0");
                addBloodSugarFragment2.showSoftKeyboard();
                return;
            case 2:
                int i4 = AddBloodSugarFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addBloodSugarFragment2, "this$0");
                // A new queue is built on each run, and whatever queue was stored on the fragment
                // before is overwritten below.
                FancyShowCaseQueue tutorialSequence = new FancyShowCaseQueue();
                FancyShowCaseView fancyView = addBloodSugarFragment2.fancyView4;
                // Case 2 uses fancyView4 and case 5 uses fancyView5, so kind numbers do not match
                // the view numbers.
                if (fancyView != null) {
                    tutorialSequence.views.add(fancyView);
                    // The queue is started before it is stored, so tutorialSequence always refers
                    // to a queue that is already running.
                    tutorialSequence.start();
                    addBloodSugarFragment2.tutorialSequence = tutorialSequence;
                    return;
                }
                // Reached only when fancyView4 was never set; the exception names that field.
                Intrinsics.throwUninitializedPropertyAccessException("fancyView4");
                throw null;
            case 3:
                int i5 = AddBloodSugarFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addBloodSugarFragment2, "this$0");
                FancyShowCaseQueue tutorialSequence2 = new FancyShowCaseQueue();
                FancyShowCaseView fancyView2 = addBloodSugarFragment2.fancyView2;
                if (fancyView2 != null) {
                    tutorialSequence2.views.add(fancyView2);
                    tutorialSequence2.start();
                    addBloodSugarFragment2.tutorialSequence = tutorialSequence2;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fancyView2");
                throw null;
            case 4:
                int i6 = AddBloodSugarFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addBloodSugarFragment2, "this$0");
                FancyShowCaseQueue tutorialSequence3 = new FancyShowCaseQueue();
                FancyShowCaseView fancyView3 = addBloodSugarFragment2.fancyView3;
                if (fancyView3 != null) {
                    tutorialSequence3.views.add(fancyView3);
                    tutorialSequence3.start();
                    addBloodSugarFragment2.tutorialSequence = tutorialSequence3;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fancyView3");
                throw null;
            case 5:
                int i7 = AddBloodSugarFragment2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addBloodSugarFragment2, "this$0");
                FancyShowCaseQueue tutorialSequence4 = new FancyShowCaseQueue();
                FancyShowCaseView fancyView4 = addBloodSugarFragment2.fancyView5;
                if (fancyView4 != null) {
                    tutorialSequence4.views.add(fancyView4);
                    tutorialSequence4.start();
                    addBloodSugarFragment2.tutorialSequence = tutorialSequence4;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fancyView5");
                throw null;
            default:
                // Same action as kind 1. Any kind outside 0 to 5, negative ones included, ends
                // here.
                Intrinsics.checkNotNullParameter(addBloodSugarFragment2, "this$0");
                int i8 = AddBloodSugarFragment2.DEFAULT_VALUE;
                addBloodSugarFragment2.showSoftKeyboard();
                return;
        }
    }
}
