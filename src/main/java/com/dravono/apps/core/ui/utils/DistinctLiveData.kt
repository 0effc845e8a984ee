/*
 * Extends MutableLiveData so reading an unset value throws rather than returning null, and, when
 * distinct is true, drops setValue or postValue calls equal to the current value.
 */
package com.dravono.apps.core.ui.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class DistinctLiveData<T>(
    private val distinct: Boolean = false
) : MutableLiveData<T>() {

    /**
     * An unset value makes getValue throw, so the first write always counts as different; with
     * distinct on, setting 5 and then 5 notifies observers once.
     */
    private fun T.isDifferentFromCurrent() = try {
        value != this
    } catch (e: UninitializedPropertyAccessException) {
        true
    }

    override fun getValue(): T =
        super.getValue() ?: throw UninitializedPropertyAccessException("Value of the ${DistinctLiveData::class.java.name} hasn't been set yet!")

    @m60.e_2
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
    }

    override fun setValue(value: T) {
        if (distinct && !value.isDifferentFromCurrent()) {
            return
        }
        super.setValue(value)
    }

    override fun postValue(value: T) {
        // Compares with the value already set, not with a value still pending from an earlier
        // postValue.
        if (distinct && !value.isDifferentFromCurrent()) {
            return
        }
        super.postValue(value)
    }

    // Drops every observer previously registered for this owner before observing again.
    fun observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
        removeObservers(owner)
        observe(owner) { value ->
            when (value) {
                null -> error("${this::class.java.name} published null value!!")
                else -> observer(value)
            }
        }
    }

}
