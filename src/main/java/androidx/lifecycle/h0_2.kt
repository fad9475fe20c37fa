package androidx.lifecycle

import kotlin.reflect.KClass

/**
 * Creates the view model of class [i] on first access, using the store from [j]
 * and the factory from [k], and keeps it afterwards.
 */
class h0_2<VM : ViewModel> : Lazy<VM> {

    @JvmField
    var l: VM? = null
    @JvmField
    val i: KClass<VM>
    @JvmField
    val j: () -> ViewModelStore
    @JvmField
    val k: () -> ViewModelProvider.Factory

    override val value: VM
        get() {
            // A cached model skips the store and factory lookups on later reads.
            val viewModel = l
            return if (viewModel == null) {
                // The factory producer runs before the store producer.
                val factory = k()
                val store = j()
                ViewModelProvider(store, factory).get(
                    i.java
                ).also {
                    // Cached only after the provider returns, so a failed lookup is tried again on
                    // the next read.
                    l = it
                }
            } else {
                viewModel
            }
        }

    /**
     * True only after value has been read successfully once.
     */
    override fun isInitialized(): Boolean = l != null

    constructor(
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory
    ) {
        this.i = viewModelClass
        this.j = storeProducer
        this.k = factoryProducer
    }
}
