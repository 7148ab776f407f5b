package binding;

import androidx.viewbinding.ViewBinding;

/**
 * The binding type WeightBmiDetailActivity.createBinding declares; its
 * databinding.ActivityDetailWeightBmiBinding implements it.
 */
public interface BindingView extends ViewBinding {
}
