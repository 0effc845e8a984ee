package navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Stands for compose-destinations' `DestinationsNavigator` (the served library's), under the name
 * its callers give it. `isBackHandled`: the navigator went back within its graph (`navigateUp`);
 * false at the graph's start, where the caller closes the screen itself.
 */
typealias NavigationHandler = DestinationsNavigator

fun DestinationsNavigator.isBackHandled(): Boolean = navigateUp()
