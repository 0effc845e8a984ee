/*
 * A route that groups screen destinations and nested graphs under a start route and a transition
 * config. Graphs have no nested graphs unless one overrides nestedGraphs.
 */
package nav.destinations

interface NavGraph<NAV_ARGS, START_ROUTE_NAV_ARGS> : Route<NAV_ARGS> {

    val startRoute: Route<START_ROUTE_NAV_ARGS>

    val destinations: List<ScreenDestination<*>>

    val routeConfig: RouteTransitions.RouteAnimation

    val nestedGraphs: List<NavGraph<*, *>>
        get() = emptyList()
}
