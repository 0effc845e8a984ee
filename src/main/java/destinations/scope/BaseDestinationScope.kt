/*
 * Supplies the shared behaviour of a destination scope from the three values a subclass provides:
 * destination, back stack entry and nav controller. It parses navigation arguments once, wraps the
 * controller in a navigator and builds a per-entry dependencies container in Compose.
 */
package destinations.scope

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import navigation.DependenciesContainer
import navigation.DependenciesContainerBuilder
import navigation.DependenciesContainerImpl
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import navigator.NavigatorFactory

internal abstract class BaseDestinationScope<T> : DestinationScope<T> {

    /**
     * Parsed on first read and then cached; with NONE mode there is no locking, so the first read
     * should happen on one thread.
     */
    override val navArgs: T by lazy(LazyThreadSafetyMode.NONE) {
        destination.parseArgs(navBackStackEntry.arguments)
    }

    /**
     * Each read calls NavigatorFactory.create again, because the getter caches nothing.
     */
    override val destinationsNavigator: DestinationsNavigator
        get() = NavigatorFactory.create(navController)

    /**
     * The container is remembered per back stack entry, but the builder runs on every composition
     * against that same container.
     */
    @Composable
    override fun buildDependencies(): DependenciesContainer {

        // The unchecked cast widens T to Any? only so the container can accept any scope.
        @Suppress("UNCHECKED_CAST")
        val scopeDependencies = remember(navBackStackEntry) { // We use navBackStackEntry as a key so the remember function executes
                                                            // whenever the navBackStackEntry of this scope's destination changes
            DependenciesContainerImpl(this as DestinationScope<Any?>)
        }

        dependenciesContainerBuilder.invoke(scopeDependencies)

        return scopeDependencies
    }
    private val isResumed: () -> Boolean = {
        navBackStackEntry.lifecycle.currentState == Lifecycle.State.RESUMED
    }

    /**
     * Configures the container built by [buildDependencies].
     */
    abstract val dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit
}
