/*
 * Delivers to each observer only values set after it registered. Every observer is wrapped in a
 * PendingObserver that forwards a change only after setValue marks it pending, which hides the
 * value LiveData replays on attach. PreferFirstObserver mode instead keeps a value set with no
 * observers for the next observe call.
 */
package app.livedata

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData to avoid firing an event when an observer is added into the LiveData.
 */
open class ConfigurableLiveData<T>(
    private val config: ObserverMode = ObserverMode.Normal
) : MutableLiveData<T>() {

    /**
     * Holds wrappers of the callers' observers; lookups compare the wrapped observer by identity,
     * so registering the same observer twice is ignored.
     */
    private val observers = ArraySet<PendingObserver<in T>>()
    private var dispatchPending: Boolean = false

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val exists = observers.any { it.observer === observer }
        if (exists.not()) {
            val pendingObserver = PendingObserver(observer)
            // Only the lifecycle-bound observe consumes this flag, giving the stored value to this
            // one new observer when it becomes active.
            if (dispatchPending) {
                dispatchPending = false
                pendingObserver.markPending()
            }
            observers.add(pendingObserver)
            super.observe(owner, pendingObserver)
        }
    }

    override fun observeForever(observer: Observer<in T>) {
        val observerExists = observers.any { it.observer === observer }
        if (observerExists.not()) {
            val pendingObserver = PendingObserver(observer)
            observers.add(pendingObserver)
            super.observeForever(pendingObserver)
        }
    }

    override fun removeObserver(observer: Observer<in T>) {
        if (observer is PendingObserver<*> && observers.remove(observer)) {
            super.removeObserver(observer)
        } else {
            // To unregister properly if the observer is a wrapper we need to find it first
            observers.find { it.observer == observer }?.let {
                observers.remove(it)
                super.removeObserver(it)
            }
        }
    }

    override fun setValue(value: T?) {
        if (config == ObserverMode.PreferFirstObserver && observers.isEmpty()) {
            dispatchPending = true
        }
        // Marking happens before super.setValue, so every current wrapper forwards this value
        // once. A wrapper added afterwards is not marked and skips the replay.
        observers.forEach { it.markPending() }
        super.setValue(value)
    }

    /** Sends a one-off event to the observers, from any thread. */
    fun sendEvent(value: T) {
        // postValue reaches setValue on the main thread.
        postValue(value)
    }

    private class PendingObserver<T>(
        val observer: Observer<T>
    ) : Observer<T> {
        private var pending = false

        fun markPending() {
            pending = true
        }

        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }
}
