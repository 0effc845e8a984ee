package nav.destinations

interface ParameterizedDestination : RootNavGraph<Unit>, RouteDestination {

    override fun invoke(navArgs: Unit): RouteDestination = this

    /**
     * The start arguments are always Unit and the route is always baseRoute.
     */
    override val startRouteArgs: Unit
        get() = Unit

    override val route: String
        get() = baseRoute
}
