package nav.engine

/**
 * The host's default transitions (compose-destinations' `NavHostAnimatedDestinationStyle`) under
 * the name `ComposableHost.composeDestinationHost` gives them: [transitions.RootRouteConfig].
 */
typealias NavHostEngine = transitions.RootRouteConfig
