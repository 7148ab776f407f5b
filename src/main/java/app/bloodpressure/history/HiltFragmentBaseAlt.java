package app.bloodpressure.history;

import androidx.viewbinding.ViewBinding;

/**
 * The Hilt base of BloodPressureSelectFragment: the same wiring as HiltFragmentBase.
 */
public abstract class HiltFragmentBaseAlt<T extends ViewBinding> extends HiltFragmentBase<T> {
}
