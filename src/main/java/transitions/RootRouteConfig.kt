package transitions

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import nav.destinations.RouteTransitions

/**
 * Stands for compose-destinations' `NavHostAnimatedDestinationStyle` (the served library's): the
 * transitions a host graph gives its destinations by default.
 */
abstract class RootRouteConfig(style: NavHostAnimatedDestinationStyle) : RouteTransitions.RouteAnimation(style)
