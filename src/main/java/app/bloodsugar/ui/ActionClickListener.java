/*
 * Routes clicks on the blood sugar entry screen of AddBloodSugarFragment2 to one behaviour, picked
 * by the action index fixed at construction. Indices 0 to 3 first hide the keyboard from the value
 * field, then open the type dialog, the range editor, the date picker or the time picker. Index 4
 * starts the save coroutine, and 5 and 6 switch the unit type to 0 or 1. Indices 7 to 10 cancel
 * the tutorial queue and schedule a later FancyViewRunnable, while 11 and any higher index end the
 * tutorial. Each branch reads the fragment's wallMountedTopView or tutorialSequence, so those
 * fields must be set before a click arrives.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import app.binding.AddBloodSugarBinding;
import app.bloodpressure.task.AppUtils;
import app.common.BloodSugarTypeDialog;
import app.datastore.internal.DependencyFactory;
import app.prefs.SharedPrefStore;
import app.reminder2.DatePickerFragment;
import app.reminder2.TimePickerFragment;
import app.support.CompatUtils;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.FeedbackActivityCompanion;
import async.CoroutineLauncher;
import coroutines.Dispatchers;
import coroutines.LifecycleCoroutineScopes;
import factory.AdviceIntentFactory;
import layouts.LayoutAdsBinding;
import extensions.BooleanPreferenceWriter;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

public final class ActionClickListener implements View.OnClickListener {

  /**
   * Picks the switch branch. Any value above 11 lands in the default branch, which behaves exactly
   * like 11.
   */
  public final int action;
  /**
   * Host fragment that supplies the bindings, the view model, the preferences and the tutorial
   * queue that every branch reads or changes.
   */
  public final AddBloodSugarFragment2 fragment;

  /**
   * One instance is made for each view, so the index must match the view it is attached to. For
   * example, passing 4 to a button makes that button save.
   */
  public ActionClickListener(AddBloodSugarFragment2 fragment, int i2) {
    this.action = i2;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    AddBloodSugarFragment2 fragment = this.fragment;

    // Every case either returns or throws, so no case falls through into the next one.
    switch (i) {
      case 0:
        int defaultValue = AddBloodSugarFragment2.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        Context requireContext = fragment.requireContext();
        AppUtils.checkNotNullMessage(requireContext, "requireContext()");
        LayoutAdsBinding wallMountedTopView = fragment.wallMountedTopView;
        if (wallMountedTopView != null) {
          AppCompatEditText bloodValueEdit = (AppCompatEditText) wallMountedTopView.edtBloodValue;
          AppUtils.checkNotNullMessage(bloodValueEdit, "wallMountedTopView.edtBloodValue");
          // The keyboard is hidden before the dialog appears. This needs both a non-null context
          // and the value field from the top binding.
          CompatUtils.hideKeyboard(requireContext, bloodValueEdit);
          int defaultIndex = BloodSugarTypeDialog.DEFAULT_INDEX;
          // The dialog is built from the view model's current bloodSugarType, so it depends on the
          // type chosen so far.
          ViewBindingDialogFragment dialog = AdviceIntentFactory.createDialog(fragment.getViewModel5().bloodSugarType);
          FragmentManager childFragmentManager = fragment.getChildFragmentManager();
          AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
          dialog.G(childFragmentManager, null);
          return;
        }
        // This is reached only when the top binding is still null. throwUninitialized names the
        // missing field, and if it ever returned, the throw null would raise a
        // NullPointerException. Either way the branch never ends normally. The same pattern closes
        // every branch below.
        AppUtils.throwUninitialized("wallMountedTopView");
        throw null;

      case 1:
        int defaultValue2 = AddBloodSugarFragment2.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        Context requireContext2 = fragment.requireContext();
        AppUtils.checkNotNullMessage(requireContext2, "requireContext()");
        LayoutAdsBinding wallMountedTopView2 = fragment.wallMountedTopView;
        if (wallMountedTopView2 != null) {
          AppCompatEditText bloodValueEdit2 = (AppCompatEditText) wallMountedTopView2.edtBloodValue;
          AppUtils.checkNotNullMessage(bloodValueEdit2, "wallMountedTopView.edtBloodValue");
          CompatUtils.hideKeyboard(requireContext2, bloodValueEdit2);
          // The range editor gets the id of the type selected right now, so changing the type
          // before this click changes which ranges it opens.
          fragment.withBaseActivity(new OpenRangeEditorAction(fragment, fragment.getViewModel5().bloodSugarType.id));
          return;
        }
        AppUtils.throwUninitialized("wallMountedTopView");
        throw null;

      case 2:
        int defaultValue3 = AddBloodSugarFragment2.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        Context requireContext3 = fragment.requireContext();
        AppUtils.checkNotNullMessage(requireContext3, "requireContext()");
        LayoutAdsBinding wallMountedTopView3 = fragment.wallMountedTopView;
        if (wallMountedTopView3 != null) {
          AppCompatEditText bloodValueEdit3 = (AppCompatEditText) wallMountedTopView3.edtBloodValue;
          AppUtils.checkNotNullMessage(bloodValueEdit3, "wallMountedTopView.edtBloodValue");
          CompatUtils.hideKeyboard(requireContext3, bloodValueEdit3);
          int initialCode = DatePickerFragment.INITIAL_CODE;
          // The date picker starts from the record date held in the view model. It is tagged with
          // its own class name in the child fragment manager.
          DatePickerFragment pickerFragment = DatePickerFragment.newInstance(fragment.getViewModel5().getRecordDate());
          pickerFragment.show(fragment.getChildFragmentManager(), DatePickerFragment.class.getName());
          return;
        }
        AppUtils.throwUninitialized("wallMountedTopView");
        throw null;

      case 3:
        int defaultValue4 = AddBloodSugarFragment2.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        Context requireContext4 = fragment.requireContext();
        AppUtils.checkNotNullMessage(requireContext4, "requireContext()");
        LayoutAdsBinding wallMountedTopView4 = fragment.wallMountedTopView;
        if (wallMountedTopView4 != null) {
          AppCompatEditText bloodValueEdit4 = (AppCompatEditText) wallMountedTopView4.edtBloodValue;
          AppUtils.checkNotNullMessage(bloodValueEdit4, "wallMountedTopView.edtBloodValue");
          CompatUtils.hideKeyboard(requireContext4, bloodValueEdit4);
          // The time picker, unlike the date picker, is created with no starting value taken from
          // the view model.
          TimePickerFragment timePickerFragment = new TimePickerFragment();
          timePickerFragment.show(fragment.getChildFragmentManager(), TimePickerFragment.class.getName());
          return;
        }
        AppUtils.throwUninitialized("wallMountedTopView");
        throw null;

      case 4:
        int defaultValue5 = AddBloodSugarFragment2.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        // Saving is launched in the scope taken from the fragment, on the background dispatcher.
        // No keyboard hiding or view lookup happens first, so this case works even before the top
        // binding exists.
        CoroutineLauncher.launch(LifecycleCoroutineScopes.of(fragment), Dispatchers.background, (s, c) -> new SaveBloodSugarCoroutine(fragment).invoke((kotlin.coroutines.Continuation) c), 2);
        return;

      case 5:
        int defaultValue6 = AddBloodSugarFragment2.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        // Acts only when the unit is not already 0, so tapping the option that is already selected
        // changes nothing. For example, with unitType 1 this selects layoutType1, deselects
        // layoutType2, shows ivType1, hides ivType2 and then sets unitType to 0.
        if (fragment.getViewModel5().unitType != 0) {
          LayoutAdsBinding wallMountedTopView5 = fragment.wallMountedTopView;
          if (wallMountedTopView5 == null) {
            AppUtils.throwUninitialized("wallMountedTopView");
            throw null;
          }
          ((LinearLayoutCompat) wallMountedTopView5.layoutType1).setSelected(true);
          // The field is read again and checked again before each use, so each of the four view
          // updates can throw on its own if the binding is null.
          wallMountedTopView5 = fragment.wallMountedTopView;
          if (wallMountedTopView5 == null) {
            AppUtils.throwUninitialized("wallMountedTopView");
            throw null;
          }
          ((LinearLayoutCompat) wallMountedTopView5.layoutType2).setSelected(false);
          wallMountedTopView5 = fragment.wallMountedTopView;
          if (wallMountedTopView5 == null) {
            AppUtils.throwUninitialized("wallMountedTopView");
            throw null;
          }
          View ivType1 = (AppCompatImageView) wallMountedTopView5.ivType1;
          AppUtils.checkNotNullMessage(ivType1, "wallMountedTopView.ivType1");
          // 0 is View.VISIBLE and 4 is View.INVISIBLE. The hidden icon keeps its layout space, so
          // the row does not shift when the unit changes.
          ivType1.setVisibility(0);
          wallMountedTopView5 = fragment.wallMountedTopView;
          if (wallMountedTopView5 == null) {
            AppUtils.throwUninitialized("wallMountedTopView");
            throw null;
          }
          View ivType2 = (AppCompatImageView) wallMountedTopView5.ivType2;
          AppUtils.checkNotNullMessage(ivType2, "wallMountedTopView.ivType2");
          ivType2.setVisibility(4);
          // The view model is updated last, after all four views already show the new unit.
          fragment.getViewModel5().setUnitType(0);
          return;
        }
        return;

      case 6:
        int defaultValue7 = AddBloodSugarFragment2.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        // Mirror image of case 5 for unit 1: layoutType2 is selected, ivType2 is shown and ivType1
        // is hidden. Nothing happens when unitType is already 1.
        if (fragment.getViewModel5().unitType != 1) {
          LayoutAdsBinding wallMountedTopView6 = fragment.wallMountedTopView;
          if (wallMountedTopView6 == null) {
            AppUtils.throwUninitialized("wallMountedTopView");
            throw null;
          }
          ((LinearLayoutCompat) wallMountedTopView6.layoutType1).setSelected(false);
          wallMountedTopView6 = fragment.wallMountedTopView;
          if (wallMountedTopView6 == null) {
            AppUtils.throwUninitialized("wallMountedTopView");
            throw null;
          }
          ((LinearLayoutCompat) wallMountedTopView6.layoutType2).setSelected(true);
          wallMountedTopView6 = fragment.wallMountedTopView;
          if (wallMountedTopView6 == null) {
            AppUtils.throwUninitialized("wallMountedTopView");
            throw null;
          }
          View ivType11 = (AppCompatImageView) wallMountedTopView6.ivType1;
          AppUtils.checkNotNullMessage(ivType11, "wallMountedTopView.ivType1");
          ivType11.setVisibility(4);
          wallMountedTopView6 = fragment.wallMountedTopView;
          if (wallMountedTopView6 == null) {
            AppUtils.throwUninitialized("wallMountedTopView");
            throw null;
          }
          View ivType22 = (AppCompatImageView) wallMountedTopView6.ivType2;
          AppUtils.checkNotNullMessage(ivType22, "wallMountedTopView.ivType2");
          ivType22.setVisibility(0);
          fragment.getViewModel5().setUnitType(1);
          return;
        }
        return;

      case 7:
        int defaultValue8 = AddBloodSugarFragment2.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        // The queue is cancelled first. FancyViewRunnable variant 3 is then posted on the main
        // looper and runs 700 ms later, not during this click.
        FancyShowCaseQueue sequence = fragment.tutorialSequence;
        if (sequence != null) {
          sequence.cancel();
          Handler handler = new Handler(Looper.getMainLooper());
          handler.postDelayed(new FancyViewRunnable(fragment, 3), 700L);
          return;
        }
        AppUtils.throwUninitialized("queue");
        throw null;

      case 8:
        int defaultValue9 = AddBloodSugarFragment2.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        // Same as case 7, but the delayed runnable is variant 4.
        FancyShowCaseQueue sequence2 = fragment.tutorialSequence;
        if (sequence2 != null) {
          sequence2.cancel();
          Handler handler2 = new Handler(Looper.getMainLooper());
          handler2.postDelayed(new FancyViewRunnable(fragment, 4), 700L);
          return;
        }
        AppUtils.throwUninitialized("queue");
        throw null;

      case 9:
        int defaultValue10 = AddBloodSugarFragment2.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        // Same pattern with variant 2. The full scroll to the bottom happens at once, so it comes
        // before the delayed runnable runs.
        FancyShowCaseQueue sequence3 = fragment.tutorialSequence;
        if (sequence3 != null) {
          sequence3.cancel();
          Handler handler3 = new Handler(Looper.getMainLooper());
          handler3.postDelayed(new FancyViewRunnable(fragment, 2), 700L);
          // 130 is View.FOCUS_DOWN
          ((AddBloodSugarBinding) fragment.getBinding()).scrollView.fullScroll(130);
          return;
        }
        AppUtils.throwUninitialized("queue");
        throw null;

      case 10:
        int defaultValue11 = AddBloodSugarFragment2.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        // Same pattern with variant 5.
        FancyShowCaseQueue sequence4 = fragment.tutorialSequence;
        if (sequence4 != null) {
          sequence4.cancel();
          Handler handler4 = new Handler(Looper.getMainLooper());
          handler4.postDelayed(new FancyViewRunnable(fragment, 5), 700L);
          return;
        }
        AppUtils.throwUninitialized("queue");
        throw null;

      case 11:
        int defaultValue12 = AddBloodSugarFragment2.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        // The preference is written before the queue check, so it is stored as true even if the
        // branch then throws because the queue is missing.
        BooleanPreferenceWriter.putBoolean((SharedPrefStore) fragment.getPrefs(), "show_tutorial_add_record_sugar", true);
        FancyShowCaseQueue sequence5 = fragment.tutorialSequence;
        if (sequence5 != null) {
          sequence5.cancel();
          ((AddBloodSugarBinding) fragment.getBinding()).scrollView.setScrolling(true);
          fragment.onTutorialFinished();
          return;
        }
        AppUtils.throwUninitialized("queue");
        throw null;

      default:
        int defaultValue13 = AddBloodSugarFragment2.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        // Identical to case 11, so every index above 11 ends the tutorial the same way.
        BooleanPreferenceWriter.putBoolean((SharedPrefStore) fragment.getPrefs(), "show_tutorial_add_record_sugar", true);
        FancyShowCaseQueue sequence6 = fragment.tutorialSequence;
        if (sequence6 != null) {
          sequence6.cancel();
          ((AddBloodSugarBinding) fragment.getBinding()).scrollView.setScrolling(true);
          fragment.onTutorialFinished();
          return;
        }
        AppUtils.throwUninitialized("queue");
        throw null;
    }
  }
}
