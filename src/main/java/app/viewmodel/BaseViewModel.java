/*
 * Common base for the app's view models. It requires a non-null SavedStateHandle but keeps no
 * reference to it.
 */
package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import checks.AppUtils;

public abstract class BaseViewModel extends ViewModel {
    public BaseViewModel(SavedStateHandle savedStateHandle) {
        super();
        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
    }
}
