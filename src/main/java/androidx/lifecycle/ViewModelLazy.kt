/*
 * Lazily resolves a ViewModel of the given class on the first read of value. That read calls the
 * factory, store and extras producers in that order, builds a ViewModelProvider from them, fetches
 * the instance and caches it. Later reads return the cached instance, and isInitialized reports
 * whether a first read has stored one.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(viewModelClass: KClass<VM>, storeProducer: () -> ViewModelStore, factoryProducer: () -> ViewModelProvider.Factory, extrasProducer: () -> CreationExtras) : Lazy<VM> {
    private var cachedValue: VM? = null
    private val extrasProducer: () -> CreationExtras
    private val factoryProducer: () -> ViewModelProvider.Factory  = factoryProducer
    private val storeProducer: () -> ViewModelStore = storeProducer
    private val viewModelClass: KClass<VM> = viewModelClass

    override val value: VM
        get() {
            // Construction calls none of the producers; they run only on a read that finds the
            // cache empty.
            return this.cachedValue ?: run {
                val factory = this.factoryProducer.invoke()
                val store = this.storeProducer.invoke()
                val extras = this.extrasProducer.invoke()
                val provider = ViewModelProvider(
                    store,
                    factory,
                    extras
                )
                val vM = provider.get(this.viewModelClass.java)
                val obj = vM
                this.cachedValue = obj
                obj
            }
        }

    override fun isInitialized(): Boolean = this.cachedValue != null

    init {
        this.extrasProducer = extrasProducer
    }

}
