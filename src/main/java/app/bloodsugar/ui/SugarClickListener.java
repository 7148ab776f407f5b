/*
 * Handles clicks on the selected-readings screen and picks one of four actions by the id fixed at
 * construction. The actions are the time chart popup, exporting in a coroutine, a delete
 * confirmation dialog, and toggling the selection of every reading. The toggle sets the selected
 * flag on each holder in the view model's sugars list, then publishes that list again and sets the
 * selection flag so observers redraw.
 */
package app.bloodsugar.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;


import model.BloodSugarAppModelHolder;
import app.coroutines.LifecycleCoroutineScopes;
import app.dialog.file.DeleteFileDialog;
import app.ui.base.ViewBindingDialogFragment;
import app.util.collection.Reflection;

import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarHistoryViewModel;

import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class SugarClickListener implements android.view.View.OnClickListener {
    /**
     * 0 opens the popup, 1 exports and 2 shows the delete dialog; any other value, not only 3,
     * falls through to the select-all toggle.
     */
    public final int id;
    public final SelectedSugarFragment fragment;

    public SugarClickListener(final SelectedSugarFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final android.view.View view) {
        switch (this.id) {
            case 0:
                int newIndex = SelectedSugarFragment.DEFAULT_INDEX;
                // The popup is anchored on the clicked view and gets the type view model's current
                // order.
                this.fragment.showTimeChartPopup(view, this.fragment.getTypeViewModel().order);
                break;
            case 1:
                int newIndex2 = SelectedSugarFragment.DEFAULT_INDEX;
                // launchWhenStarted holds the export until the fragment's lifecycle is at least
                // STARTED, so it does not run while the screen is stopped.
                LifecycleCoroutineScopes.getLifecycleScope(this.fragment).launchWhenStarted((s, c) -> new ExportSelectedSugarsCoroutine(this.fragment).invoke((kotlin.coroutines.Continuation) c));
                break;
            case 2:
                int newIndex3 = SelectedSugarFragment.DEFAULT_INDEX;
                ViewBindingDialogFragment deleteFileDialog = new DeleteFileDialog();
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                // The dialog is shown in the child fragment manager, tagged with its class's
                // simple name, so it is tied to this fragment.
                deleteFileDialog.show(childFragmentManager, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                break;
            default:
                int newIndex5 = SelectedSugarFragment.DEFAULT_INDEX;
                SugarHistoryViewModel sugarHistoryViewModel = this.fragment.getSugarHistoryViewModel();
                boolean allSelected = sugarHistoryViewModel.allSelected();
                MutableLiveData mutableSelection = sugarHistoryViewModel.mutableSelection;
                MutableLiveData mutableSugars = sugarHistoryViewModel.mutableSugars;
                LiveData sugars = sugarHistoryViewModel.sugars;
                Object sugar;
                // Toggles between selecting and deselecting every record.
                if (allSelected) {
                    // A null list skips the loop here but still reaches setValue below, whereas
                    // the else branch returns early on null.
                    List list = (List) sugars.getValue();
                    if (list != null) {
                        Iterator iterator = ((Iterable) list).iterator();
                        while (iterator.hasNext()) {
                            ((BloodSugarAppModelHolder) iterator.next()).selected = false;
                        }
                    }
                    sugar = sugars.getValue();
                } else {
                    sugar = (List) sugars.getValue();
                    if (sugar == null) {
                        return;
                    }
                    Iterator iterator = ((Iterable) sugar).iterator();
                    // Example: three readings and allSelected() false; each of the three ends up
                    // with selected = true.
                    while (iterator.hasNext()) {
                        ((BloodSugarAppModelHolder) iterator.next()).selected = true;
                    }
                }

                // The same list object is published again so observers of mutableSugars see the
                // changed flags; setValue must be called on the main thread, which is where
                // onClick runs.
                mutableSugars.setValue(sugar);
                mutableSelection.setValue(Boolean.TRUE);
                break;
        }
    }
}
