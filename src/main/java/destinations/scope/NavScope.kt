package destinations.scope

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import nav.destinations.ScreenDestination

/**
 * Base scope that has the current navigation entry, its destination and the navController
 */
public interface NavScope<T> {
    /**
     * The [NavBackStackEntry] of the current destination.
     */
    val navBackStackEntry: NavBackStackEntry

    /**
     * The [NavController] this scope navigates with.
     */
    val navController: NavController

    /**
     * The current destination.
     */
    val destination: ScreenDestination<T>
}
