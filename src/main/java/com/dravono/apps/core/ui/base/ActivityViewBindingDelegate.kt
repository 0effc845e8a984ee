/*
 * Supplies an activity's view binding as a delegated read-only property and puts the binding's
 * root on screen. The delegate registers itself as a lifecycle observer when constructed. In
 * onCreate it inflates the binding unless getValue already did, sets the root as the content view,
 * and then stops observing. getValue inflates lazily on the main thread, so both paths share one
 * cached instance.
 */
package com.dravono.apps.core.ui.base

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates the activity's view binding and sets its root as the activity's
 * content view when the activity is created.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(
    private val activity: AppCompatActivity,
    private val initializer: (LayoutInflater) -> T
) : ReadOnlyProperty<AppCompatActivity, T>, DefaultLifecycleObserver {

    /**
     * Null until getValue or onCreate inflates it, whichever runs first; it is never reset
     * afterwards.
     */
    private var binding: T? = null

    init {
        // Registering in the constructor means onCreate reaches this delegate without the activity
        // forwarding the callback.
        activity.lifecycle.addObserver(this)
    }

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        if(binding == null) {
            // Only the first, inflating access is checked: off the main thread it throws instead
            // of inflating views. Once the binding exists, any thread gets the cached value.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalThreadStateException("This cannot be called from other threads. It should be on the main thread only.")
            }
            binding = initializer(thisRef.layoutInflater)
        }
        return binding!!
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (binding == null) {
            binding = initializer(activity.layoutInflater)
        }
        activity.setContentView(binding?.root!!)
        // Once the content view is set, no further callback is needed, so the observer detaches.
        // The empty overrides below only call their defaults.
        activity.lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
