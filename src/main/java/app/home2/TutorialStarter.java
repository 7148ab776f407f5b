/*
 * Runnable that starts a one-view showcase step on HomeFragment. Kind 0 uses fancySugar2, 1 uses
 * fancyBmi2, 2 uses fancyView3 and any other kind uses fancyBlood2. It builds a fresh
 * FancyShowCaseQueue, adds the view to the queue's list a and calls b(). Then it stores the queue
 * in queueSugar, queueBmi, queue or queueBlood for TutorialClickHandler to use. A null view throws
 * before anything is stored.
 */
package app.home2;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialStarter implements Runnable {
    /**
     * TutorialClickHandler posts 0, 1, 2 and 3; 3 reaches the default branch.
     */
    public final int kind;
    public final HomeFragment fragment;

    public TutorialStarter(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        HomeFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int defaultValue2 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FancyShowCaseQueue tutorialSequence = new FancyShowCaseQueue();
                FancyShowCaseView fancyView = fragment.fancySugar2;
                if (fancyView != null) {
                    tutorialSequence.a.add(fancyView);
                    // The field is assigned only after b() returns, so an exception in b() leaves
                    // the previous queueSugar in place.
                    tutorialSequence.b();
                    // This replaces any earlier queueSugar; TutorialClickHandler kind 11 and its
                    // default then act on this new queue.
                    fragment.queueSugar = tutorialSequence;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fancySugar2");
                throw null;
            case 1:
                int defaultValue3 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FancyShowCaseQueue tutorialSequence2 = new FancyShowCaseQueue();
                FancyShowCaseView fancyView2 = fragment.fancyBmi2;
                if (fancyView2 != null) {
                    tutorialSequence2.a.add(fancyView2);
                    tutorialSequence2.b();
                    // TutorialClickHandler kinds 8 and 9 act on this queueBmi.
                    fragment.queueBmi = tutorialSequence2;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fancyBmi2");
                throw null;
            case 2:
                int defaultValue4 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FancyShowCaseQueue tutorialSequence3 = new FancyShowCaseQueue();
                FancyShowCaseView fancyView3 = fragment.fancyView3;
                if (fancyView3 != null) {
                    tutorialSequence3.a.add(fancyView3);
                    tutorialSequence3.b();
                    // TutorialClickHandler kinds 0, 2 and 3 act on this queue.
                    fragment.queue = tutorialSequence3;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fancyView3");
                throw null;
            // Kind 3, posted by TutorialClickHandler kind 4, runs here, as does any other unlisted
            // kind.
            default:
                int defaultValue5 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FancyShowCaseQueue tutorialSequence4 = new FancyShowCaseQueue();
                FancyShowCaseView fancyView4 = fragment.fancyBlood2;
                if (fancyView4 != null) {
                    tutorialSequence4.a.add(fancyView4);
                    tutorialSequence4.b();
                    // TutorialClickHandler kinds 5 and 6 act on this queueBlood.
                    fragment.queueBlood = tutorialSequence4;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fancyBlood2");
                throw null;
        }
    }
}
