/*
 * Defines a navigation destination that takes a list of EventInfoItem as its single "events" path
 * argument and shows EventSelectionDestination with it. buildRoute encodes the list into the route
 * with SimpleEventListNavTypes.instance, and both argsFrom overloads decode it with that same
 * instance, so encoding and decoding stay paired. The screen gets a result-back navigator typed
 * for String, so it can hand a String back to whichever destination opened it.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import androidx.compose.runtime.Composable
import app.eventinfo.EventInfoItem
import app.savedstate.SimpleEventListNavTypes
import com.dravono.apps.feature.qualifiers.EventSelectionDestination
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object EventSelectionDestinationDestination : BaseRoute(), TypedDestinationSpec<EventSelectionDestinationNavArgs> {
    override val baseRoute: String = "event_selection_destination"

    /**
     * The {events} placeholder name must match the key used in arguments, both argsFrom overloads
     * and buildRoute.
     */
    override val route: String = baseRoute + "/{events}"

    /**
     * When safeGet yields null the call throws a RuntimeException, because the argument is
     * mandatory.
     */
    override fun argsFrom(bundle: Bundle?): EventSelectionDestinationNavArgs {
        return EventSelectionDestinationNavArgs(SimpleEventListNavTypes.instance.safeGet(bundle, "events")
                ?: throw RuntimeException("'events' argument is mandatory, but was not present!"))
    }

    /**
     * Same lookup from a SavedStateHandle; a null result fails requireNotNull with an
     * IllegalArgumentException rather than the RuntimeException above.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): EventSelectionDestinationNavArgs =
        EventSelectionDestinationNavArgs(requireNotNull(SimpleEventListNavTypes.instance.get(savedStateHandle, "events")))

    /**
     * Converts typed args into a navigable Direction by delegating to buildRoute.
     */
    override fun invoke(navArgs: EventSelectionDestinationNavArgs): Direction {
        return buildRoute(navArgs.events)
    }

    /**
     * Typed with SimpleEventListNavTypes, the instance that reads the argument in argsFrom and encodes
     * it in buildRoute.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("events") { type = SimpleEventListNavTypes.instance })

    override fun toString(): String = "EventSelectionDestinationDestination"

    @Composable
    override fun DestinationScope<EventSelectionDestinationNavArgs>.Content() {
        // The first component of navArgs supplies the events list.
        val (events) = navArgs
        // stringNavType fixes the result type as String, which must match the resultRecipient type
        // declared by the receiving destination.
        EventSelectionDestination(events, resultBackNavigator(stringNavType))
    }

    /**
     * Starts from baseRoute rather than route, so the literal {events} placeholder never reaches
     * the Direction.
     */
    fun buildRoute(events: ArrayList<EventInfoItem>): Direction {
        val routeBuilder = StringBuilder(baseRoute)
        // The encoded list takes the placeholder's slot, giving
        // "event_selection_destination/<encoded events>".
        routeBuilder.append("/").append(SimpleEventListNavTypes.instance.serializeValue(events))
        return Direction(routeBuilder.toString())
    }
}
