package nav.destinations

import transitions.RootRouteConfig

/**
 * The root graph's own args type is its start route's args type.
 */
interface RootNavGraph<START_ROUTE_NAV_ARGS> : NavGraph<START_ROUTE_NAV_ARGS, START_ROUTE_NAV_ARGS> {
    override val routeConfig: RootRouteConfig
    val contentProvider: ContentProvider

    val startRouteArgs: START_ROUTE_NAV_ARGS?
        get() = null
}
