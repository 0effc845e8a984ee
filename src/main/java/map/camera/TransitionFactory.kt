/*
 * Builds camera transitions for one map. It holds the map's camera manager, its camera animations
 * plugin and two cubic-Bezier easing curves.
 */
package map.camera

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.delegates.MapDelegateProvider

class TransitionFactory(mapDelegateProvider: MapDelegateProvider) {
    private companion object {
        /**
         * The control points (0,0) and (1,1) lie on the diagonal, so the curve is a straight line
         * and progress moves evenly with time.
         */
        private val LINEAR_EASING: Interpolator = PathInterpolatorCompat.create(0f, 0f, 1f, 1f)

        /**
         * The control points (0.4,0) and (0.4,1) make the slope zero at both ends, so motion
         * starts and finishes slowly.
         */
        private val STANDARD_EASING: Interpolator = PathInterpolatorCompat.create(0.4f, 0f, 0.4f, 1f)
    }

    private val mapDelegate: MapboxMap = mapDelegateProvider.mapCameraManagerDelegate
    private val animationPlugin: CameraAnimationsPlugin = mapDelegateProvider.mapPluginProviderDelegate.camera

}
