package nav.destinations

import com.ramcosta.composedestinations.spec.Direction
import transitions.RootRouteConfig

/**
 * A top-level graph whose navigation arguments are those of its start route. It narrows
 * routeConfig to RootRouteConfig, and its start arguments are null unless overridden.
 */
interface RootNavGraph<START_ROUTE_NAV_ARGS> : NavGraph<START_ROUTE_NAV_ARGS, START_ROUTE_NAV_ARGS> {
    override val routeConfig: RootRouteConfig
    val contentProvider: Direction

    val startRouteArgs: START_ROUTE_NAV_ARGS?
        get() = null
}
