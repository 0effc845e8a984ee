/*
 * Renders one destination inside an animated visibility scope. A DestinationScopeImpl is built
 * from the inputs and handed either to explicit content or to the destination's own content.
 */
package nav.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.route.ComposableContent
import destinations.scope.DestinationScopeImpl
import f8.f0_2
import f8.t1_2
import navigation.DependenciesContainerBuilder

@Composable
private fun <T> renderDestination(
    animatedVisibilityScope: AnimatedVisibilityScope,
    destination: ScreenDestination<T>,
    navController: t1_2,
    style: f0_2,
    dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
    content: ComposableContent<T>?,
) {
    // The keys match the constructor arguments, so the scope is rebuilt when any of them changes
    // and is reused across recompositions otherwise.
    val destinationScope = remember(
        destination,
        style,
        navController,
        animatedVisibilityScope,
        dependenciesContainerBuilder
    ) {
        DestinationScopeImpl(
            destination,
            style,
            navController,
            animatedVisibilityScope,
            dependenciesContainerBuilder
        )
    }

    // When content is non-null, it is used instead of the destination's own content.
    if (content != null) {
        content.content(destinationScope)
    } else {
        with(destination) { destinationScope.content() }
    }
}
