/*
 * Supplies a fragment's activityViewModels with the host activity's default creation extras, so
 * activity-scoped view models see the activity's saved state.
 */
package app.dialog.file;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The host activity's default creation extras, for a fragment's activityViewModels.
 */
public final class ActivityExtrasProducer implements Function0<CreationExtras> {
    public final Fragment fragment;
    /**
     * Stored but not read by invoke; every instance answers the same way.
     */
    public final int kind;

    public ActivityExtrasProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final CreationExtras invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may only run while it is attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
