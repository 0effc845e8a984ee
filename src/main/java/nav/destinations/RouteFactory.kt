/*
 * Wraps a route string as a Direction without checking or changing it.
 */
package nav.destinations

import com.ramcosta.composedestinations.spec.Direction

fun fromRoute(route: String): Direction {
    return Direction(route)
}
