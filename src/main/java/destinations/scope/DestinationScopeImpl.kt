/*
 * Assembles a concrete destination scope from constructor values, which fill the abstract members
 * of BaseDestinationScope.
 */
package destinations.scope

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import nav.destinations.ScreenDestination
import navigation.DependenciesContainerBuilder

/**
 * AnimatedVisibilityScope calls are delegated to the passed instance, so screens can animate
 * through this scope.
 */
internal class DestinationScopeImpl<T>(
    override val destination: ScreenDestination<T>,
    override val navBackStackEntry: NavBackStackEntry,
    override val navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    override val dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
) : BaseDestinationScope<T>(), DestinationScope<T>, AnimatedVisibilityScope by animatedVisibilityScope
