package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Holder of androidx.fragment.app.FragmentViewModelLazyKt under the name the shrunk sources use:
 * d = createViewModelLazy(fragment, class, store, extras, factory).
 */
public final class d_2 {

    private d_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <VM extends ViewModel> Lazy<VM> d(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
