package nav.destinations

import com.ramcosta.composedestinations.spec.Direction

// Uses the start arguments when present, otherwise falls back to the plain route
fun <T : Any?> RootNavGraph<T>.resolveDestination(): Direction {
        // The value is copied to a local so that the null check below can smart-cast it.
        val startRouteArgs = startRouteArgs
        val resolvedDestination = if (startRouteArgs != null) {
            startRoute.invoke(startRouteArgs)
        } else {
            fromRoute(route = startRoute.route)
        }

        return resolvedDestination
    }
