/*
 * Collects composable content, route animations and deep links in mutable maps keyed by route
 * string. build wraps the current maps into a RouteRegistry for lookup.
 */
package app.compose.route

import nav.destinations.ComposableHost
import nav.destinations.RouteTransitions.RouteAnimation
import androidx.navigation.NavDeepLink

class RouteRegistryBuilder(
    private val engineType: ComposableHost.Variant
) {

    private val contents = mutableMapOf<String, ComposableContent<*>>()
    private val animations = mutableMapOf<String, RouteAnimation>()
    private val deepLinks = mutableMapOf<String, List<NavDeepLink>>()

    fun build(): RouteRegistry =
        RouteRegistry(
            contents,
            animations,
            deepLinks
        )
}
