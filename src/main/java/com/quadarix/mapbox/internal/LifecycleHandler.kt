/*
 * Runs a callback when a map view's lifecycle reports destruction, by registering an observer on
 * that view that does nothing for every other lifecycle event.
 */
package com.quadarix.mapbox.internal

import android.app.Activity

import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLifecycleObserver
import com.mapbox.maps.plugin.lifecycle.lifecycle

fun handleOnDestroyed(map: MapView? = null, activity: Activity? = null, action: () -> Unit) {
    // With a null map no observer is registered, so action never runs.
    map?.let {
        it.lifecycle.registerLifecycleObserver(it, object : MapboxLifecycleObserver {
            override fun onStart() { }
            override fun onStop(){}
            override fun onResume(){}
            override fun onDestroy() { action() }
            override fun onLowMemory() {}
        })
    }
}
