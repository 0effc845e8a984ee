/*
 * Camera player tied to one map. From the delegate provider it takes the camera animations plugin
 * and the camera manager. It keeps replaceable animator options. By default it builds its
 * TransitionFactory from the same provider.
 */
package map.camera

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.delegates.MapDelegateProvider
import map.options.CameraAnimatorOptions

class CameraAnimator(
    delegateProvider: MapDelegateProvider,
    private var options: CameraAnimatorOptions,
    private val transitionFactory: TransitionFactory = TransitionFactory(delegateProvider),
) : PlayerInterface {

    private val animationPlugin: CameraAnimationsPlugin = delegateProvider.mapPluginProviderDelegate.camera
    private val mapDelegate: MapboxMap = delegateProvider.mapCameraManagerDelegate

}
