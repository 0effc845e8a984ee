package navigation

import destinations.scope.DestinationScope
import destinations.scope.NavScope

/**
 * A destination's dependencies (compose-destinations' `DestinationDependenciesContainer`, here over
 * the tree's own [DestinationScope]).
 */
interface DependenciesContainer

/** What a destination's dependencies are built on: its scope (compose-destinations' `DependenciesContainerBuilder`). */
interface DependenciesContainerBuilder<T> : NavScope<T>

/** The container of a destination [scope]. */
class DependenciesContainerImpl<T>(scope: DestinationScope<T>) :
    DependenciesContainer, DependenciesContainerBuilder<T>, NavScope<T> by scope
