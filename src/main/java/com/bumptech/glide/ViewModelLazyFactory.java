/*
 * create hands its arguments unchanged to d_2.d, which falls back to the fragment's default
 * view-model factory when factoryProducer is null. It returns a ViewModelLazy that builds the view
 * model only when its value is first read.
 */
package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Holder of androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy under the name the
 * shrunk sources use (same as d_2.d).
 */
public final class ViewModelLazyFactory {
    private ViewModelLazyFactory() {
    }

    public static <VM extends ViewModel> ViewModelLazy<VM> create(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return d_2.d(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
