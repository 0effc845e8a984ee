/*
 * Stand-in (Mapbox Maps SDK v11 is not served): `lifecycle.LifecycleUtils` stands for the Maps
 * SDK's lifecycle helper: a map view's lifecycle, to which observers are registered; the view tells
 * them when it is detached for good (destroyed).
 */
package lifecycle

import android.view.View
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLifecycleObserver

object LifecycleUtils {
    fun getLifecycle(mapView: MapView): MapLifecycle = MapLifecycle

    object MapLifecycle {
        fun registerLifecycleObserver(mapView: MapView, observer: MapboxLifecycleObserver) {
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
}
