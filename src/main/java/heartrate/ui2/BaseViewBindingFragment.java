package heartrate.ui2;

import androidx.viewbinding.ViewBinding;

/**
 * Base of the camera measuring screen: a Hilt fragment with its view binding and no injected
 * fields, whose view models come from the Hilt factory.
 */
public abstract class BaseViewBindingFragment<T extends ViewBinding> extends HiltInjectedFragmentAlt<T> implements NoDependencyFragment {
}
