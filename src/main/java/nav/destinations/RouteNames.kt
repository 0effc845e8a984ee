package nav.destinations

import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

/**
 * Stands for compose-destinations' `Direction` (the served library's): a route to navigate to, its
 * arguments filled in. `ContentProvider` is the same under the name `Route.invoke` gives it.
 */
typealias RouteDestination = Direction

typealias ContentProvider = Direction

/** Stands for compose-destinations' `DirectionImpl`: the library's `Direction(route)`. */
fun RouteDestinationImpl(route: String): RouteDestination = Direction(route)

/** The route a root graph starts at (compose-destinations' `startRoute` of a host graph). */
fun <T> RootNavGraph<T>.parameterizedDestination(): Route<T> = startRoute

/**
 * Stands for compose-destinations' `DestinationStyle` (the served library's): how a destination is
 * shown, [style] being the library's. [Default] is `DestinationStyle.Default`, [RouteAnimation]
 * `DestinationStyle.Animated`.
 */
abstract class RouteTransitions(val style: DestinationStyle) {
    object Default : RouteTransitions(DestinationStyle.Default)

    abstract class RouteAnimation(style: DestinationStyle.Animated) : RouteTransitions(style)
}
