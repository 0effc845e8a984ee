/*
 * Defines the exhibitor selection destination, which carries a list of SimpleExhibitorData as its
 * "bravano" path argument and shows ExhibitorSelectionDestination with it. invoke hands the list
 * to buildRoute, which encodes it with EventNavTypes.instance into a Direction; when the route
 * opens, argsFrom decodes it again from a Bundle or SavedStateHandle with that same instance.
 * Content passes the list plus a String result-back navigator, and
 * QualificationDestinationDestination registers the matching String recipient for this
 * destination, so the String the screen sends back arrives there.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import androidx.compose.runtime.Composable
import app.model.SimpleExhibitorData
import app.savedstate.EventNavTypes
import com.dravono.apps.feature.qualifiers.ExhibitorSelectionDestination
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object ExhibitorSelectionDestinationDestination : BaseRoute(), TypedDestinationSpec<ExhibitorSelectionDestinationNavArgs> {
    override val baseRoute: String = "exhibitor_selection_destination"

    /**
     * One path argument, giving "exhibitor_selection_destination/{bravano}".
     */
    override val route: String = baseRoute + "/{bravano}"

    /**
     * Throws when the bundle lacks "bravano", since that argument is mandatory.
     */
    override fun argsFrom(bundle: Bundle?): ExhibitorSelectionDestinationNavArgs {
        return ExhibitorSelectionDestinationNavArgs(EventNavTypes.instance.safeGet(bundle, "bravano")
                ?: throw RuntimeException("'bravano' argument is mandatory, but was not present!"))
    }

    /**
     * Unlike the Bundle overload there is no custom message: a missing value fails requireNotNull
     * with an IllegalArgumentException.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ExhibitorSelectionDestinationNavArgs =
        ExhibitorSelectionDestinationNavArgs(requireNotNull(EventNavTypes.instance.get(savedStateHandle, "bravano")))

    /**
     * The Direction produced here is exactly the one buildRoute gives for the same list.
     */
    override fun invoke(navArgs: ExhibitorSelectionDestinationNavArgs): Direction {
        return buildRoute(navArgs.bravano)
    }

    /**
     * Typed with EventNavTypes, the instance that reads the argument in argsFrom and encodes it in
     * buildRoute.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("bravano") { type = EventNavTypes.instance })

    override fun toString(): String = "ExhibitorSelectionDestinationDestination"

    @Composable
    override fun DestinationScope<ExhibitorSelectionDestinationNavArgs>.Content() {
        // Unpacks the list from navArgs through its first component.
        val (bravano) = navArgs
        // The String result channel must stay in step with
        // resultRecipient<ExhibitorSelectionDestinationDestination, String> on the receiving side.
        ExhibitorSelectionDestination(bravano, resultBackNavigator(stringNavType))
    }

    /**
     * Fills the {bravano} placeholder with the encoded list, giving
     * "exhibitor_selection_destination/<encoded bravano>".
     */
    fun buildRoute(bravano: ArrayList<SimpleExhibitorData>): Direction {
        // Building from baseRoute keeps the {bravano} placeholder out of the resulting Direction.
        val routeBuilder = StringBuilder(baseRoute)
        routeBuilder.append("/").append(EventNavTypes.instance.serializeValue(bravano))
        return Direction(routeBuilder.toString())
    }
}
