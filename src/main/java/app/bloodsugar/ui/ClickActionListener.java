/*
 * One click listener is shared by the controls of AddBloodSugarFragment, and the action code fixed
 * at construction decides what a click does. Codes 0, 4 and 5, and any code outside 0 to 5, first
 * close the keyboard of the blood value field. They then open, in turn, the date picker, the blood
 * sugar type dialog, the range editor or the time picker. Codes 2 and 3 switch the view model's
 * unit type to 0 or 1 and mirror the choice in the top binding. Code 1 hands
 * checkLatestRecordCoroutine to m6.b_2.m together with the fragment's lifecycle scope.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import app.binding.WallMountedTopBinding;
import app.common.BloodSugarTypeDialog;
import factory.AdviceIntentFactory;
import app.reminder2.DatePickerFragment;
import app.reminder2.TimePickerFragment;
import app.support.KeyboardUtils;
import app.ui.base.ViewBindingDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;


public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Every value other than 0 to 5 falls to the default branch and
     * opens the time picker.
     */
    public final int action;
    public final AddBloodSugarFragment fragment;

    public ClickActionListener(AddBloodSugarFragment addBloodSugarFragment, int i) {
        this.action = i;
        this.fragment = addBloodSugarFragment;
    }

    /**
     * Every branch except code 1 reads wallMountedTopView. If that property was never assigned,
     * the click ends in an UninitializedPropertyAccessException instead of being handled.
     */
    @Override
    public final void onClick(View view) {
        AddBloodSugarFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                int state = AddBloodSugarFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                WallMountedTopBinding topView = fragment.wallMountedTopView;
                if (topView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wallMountedTopView");
                    throw null;
                }
                AppCompatEditText edtBloodValue = (AppCompatEditText) topView.edtBloodValue;
                Intrinsics.checkNotNullExpressionValue(edtBloodValue, "wallMountedTopView.edtBloodValue");
                // Closes the keyboard opened for edtBloodValue before the picker dialog appears
                // over the form.
                KeyboardUtils.hideKeyboard(context, edtBloodValue);
                // Shown in the child fragment manager, so it belongs to this fragment, and tagged
                // with its class name.
                new DatePickerFragment().show(fragment.getChildFragmentManager(), DatePickerFragment.class.getName());
                return;
            }
            case 1: {
                int state = AddBloodSugarFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The save runs in checkLatestRecordCoroutine, not in this click.
                m6.b_2.m(LifecycleOwnerKt.getLifecycleScope(fragment), null, (s, c) -> CheckLatestRecordCoroutineKt.checkLatestRecordCoroutine(fragment, (kotlin.coroutines.Continuation) c), 3);
                return;
            }
            case 2: {
                int state = AddBloodSugarFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A tap on the unit that is already active does nothing, so views and view model
                // change only on a real switch.
                if (fragment.getViewModel3().unitType != 0) {
                    // layoutType1 becomes selected and layoutType2 unselected, so exactly one unit
                    // row shows the selected state.
                    WallMountedTopBinding topView = fragment.wallMountedTopView;
                    if (topView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wallMountedTopView");
                        throw null;
                    }
                    ((LinearLayoutCompat) topView.layoutType1).setSelected(true);
                    WallMountedTopBinding topView1 = fragment.wallMountedTopView;
                    if (topView1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wallMountedTopView");
                        throw null;
                    }
                    ((LinearLayoutCompat) topView1.layoutType2).setSelected(false);
                    WallMountedTopBinding topView2 = fragment.wallMountedTopView;
                    if (topView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wallMountedTopView");
                        throw null;
                    }
                    View ivType1 = (AppCompatImageView) topView2.ivType1;
                    Intrinsics.checkNotNullExpressionValue(ivType1, "wallMountedTopView.ivType1");
                    // 0 is VISIBLE and 4 is INVISIBLE. The hidden mark keeps its space, so the
                    // rows do not shift when the unit changes.
                    ivType1.setVisibility(0);
                    WallMountedTopBinding topView3 = fragment.wallMountedTopView;
                    if (topView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wallMountedTopView");
                        throw null;
                    }
                    View ivType2 = (AppCompatImageView) topView3.ivType2;
                    Intrinsics.checkNotNullExpressionValue(ivType2, "wallMountedTopView.ivType2");
                    ivType2.setVisibility(4);
                    // This is the only call in the branch that changes unitType, which the guard
                    // above reads on the next tap.
                    fragment.getViewModel3().setUnitType(0);
                }
                return;
            }
            case 3: {
                int state = AddBloodSugarFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Mirrors the unit 0 branch for unit 1: the second row is selected, its mark
                // shown, and the first mark made invisible.
                if (fragment.getViewModel3().unitType != 1) {
                    WallMountedTopBinding topView = fragment.wallMountedTopView;
                    if (topView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wallMountedTopView");
                        throw null;
                    }
                    ((LinearLayoutCompat) topView.layoutType1).setSelected(false);
                    WallMountedTopBinding topView1 = fragment.wallMountedTopView;
                    if (topView1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wallMountedTopView");
                        throw null;
                    }
                    ((LinearLayoutCompat) topView1.layoutType2).setSelected(true);
                    WallMountedTopBinding topView2 = fragment.wallMountedTopView;
                    if (topView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wallMountedTopView");
                        throw null;
                    }
                    View ivType1 = (AppCompatImageView) topView2.ivType1;
                    Intrinsics.checkNotNullExpressionValue(ivType1, "wallMountedTopView.ivType1");
                    ivType1.setVisibility(4);
                    WallMountedTopBinding topView3 = fragment.wallMountedTopView;
                    if (topView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wallMountedTopView");
                        throw null;
                    }
                    View ivType2 = (AppCompatImageView) topView3.ivType2;
                    Intrinsics.checkNotNullExpressionValue(ivType2, "wallMountedTopView.ivType2");
                    ivType2.setVisibility(0);
                    // Sets the new unit so that a repeated tap on this row is ignored by the
                    // guard.
                    fragment.getViewModel3().setUnitType(1);
                }
                return;
            }
            case 4: {
                int state = AddBloodSugarFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                WallMountedTopBinding topView = fragment.wallMountedTopView;
                if (topView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wallMountedTopView");
                    throw null;
                }
                AppCompatEditText edtBloodValue = (AppCompatEditText) topView.edtBloodValue;
                Intrinsics.checkNotNullExpressionValue(edtBloodValue, "wallMountedTopView.edtBloodValue");
                KeyboardUtils.hideKeyboard(context, edtBloodValue);
                int i = BloodSugarTypeDialog.DEFAULT_INDEX;
                // AdviceIntentFactory.createDialog receives the view model's current
                // bloodSugarType.
                ViewBindingDialogFragment typeDialog = AdviceIntentFactory.createDialog(fragment.getViewModel3().bloodSugarType);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // Unlike the two pickers, this dialog is shown with a null tag, so it cannot be
                // found by tag later.
                typeDialog.show(childFragmentManager, null);
                return;
            }
            case 5: {
                int state = AddBloodSugarFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                WallMountedTopBinding topView = fragment.wallMountedTopView;
                if (topView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wallMountedTopView");
                    throw null;
                }
                AppCompatEditText edtBloodValue = (AppCompatEditText) topView.edtBloodValue;
                Intrinsics.checkNotNullExpressionValue(edtBloodValue, "wallMountedTopView.edtBloodValue");
                KeyboardUtils.hideKeyboard(context, edtBloodValue);
                // The range editor is reached through the fragment's base activity and is given
                // the id of the currently selected type.
                fragment.withBaseActivity(new OpenRangeEditorAction(fragment, fragment.getViewModel3().bloodSugarType.id));
                return;
            }
            // Handles code 6 and any other code outside 0 to 5 the same way.
            default: {
                int state = AddBloodSugarFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                WallMountedTopBinding topView = fragment.wallMountedTopView;
                if (topView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wallMountedTopView");
                    throw null;
                }
                AppCompatEditText edtBloodValue = (AppCompatEditText) topView.edtBloodValue;
                Intrinsics.checkNotNullExpressionValue(edtBloodValue, "wallMountedTopView.edtBloodValue");
                // As in the other picker branches, the keyboard of the value field is closed
                // first.
                KeyboardUtils.hideKeyboard(context, edtBloodValue);

                // Both pickers (this one and the date picker of action 0) are created with no value.
                new TimePickerFragment().show(fragment.getChildFragmentManager(), TimePickerFragment.class.getName());
                return;
            }
        }
    }
}
