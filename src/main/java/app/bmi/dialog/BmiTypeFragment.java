/*
 * Shows a dialog that lists BMI categories, choosing the child list or the adult list from a
 * boolean argument, and builds its view binding by hand. createBinding inflates the layout and
 * checks that five views exist before it wraps the root, the next button and the list in a
 * ConstraintRecyclerTextBinding. initData then creates the adapter, attaches it to the list and
 * fills it, and initListeners wires the next button to a UiCallback. Both initData and
 * initListeners read getBinding(), so the binding from createBinding must exist before either
 * runs.
 */
package app.bmi.dialog;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import app.binding.ConstraintRecyclerTextBinding;

import app.bloodpressure.task.AppUtils;

import app.bmi2.BmiUtils;

import app.datastore.internal.UiCallback;

import app.home.BaseListAdapter;

import app.ui.base.ViewBindingDialogFragment;

import extensions.ViewExtensions;

import app.ui2.MultiTypeAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BmiTypeFragment extends ViewBindingDialogFragment<ConstraintRecyclerTextBinding> {
    public static final int INITIAL_POSITION = 0;
    /**
     * Assigned only in initData, so any code that reads it before initData runs finds null.
     */
    public MultiTypeAdapter adapterSelect;

    public BmiTypeFragment() {
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        SizeTextView18 btnNext = ((ConstraintRecyclerTextBinding) this.getBinding()).textView;
        AppUtils.checkNotNullMessage((Object) btnNext, "binding.btnNext");
        // The binding exposes the layout's btnNext view under the name textView, which is why the
        // check message says binding.btnNext.
        ViewExtensions.setSingleClickListener(btnNext, new UiCallback(3, this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter starts empty and is filled by replaceData at the end of this method, not
        // when it is constructed.
        this.adapterSelect = new MultiTypeAdapter(2, 0);
        RecyclerView rcvData = ((ConstraintRecyclerTextBinding) this.getBinding()).recyclerView;
        MultiTypeAdapter adapterSelect = this.adapterSelect;
        if (adapterSelect == null) {
            AppUtils.throwUninitialized("adapterSelect");
            throw null;
        }
        rcvData.setAdapter(adapterSelect);
        BaseBundle baseBundle = this.getArguments();
        // With no arguments at all the result is null rather than false; with arguments that lack
        // the key it is false.
        Boolean boolean_ = baseBundle != null ? baseBundle.getBoolean("is_type_under_20", false) : null;
        BaseListAdapter selectAdapter = this.adapterSelect;
        if (selectAdapter == null) {
            AppUtils.throwUninitialized("adapterSelect");
            throw null;
        }
        // equalsNullSafe(boolean_, true) holds only when true was stored. For example,
        // is_type_under_20=true gives childCategories, while false, a missing key or no arguments
        // (null) all give adultCategories.
        selectAdapter.replaceData(AppUtils.equalsNullSafe(boolean_, true) ? BmiUtils.childCategories : BmiUtils.adultCategories);
    }

    @Override
    public ViewBinding createBinding() {
        final View view = this.getLayoutInflater().inflate(R.layout.fragment_dialog_type_bmi, null, false);
        // guideline6 holds the id of whichever view is being looked up, starting with btnNext
        // despite its name, so a failed lookup can report that exact id in the exception below.
        int guideline6 = R.id.btnNext;
        final SizeTextView18 textViewNext = (SizeTextView18) ViewBindings.findChildViewById(view, guideline6);
        if (textViewNext != null) {
            guideline6 = R.id.guideline6;
            final Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, guideline6);
            if (guideline != null) {
                guideline6 = R.id.rcvData;
                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, guideline6);
                if (recyclerView != null) {
                    guideline6 = R.id.tv1;
                    final SizeTextView20 sizeTextView20 = (SizeTextView20) ViewBindings.findChildViewById(view, guideline6);
                    if (sizeTextView20 != null) {
                        guideline6 = R.id.tv4;
                        final SizeTextView16 sizeTextView16 = (SizeTextView16) ViewBindings.findChildViewById(view, guideline6);
                        if (sizeTextView16 != null) {
                            // tv1, tv4 and the guideline are only checked for presence; the
                            // binding keeps just the root, the next button and the list.
                            return new ConstraintRecyclerTextBinding((ConstraintLayout) view, textViewNext, recyclerView);
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returns null. For example, a layout without rcvData
        // leaves guideline6 at R.id.rcvData, so the message carries that resource name.
        final String resourceName = view.getResources().getResourceName(guideline6);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
