/*
 * Read-only lookup of composable content, route animations and deep links, each keyed by route
 * string. Every getter returns null for a route with no entry, which withManualCalls treats as
 * having no extra deep links.
 */
package app.compose.route

import nav.destinations.RouteTransitions.RouteAnimation
import androidx.navigation.NavDeepLink

class RouteRegistry(
    private val map: Map<String, ComposableContent<*>>,
    private val animations: Map<String, RouteAnimation>,
    private val deepLinks: Map<String, List<NavDeepLink>>
) {
    fun contentFor(route: String): ComposableContent<*>? = map[route]
    fun animationFor(route: String): RouteAnimation? = animations[route]
    fun deepLinksFor(route: String): List<NavDeepLink>? = deepLinks[route]
}
