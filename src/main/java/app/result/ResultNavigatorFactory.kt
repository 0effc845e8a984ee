package app.result

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.savedstate2.SavedStateNavType
import com.ramcosta.composedestinations.result.ResultBackNavigator
import nav.destinations.ScreenDestination

/**
 * Makes a destination's [ResultBackNavigator] (compose-destinations' `ResultBackNavigatorImpl`,
 * here on the tree's own [SavedStateNavType]): the result goes into the previous entry's saved state
 * under the destination's result key, then the controller goes up.
 */
object ResultNavigatorFactory {
    fun <R> create(
        destination: ScreenDestination<*>,
        resultNavType: SavedStateNavType<R>,
        navController: NavController,
        navBackStackEntry: NavBackStackEntry,
    ): ResultBackNavigator<R> = object : ResultBackNavigator<R> {
        private val resultKey = "${destination::class.qualifiedName}@result"

        override fun navigateBack(result: R) {
            setResult(result)
            navigateBack()
        }

        override fun setResult(result: R) {
            navController.previousBackStackEntry?.savedStateHandle?.let { resultNavType.put(it, resultKey, result) }
        }

        override fun navigateBack() {
            navController.navigateUp()
        }
    }
}
