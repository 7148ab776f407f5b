/*
 * Handles the action key of the soft keyboard for value fields in two fragments. actionType 0
 * serves AddBloodSugarFragment2, and any other value serves AddBloodSugarFragment. On the done
 * action it hides the keyboard and reports the event as consumed; any other action returns false
 * so the default handling still runs.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import app.bloodpressure.task.AppUtils;
import app.support.CompatUtils;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

  /**
   * Picks which class owner is cast to. It must match the owner's real class, or the cast throws
   * ClassCastException.
   */
  public final int actionType;
  public final BaseBloodSugarHistoryFragment owner;

  public EditorActionHandler(BaseBloodSugarHistoryFragment baseBloodSugarHistoryFragment, int i) {
    this.actionType = i;
    this.owner = baseBloodSugarHistoryFragment;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    int i2 = this.actionType;
    // Stays false unless the done action is seen.
    boolean z = false;
    BaseBloodSugarHistoryFragment fragment = this.owner;

    switch (i2) {
      case 0:
        AddBloodSugarFragment2 fragment1 = (AddBloodSugarFragment2) fragment;
        int defaultValue = AddBloodSugarFragment2.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment1, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i == 6) {
          Context requireContext = fragment1.requireContext();
          AppUtils.checkNotNullMessage(requireContext, "requireContext()");
          AppUtils.checkNotNullMessage(textView, "v");
          CompatUtils.hideKeyboard(requireContext, textView);
          // Returning true marks the action as consumed. Other action ids return false and get the
          // default handling.
          z = true;
        }

        return z;

      default:
        // Every actionType other than 0 lands here, including negative values.
        AddBloodSugarFragment fragment2 = (AddBloodSugarFragment) fragment;
        int defaultValue2 = AddBloodSugarFragment.DEFAULT_VALUE;
        AppUtils.checkParameterNotNull(fragment2, "this$0");
        if (i == 6) {
          Context requireContext2 = fragment2.requireContext();
          AppUtils.checkNotNullMessage(requireContext2, "requireContext()");
          AppUtils.checkNotNullMessage(textView, "v");
          CompatUtils.hideKeyboard(requireContext2, textView);
          z = true;
        }

        return z;
    }
  }
}
