package nav.destinations

// Uses the start arguments when present, otherwise falls back to the plain route
fun <T : Any?> RootNavGraph<T>.resolveDestination(): RouteDestination {
        // The value is copied to a local so that the null check below can smart-cast it.
        val startRouteArgs = startRouteArgs
        val resolvedDestination = if (startRouteArgs != null) {
            parameterizedDestination().invoke(startRouteArgs)
        } else {
            fromRoute(route = parameterizedDestination().route)
        }

        return resolvedDestination
    }
