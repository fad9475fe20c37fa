package com.velnofen.quotelab.util

import androidx.fragment.app.Fragment
import quote.repo.UiObserver
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value held for a fragment's view: once each view lifecycle ends, the value is cleared
 * (UiObserver kind 6 registers the clearing observer on every new view lifecycle).
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    @JvmField
    var value: T? = null

    init {
        fragment.viewLifecycleOwnerLiveData.observe(fragment, UiObserver(this))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read outside the view's lifetime")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
