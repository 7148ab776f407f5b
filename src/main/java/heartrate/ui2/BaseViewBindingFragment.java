package heartrate.ui2;

import androidx.viewbinding.ViewBinding;

import app.base.fragment.BaseFragment;

/**
 * Base of the camera measuring screen: a BaseFragment with its view binding.
 */
public abstract class BaseViewBindingFragment<T extends ViewBinding> extends BaseFragment<T> {
}
