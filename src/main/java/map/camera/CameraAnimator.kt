package map.camera

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.b_2
import com.mapbox.maps.plugin.animation.i_2
import com.mapbox.maps.plugin.delegates.MapDelegateProvider
import map.options.CameraAnimatorOptions

/**
 * By default the transition factory is built from the same delegate provider.
 */
class CameraAnimator(
    delegateProvider: MapDelegateProvider,
    private var options: CameraAnimatorOptions,
    private val transitionFactory: TransitionFactory = TransitionFactory(delegateProvider),
) : PlayerInterface {

    /**
     * Plugin and map delegate are read from the provider once, at construction.
     */
    private val animationPlugin: b_2 = i_2.j(delegateProvider.mapPluginProviderDelegate)
    private val mapDelegate: MapboxMap = delegateProvider.mapCameraManagerDelegate

}
