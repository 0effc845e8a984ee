package destinations.scope

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import nav.destinations.ScreenDestination
import navigation.DependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Extends NavScope with a navigator, a dependency container and the parsed arguments, all derived
 * from the same back stack entry and controller.
 */
public interface DestinationScope<T> : NavScope<T> {

    /**
     * The [NavBackStackEntry] of the current destination.
     */
    override val navBackStackEntry: NavBackStackEntry

    /**
     * The [NavController] this scope navigates with.
     */
    override val navController: NavController

    /**
     * The current destination.
     */
    override val destination: ScreenDestination<T>

    /**
     * A [DestinationsNavigator] built on top of [navController].
     */
    val destinationsNavigator: DestinationsNavigator

    /**
     * Builds the dependencies container of this destination.
     */
    @Composable
    fun buildDependencies(): DependenciesContainer

    /**
     * The parsed navigation argument values passed to this Composable
     */
    val navArgs: T
}
