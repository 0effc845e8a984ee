/*
 * Declares the app's main navigation graph: its route name, its fading default transitions, the
 * three destinations it holds, and a start direction derived from the qualification destination.
 */
package app.navigation2

import app.navigation.destinations.EventSelectionDestinationDestination
import app.navigation.destinations.ExhibitorSelectionDestinationDestination
import app.navigation.destinations.QualificationDestinationDestination
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedRoute

object MainNavGraph : BaseRoute(), DirectionNavHostGraphSpec {

    /**
     * The start destination; it is also one of the three entries of destinations.
     */
    override val startRoute: TypedRoute<Unit> = QualificationDestinationDestination

    /**
     * startRoute takes no arguments, so invoking it with Unit yields the direction the host opens
     * first.
     */
    override val defaultStartDirection: Direction = startRoute(Unit)

    override val defaultTransitions: NavHostAnimatedDestinationStyle = DefaultFadingTransitions

    override val route: String = "main"

    /**
     * The start destination comes from startRoute, not from its position in this list.
     */
    override val destinations: List<TypedDestinationSpec<*>> = listOf(
        EventSelectionDestinationDestination,
        ExhibitorSelectionDestinationDestination,
        QualificationDestinationDestination,
    )

    /**
     * Returns a fixed name instead of the default object description, so logs show MainNavGraph.
     */
    override fun toString(): String = "MainNavGraph"
}
