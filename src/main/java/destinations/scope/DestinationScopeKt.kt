/*
 * Offers a composable helper that builds a result back navigator from any navigation scope.
 */
package destinations.scope

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.result.ResultBackNavigator
import app.result.ResultNavigatorFactory
import app.savedstate2.SavedStateNavType

@Composable
public fun <R> NavScope<*>.resultBackNavigator(
    resultNavType: SavedStateNavType<R>
): ResultBackNavigator<R> {

    // Passes the scope's destination, controller and entry along with the result type to the
    // factory.
    return ResultNavigatorFactory.create(
        destination,
        resultNavType,
        navController,
        navBackStackEntry
    )
}
