package nav.destinations

import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * Stands for compose-destinations' `DestinationStyle` (the served library's): how a destination is
 * shown, [style] being the library's. [Default] is `DestinationStyle.Default`, [RouteAnimation]
 * `DestinationStyle.Animated`.
 */
abstract class RouteTransitions(val style: DestinationStyle) {
    object Default : RouteTransitions(DestinationStyle.Default)

    abstract class RouteAnimation(style: DestinationStyle.Animated) : RouteTransitions(style)
}
