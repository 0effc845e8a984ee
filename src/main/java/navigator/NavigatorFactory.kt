/*
 * Wraps a NavController in compose-destinations' typed navigator so that callers navigate by
 * destination specs instead of raw routes.
 */
package navigator

import androidx.navigation.NavController
import com.ramcosta.composedestinations.utils.toDestinationsNavigator
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** A destination's navigator: compose-destinations' `DestinationsNavController` over [NavController]. */
object NavigatorFactory {
    fun create(navController: NavController): DestinationsNavigator = navController.toDestinationsNavigator()
}
