/*
 * Shows the strings from the bundle_list argument in a RecyclerView and forwards a picked row
 * index through DateRangeCallback type 0 to the listener found in onAttach. The listener is the
 * host context when it implements SelectDialogListener, otherwise the parent fragment if that
 * does. initData creates the adapter that initListeners then sets the click callback on, so
 * initData must run first.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;

import app.ui2.MultiTypeAdapter;
import app.home.BaseListAdapter;
import app.ui.base.ViewBindingDialogFragment;
import databinding.FragmentDialogSelectNewBinding;

import java.util.ArrayList;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectDialogFragment extends ViewBindingDialogFragment<FragmentDialogSelectNewBinding> {

    public static final int DEFAULT_POSITION = 0;

    public MultiTypeAdapter adapterSelect;

    /**
     * Stays null when neither host nor parent fragment implements SelectDialogListener;
     * DateRangeCallback then skips the update and only calls y.
     */
    public SelectDialogListener callback;

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_dialog_select_new, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rec_start);
        if (recyclerView != null) {
            return new FragmentDialogSelectNewBinding((ConstraintLayout) inflate, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rec_start)));
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // A new adapter each time initData runs, replacing any earlier one along with its click
        // callback.
        this.adapterSelect = new MultiTypeAdapter(1, 0);
        FragmentDialogSelectNewBinding binding = (FragmentDialogSelectNewBinding) getBinding();
        MultiTypeAdapter adapterSelect = this.adapterSelect;
        binding.recStart.setAdapter(adapterSelect);
        Bundle arguments = getArguments();
        ArrayList<String> list = arguments != null ? arguments.getStringArrayList("bundle_list") : null;
        // With no arguments or no bundle_list key the list stays empty.
        if (list != null) {
            BaseListAdapter adapterSelect2 = this.adapterSelect;
            adapterSelect2.replaceData(list);
        }
    }

    @Override
    public final void initListeners() {
        BaseListAdapter adapterSelect = this.adapterSelect;
        adapterSelect.onItemClick = new DateRangeCallback(0, this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host is checked first, so it wins when both it and the parent fragment implement the
        // listener.
        if (context instanceof SelectDialogListener) {
            this.callback = (SelectDialogListener) context;
        } else {
            try {
                // requireParentFragment throws IllegalStateException when there is no parent
                // fragment; the catch below leaves callback null.
                Fragment parent = requireParentFragment();
                if (parent instanceof SelectDialogListener) {
                    this.callback = (SelectDialogListener) parent;
                }
            } catch (Exception unused) {
                // Not hosted by a fragment: no callback.
            }
        }
    }
}
