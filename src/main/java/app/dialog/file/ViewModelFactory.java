package app.dialog.file;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * Creation-extras producer of a fragment's activity-scoped view model (fragment-ktx
 * activityViewModels()): the activity's default extras. kind is the id of the merged lambda; every
 * call site gives the same answer.
 */
public final class ViewModelFactory implements Function0<CreationExtras> {
    public final Fragment fragment;
    public final int kind;

    public ViewModelFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final CreationExtras invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
