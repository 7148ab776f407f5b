package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Holder of androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy under the name the
 * shrunk sources use: d(fragment, class, store, extras, factory) makes the ViewModelLazy it makes.
 */
public final class d_2 {

    private d_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <VM extends ViewModel> ViewModelLazy<VM> d(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        Function0 factory = factoryProducer != null ? factoryProducer : (Function0) fragment::getDefaultViewModelProviderFactory;
        return new ViewModelLazy<>(viewModelClass, storeProducer, factory, extrasProducer);
    }
}
