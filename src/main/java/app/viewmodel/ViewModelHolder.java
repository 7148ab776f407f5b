/*
 * Wraps an AdViewModel so ad loaders can reach its LiveData fields.
 */
package app.viewmodel;

public final class ViewModelHolder {
    public final AdViewModel viewModel;

    public ViewModelHolder(AdViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
