package app.compose.route

import nav.destinations.Route
import androidx.navigation.NavDeepLink

// Deep links registered for the route's base route come first, followed by the route's own.
fun Route<*>.withManualCalls(manualComposableCalls: RouteRegistry?): List<NavDeepLink> =
    manualComposableCalls?.deepLinksFor(baseRoute)
        ?.plus(deepLinks) ?: deepLinks
