package nav.destinations

/**
 * Wraps the raw route string without parsing or checking it.
 */
fun fromRoute(route: String): RouteDestination {
    return RouteDestinationImpl(route)
}
