/*
 * Click listener for the home-screen coach-mark steps. Kinds 1, 4, 7 and 10 call a() on a queue
 * and then post a TutorialStarter step on the main thread. The other kinds call a() and record
 * progress: kinds 0, 2 and 3 through markHomeTutorialShown, and the rest through a
 * show_tutorial_have_record_* flag. The chains are kind 1 to starter 2 (queue), 4 to 3
 * (queueBlood), 7 to 1 (queueBmi) and 10 to 0 (queueSugar). Each starter replaces the queue field
 * that the recording kinds later use.
 */
package app.home2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.binding.HomeLayoutBinding;
import extensions.BooleanPreferenceWriter;
import app.prefs.SharedPrefStore;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the home tutorial steps, with kind choosing the step. Each case needs its
 * queue field to have been set by TutorialStarter. A null queue reaches Intrinsics.throwUninitializedPropertyAccessException and then throw
 * null.
 */
public final class TutorialClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 11 have their own branch, and any other value, negative ones included, falls to
     * default, which acts like 11.
     */
    public final int kind;
    /**
     * This is the fragment whose queues, preferences and binding every branch uses; it is checked
     * for null at the start of each case.
     */
    public final HomeFragment fragment;

    public TutorialClickHandler(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        HomeFragment fragment = this.fragment;
        switch (i) {
            // Kinds 0, 2 and 3 are identical: they mark the home tutorial shown, call a() on
            // queue, then turn scrolling of scrollContainer back on.
            case 0:
                int defaultValue4 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((SharedPrefStore) fragment.getSharePref()).markHomeTutorialShown();
                FancyShowCaseQueue tutorialSequence2 = fragment.queue;
                if (tutorialSequence2 != null) {
                    tutorialSequence2.a();
                    HomeLayoutBinding homeLayoutBinding = (HomeLayoutBinding) fragment.getBinding();
                    // Scrolling is re-enabled only after a() returns normally on a non-null queue.
                    homeLayoutBinding.scrollContainer.setScrolling(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("queue");
                throw null;
            // Kind 1 writes no preference. It calls a() on queue and posts TutorialStarter kind 2,
            // which rebuilds queue from fancyView3. That is the queue kinds 0, 2 and 3 use
            // afterwards.
            case 1:
                int defaultValue2 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FancyShowCaseQueue tutorialSequence3 = fragment.queue;
                if (tutorialSequence3 != null) {
                    tutorialSequence3.a();
                    // The main Looper runs the starter on the UI thread 700 ms later. This is
                    // longer than the 500 ms used by the other chained steps.
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialStarter(fragment, 2), 700L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("queue");
                throw null;
            // Same steps as kind 0.
            case 2:
                int defaultValue3 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((SharedPrefStore) fragment.getSharePref()).markHomeTutorialShown();
                FancyShowCaseQueue tutorialSequence4 = fragment.queue;
                if (tutorialSequence4 != null) {
                    tutorialSequence4.a();
                    HomeLayoutBinding homeLayoutBinding2 = (HomeLayoutBinding) fragment.getBinding();
                    homeLayoutBinding2.scrollContainer.setScrolling(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("queue");
                throw null;
            // Same steps as kind 0.
            case 3:
                int defaultValue5 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((SharedPrefStore) fragment.getSharePref()).markHomeTutorialShown();
                FancyShowCaseQueue tutorialSequence5 = fragment.queue;
                if (tutorialSequence5 != null) {
                    tutorialSequence5.a();
                    HomeLayoutBinding homeLayoutBinding3 = (HomeLayoutBinding) fragment.getBinding();
                    homeLayoutBinding3.scrollContainer.setScrolling(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("queue");
                throw null;
            // Kind 4 advances the blood step. It calls a() on queueBlood, and 500 ms later
            // TutorialStarter kind 3 stores a new queueBlood built from fancyBlood2.
            case 4:
                int defaultValue6 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FancyShowCaseQueue tutorialSequence6 = fragment.queueBlood;
                if (tutorialSequence6 != null) {
                    tutorialSequence6.a();
                    // Kind 3 falls to TutorialStarter's default branch, which is the one that
                    // fills queueBlood.
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialStarter(fragment, 3), 500L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("queueBlood");
                throw null;
            // Kinds 5 and 6 are identical: they set show_tutorial_have_record_blood to true, then
            // call a() on whatever queueBlood currently holds.
            case 5:
                int defaultValue7 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SharedPrefStore sharePref4 = (SharedPrefStore) fragment.getSharePref();
                // The flag is written before the null check, so it persists even if queueBlood is
                // unset and the method throws.
                BooleanPreferenceWriter.write(sharePref4, "show_tutorial_have_record_blood", true);
                FancyShowCaseQueue tutorialSequence7 = fragment.queueBlood;
                if (tutorialSequence7 != null) {
                    tutorialSequence7.a();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("queueBlood");
                throw null;
            // Same steps as kind 5.
            case 6:
                int defaultValue8 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SharedPrefStore sharePref5 = (SharedPrefStore) fragment.getSharePref();
                BooleanPreferenceWriter.write(sharePref5, "show_tutorial_have_record_blood", true);
                FancyShowCaseQueue tutorialSequence8 = fragment.queueBlood;
                if (tutorialSequence8 != null) {
                    tutorialSequence8.a();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("queueBlood");
                throw null;
            // Kind 7 advances the BMI step. After a() on queueBmi, TutorialStarter kind 1 builds a
            // new queueBmi from fancyBmi2 500 ms later.
            case 7:
                int defaultValue9 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FancyShowCaseQueue tutorialSequence9 = fragment.queueBmi;
                if (tutorialSequence9 != null) {
                    tutorialSequence9.a();
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialStarter(fragment, 1), 500L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("queueBmi");
                throw null;
            // Kinds 8 and 9 are identical: they set show_tutorial_have_record_bmi, then call a()
            // on queueBmi. The flag is saved even when queueBmi is null.
            case 8:
                int defaultValue10 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SharedPrefStore sharePref6 = (SharedPrefStore) fragment.getSharePref();
                BooleanPreferenceWriter.write(sharePref6, "show_tutorial_have_record_bmi", true);
                FancyShowCaseQueue tutorialSequence10 = fragment.queueBmi;
                if (tutorialSequence10 != null) {
                    tutorialSequence10.a();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("queueBmi");
                throw null;
            // Same steps as kind 8.
            case 9:
                int defaultValue11 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SharedPrefStore sharePref7 = (SharedPrefStore) fragment.getSharePref();
                BooleanPreferenceWriter.write(sharePref7, "show_tutorial_have_record_bmi", true);
                FancyShowCaseQueue tutorialSequence11 = fragment.queueBmi;
                if (tutorialSequence11 != null) {
                    tutorialSequence11.a();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("queueBmi");
                throw null;
            // Kind 10 advances the sugar step. After a() on queueSugar, TutorialStarter kind 0
            // builds a new queueSugar from fancySugar2 500 ms later.
            case 10:
                int defaultValue12 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FancyShowCaseQueue tutorialSequence12 = fragment.queueSugar;
                if (tutorialSequence12 != null) {
                    tutorialSequence12.a();
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialStarter(fragment, 0), 500L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("queueSugar");
                throw null;
            // Kind 11 sets show_tutorial_have_record_sugar before touching queueSugar, so the flag
            // survives a null queue.
            case 11:
                int defaultValue13 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SharedPrefStore sharePref8 = (SharedPrefStore) fragment.getSharePref();
                BooleanPreferenceWriter.write(sharePref8, "show_tutorial_have_record_sugar", true);
                FancyShowCaseQueue tutorialSequence13 = fragment.queueSugar;
                if (tutorialSequence13 != null) {
                    tutorialSequence13.a();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("queueSugar");
                    throw null;
                }
            // Any kind outside 0 to 11 lands here and does exactly what kind 11 does.
            default:
                int defaultValue14 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SharedPrefStore sharePref9 = (SharedPrefStore) fragment.getSharePref();
                BooleanPreferenceWriter.write(sharePref9, "show_tutorial_have_record_sugar", true);
                FancyShowCaseQueue tutorialSequence14 = fragment.queueSugar;
                if (tutorialSequence14 != null) {
                    tutorialSequence14.a();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("queueSugar");
                throw null;
        }
    }
}
