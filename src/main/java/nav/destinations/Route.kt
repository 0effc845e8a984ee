/*
 * A navigable route that turns typed arguments into a Direction through invoke. NAV_ARGS is
 * contravariant because it is only consumed. Deep links and arguments default to empty.
 */
package nav.destinations

import com.ramcosta.composedestinations.spec.Direction
import f8.e1_2
import f8.u_2

interface Route<in NAV_ARGS> {
    val baseRoute: String
    val route: String

    operator fun invoke(navArgs: NAV_ARGS): Direction

    val deepLinks: List<u_2>
        get() = emptyList()

    val arguments: List<e1_2>
        get() = emptyList()
}
