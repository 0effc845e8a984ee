/*
 * A Unit-argument root graph that is its own Direction. Its route is baseRoute, and its start
 * arguments are always Unit.
 */
package nav.destinations

import com.ramcosta.composedestinations.spec.Direction

interface ParameterizedDestination : RootNavGraph<Unit>, Direction {

    override fun invoke(navArgs: Unit): Direction = this

    override val startRouteArgs: Unit
        get() = Unit

    override val route: String
        get() = baseRoute
}
