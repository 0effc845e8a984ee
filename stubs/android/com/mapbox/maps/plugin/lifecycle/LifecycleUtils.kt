/*
 * Stand-in for the Mapbox Maps SDK v11 lifecycle plugin (not served): a map view's lifecycle, to
 * which observers are registered; the view tells them when it is detached for good (destroyed).
 */
package com.mapbox.maps.plugin.lifecycle

import android.view.View
import com.mapbox.maps.MapboxLifecycleObserver
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

interface MapboxLifecyclePlugin {
    fun registerLifecycleObserver(mapView: View, observer: MapboxLifecycleObserver)
}

private object MapboxLifecyclePluginImpl : MapboxLifecyclePlugin {
    override fun registerLifecycleObserver(mapView: View, observer: MapboxLifecycleObserver) {
        mapView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = observer.onStart()

            override fun onViewDetachedFromWindow(v: View) {
                observer.onStop()
                observer.onDestroy()
                v.removeOnAttachStateChangeListener(this)
            }
        })
    }
}

val MapPluginProviderDelegate.lifecycle: MapboxLifecyclePlugin
    get() = MapboxLifecyclePluginImpl
