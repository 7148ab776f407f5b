/*
 * Shows a filter summary built from the OrderRecord passed under the bundle_filter argument,
 * reusing the filter dialog layout. initData reads that record once and fills the time and tag
 * labels. updateSelectionHighlights then sets the hand and body position texts, colors and icon
 * states from the same record. Clicks on each control go to FilterSummaryClickListener with an
 * action code. onAttach looks for a FilterSummaryListener on the hosting activity or, failing
 * that, on the parent fragment.
 */
package app.dialog.file;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blood.sugar.diabetes.tracker.R;

import app.bloodpressure.task.AppUtils;
import colors.ColorResolver;
import app.binding.FilterBloodDialogBinding;
import order.OrderRecord;
import app.pressure.BloodPressureRepository;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

public final class FilterSummaryFragment extends HiltInjectedFragment<FilterBloodDialogBinding> {
    public static final int DEFAULT_INDEX = 0;
    public int pendingIndex;
    /**
     * Set in initData from the fragment arguments and read by updateSelectionHighlights, which
     * therefore has to run after initData.
     */
    public OrderRecord filter;
    /**
     * Set in onAttach; stays null when neither the context nor the parent fragment implements
     * FilterSummaryListener.
     */
    public FilterSummaryListener listener;

    @Override
    public final ViewBinding createBinding() {
        return FilterBloodDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initData() {
        Bundle arguments = getArguments();
        // With no arguments or no bundle_filter entry this is null and checkNotNull fails, so the
        // fragment has to be created with that argument.
        OrderRecord argumentFilter = arguments != null ? (OrderRecord) arguments.getParcelable("bundle_filter") : null;
        AppUtils.checkNotNull(argumentFilter);
        this.filter = argumentFilter;
        TextView timeView = ((FilterBloodDialogBinding) getBinding()).tvTime;
        OrderRecord orderRecord = this.filter;
        if (orderRecord == null) {
            AppUtils.throwUninitialized("order");
            throw null;
        }
        int timeFilter = orderRecord.timeFilter;
        // timeFilter 1 shows the AM string, 2 shows the PM string, and any other value shows none.
        timeView.setText(getString(timeFilter != 1 ? timeFilter != 2 ? R.string.label_str68_none : R.string.label_str68_pm : R.string.label_str68_am));
        TextView textView = ((FilterBloodDialogBinding) getBinding()).tvTag;
        ArrayList list = BloodPressureRepository.records;
        Context requireContext = requireContext();
        AppUtils.checkNotNullMessage(requireContext, "requireContext()");
        // Tag names come from the same repository list that FilterStateObserver indexes.
        ArrayList timeTagNames = BloodPressureRepository.timeTagNames(requireContext);
        OrderRecord orderRecord2 = this.filter;
        if (orderRecord2 == null) {
            AppUtils.throwUninitialized("order");
            throw null;
        }
        // A tagIndex outside the tag-name list shows "none", as FilterStateObserver does in the
        // same situation.
        int tagIndex = orderRecord2.tagIndex;
        textView.setText(tagIndex >= 0 && tagIndex < timeTagNames.size() ? (CharSequence) timeTagNames.get(tagIndex) : getString(R.string.label_str68_none));
        updateSelectionHighlights();
    }

    @Override
    public final void initListeners() {
        ((FilterBloodDialogBinding) getBinding()).layoutTime.setOnClickListener(new FilterSummaryClickListener(this, 0));
        ((FilterBloodDialogBinding) getBinding()).layoutTag.setOnClickListener(new FilterSummaryClickListener(this, 1));
        ((FilterBloodDialogBinding) getBinding()).ivToSit.setOnClickListener(new FilterSummaryClickListener(this, 2));
        ((FilterBloodDialogBinding) getBinding()).ivStand.setOnClickListener(new FilterSummaryClickListener(this, 3));
        ((FilterBloodDialogBinding) getBinding()).ivRightHand.setOnClickListener(new FilterSummaryClickListener(this, 4));
        ((FilterBloodDialogBinding) getBinding()).layoutApply.setOnClickListener(new FilterSummaryClickListener(this, 5));
        ((FilterBloodDialogBinding) getBinding()).layoutCancel.setOnClickListener(new FilterSummaryClickListener(this, 6));
        ((FilterBloodDialogBinding) getBinding()).ivLie.setOnClickListener(new FilterSummaryClickListener(this, 7));
        ((FilterBloodDialogBinding) getBinding()).ivLeftHand.setOnClickListener(new FilterSummaryClickListener(this, 8));
    }

    /**
     * Clears every hand and body icon and resets both labels to primary10 first, so a repeated
     * call leaves no highlight behind from an earlier value. Hand 1 activates ivLeftHand and hand
     * 2 activates ivRightHand; any other value shows none in primary20. Body positions 1, 2 and 3
     * activate ivStand, ivToSit and ivLie. For example, 3 shows supine with ivLie active, while 0
     * shows none in primary20.
     */
    public final void updateSelectionHighlights() {
        String string;
        ((FilterBloodDialogBinding) getBinding()).ivStand.setActivated(false);
        ((FilterBloodDialogBinding) getBinding()).ivLie.setActivated(false);
        ((FilterBloodDialogBinding) getBinding()).ivToSit.setActivated(false);
        ((FilterBloodDialogBinding) getBinding()).ivLeftHand.setActivated(false);
        ((FilterBloodDialogBinding) getBinding()).ivRightHand.setActivated(false);
        ((FilterBloodDialogBinding) getBinding()).tvBodyPosition.setTextColor(ColorResolver.getColor(requireActivity(), R.color.primary10));
        ((FilterBloodDialogBinding) getBinding()).tvHand.setTextColor(ColorResolver.getColor(requireActivity(), R.color.primary10));
        TextView textView = ((FilterBloodDialogBinding) getBinding()).tvHand;
        OrderRecord orderRecord = this.filter;
        if (orderRecord == null) {
            AppUtils.throwUninitialized("order");
            throw null;
        }
        int handFilter = orderRecord.handFilter;
        if (handFilter != 1) {
            if (handFilter != 2) {
                ((FilterBloodDialogBinding) getBinding()).tvHand.setTextColor(ColorResolver.getColor(requireActivity(), R.color.primary20));
                string = getString(R.string.label_str68_none);
            } else {
                ((FilterBloodDialogBinding) getBinding()).ivRightHand.setActivated(true);
                string = getString(R.string.label_str68_right);
            }
        } else {
            ((FilterBloodDialogBinding) getBinding()).ivLeftHand.setActivated(true);
            string = getString(R.string.label_str68_left);
        }
        textView.setText(string);
        TextView textView2 = ((FilterBloodDialogBinding) getBinding()).tvBodyPosition;
        OrderRecord orderRecord2 = this.filter;
        if (orderRecord2 == null) {
            AppUtils.throwUninitialized("order");
            throw null;
        }
        int bodyPosition = orderRecord2.bodyPosition;
        if (bodyPosition != 1) {
            if (bodyPosition != 2) {
                if (bodyPosition != 3) {
                    ((FilterBloodDialogBinding) getBinding()).tvBodyPosition.setTextColor(ColorResolver.getColor(requireActivity(), R.color.primary20));
                    string = getString(R.string.label_str68_none);
                } else {
                    ((FilterBloodDialogBinding) getBinding()).ivLie.setActivated(true);
                    string = getString(R.string.label_str68_supine);
                }
            } else {
                ((FilterBloodDialogBinding) getBinding()).ivToSit.setActivated(true);
                string = getString(R.string.label_str68_sitting);
            }
        } else {
            ((FilterBloodDialogBinding) getBinding()).ivStand.setActivated(true);
            string = getString(R.string.label_str68_standing);
        }
        textView2.setText(string);
    }

    /**
     * super.onAttach runs the Hilt base's injection before the listener lookup. An activity host
     * that implements FilterSummaryListener takes priority. Otherwise requireParentFragment is
     * tried; it throws when there is no parent, and that exception is caught.
     */
    @Override
    public final void onAttach(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        super.onAttach(context);
        if (context instanceof FilterSummaryListener) {
            this.listener = (FilterSummaryListener) context;
        } else {
            try {
                Fragment parentFragment = requireParentFragment();
                AppUtils.checkNotNullMessage(parentFragment, "requireParentFragment()");
                if (parentFragment instanceof FilterSummaryListener) {
                    this.listener = (FilterSummaryListener) parentFragment;
                }
            } catch (Exception unused) {
                // No parent fragment; the listener stays unset.
            }
        }
    }
}
