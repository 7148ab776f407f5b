package app.dialog.file;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The filter sheet's creation-extras producer for the history's activity-scoped view model: the
 * activity's default extras (as ViewModelFactory).
 */
public final class DetailHostListener implements Function0<CreationExtras> {
    public final Fragment fragment;
    public final int kind;

    public DetailHostListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final CreationExtras invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
