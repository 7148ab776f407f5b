/*
 * One Function1 class serves every observer of the history screen. Each instance fixes a fragment
 * and a kind, and each invoke reads the fragment's binding and updates views from the new value.
 * Kind 2 and the default branch also refresh the selection state. Any kind other than 0, 1 or 2
 * takes the selection-change branch.
 */
package app.bloodpressure.history;

import android.view.View;

import java.util.List;

import app.binding.FragmentBloodSugarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The observers of the blood pressure history (BloodPressureHistoryFragment), by kind: 0 the
 * chosen range (the clear-filter button shows while a filter is on), 1 the loading flag, 2 the
 * rows (the list is built again, with its ad slots), 3 a selection change.
 */
public final class ViewModelObserverLambda implements Function1<Object, Unit> {
    public final BloodPressureHistoryFragment fragment;
    public final int kind;

    public ViewModelObserverLambda(BloodPressureHistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        BloodPressureHistoryFragment fragment = this.fragment;
        FragmentBloodSugarBinding binding = (FragmentBloodSugarBinding) fragment.getBinding();
        switch (kind) {
            case 0:
                // The emitted value is ignored here. Visibility comes from the view model's
                // current filter state.
                binding.btnClearFilter.setVisibility(fragment.getViewModel().hasFilter() ? View.VISIBLE : View.GONE);
                break;
            case 1:
                // Only a value equal to Boolean.TRUE shows the overlay, so null or any other value
                // hides it.
                binding.layoutLoading.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            case 2:
                // A null emission is treated as an empty list, so the loader below always receives
                // a list.
                List rows = value != null ? (List) value : kotlin.collections.CollectionsKt.emptyList();
                binding.btnClearFilter.setVisibility(fragment.getViewModel().hasFilter() ? View.VISIBLE : View.GONE);
                BloodPressureHistoryFragment.updateSelectionState(fragment);
                // BloodPressureListLoader gets the fragment and the possibly empty rows. The call
                // also receives the fragment's lifecycle scope and the IO dispatcher.
                m6.b_2.m(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), new BloodPressureListLoader(fragment, rows, null), 2);
                break;
            default:
                BloodPressureHistoryFragment.updateSelectionState(fragment);
                // Without an adapter, only the selection state is updated.
                if (fragment.historyAdapter != null) {
                    fragment.historyAdapter.notifyDataSetChanged();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
