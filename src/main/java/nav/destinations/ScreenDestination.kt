package nav.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import destinations.scope.DestinationScope

/**
 * A route that renders a composable screen and rebuilds its arguments from a possibly null Bundle.
 * Its transitions default to RouteTransitions.Default and its label to null.
 */
interface ScreenDestination<NAV_ARGS> : Route<NAV_ARGS> {

    fun parseArgs(bundle: Bundle?): NAV_ARGS

    @Composable
    fun DestinationScope<NAV_ARGS>.content()

    val transitions: RouteTransitions
        get() = RouteTransitions.Default

    val label: CharSequence?
        get() = null
}
