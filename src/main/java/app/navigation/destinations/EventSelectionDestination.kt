package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.eventinfo.EventInfoItem
import app.savedstate.SimpleEventListNavTypes
import app.navigation.destinations.EventSelectionDestination
import f8.u_2
import f8.v_2
import destinations.scope.b_2
import destinations.scope.f_2
import nav.destinations.a_2
import nav.destinations.g_2
import nav.destinations.o_2

object EventSelectionDestinationDestination : a_2(), o_2<EventSelectionDestinationNavArgs> {
    private val baseRoute: String = "event_selection_destination"

    /**
     * One path argument, giving "event_selection_destination/{events}".
     */
    private val route: String = h() + "/{events}"

    override fun h(): String = baseRoute

    override fun b(): String = route

    /**
     * Throws when the bundle lacks "events", since that argument is mandatory.
     */
    override fun g_5(bundle: Bundle): EventSelectionDestinationNavArgs {
        return EventSelectionDestinationNavArgs(SimpleEventListNavTypes.instance.c(bundle, "events")
                ?: throw RuntimeException("'events' argument is mandatory, but was not present!"))
    }

    override fun invoke(navArgs: EventSelectionDestinationNavArgs): g_2 {
        return buildRoute(navArgs.events)
    }

    /**
     * Typed with SimpleEventListNavTypes, the instance that reads the argument in g_5 and encodes
     * it in buildRoute.
     */
    override fun a(): List<u_2> = listOf(v_2.a("events") { d(SimpleEventListNavTypes.instance) })

    override fun toString(): String = "EventSelectionDestinationDestination"

    @Composable
    override fun b_2<EventSelectionDestinationNavArgs>.j() {
        val (events) = f()
        EventSelectionDestination(events, f_2.a(this, pn.b_2.a()))
    }

    /**
     * Fills the {events} placeholder with the encoded list, giving
     * "event_selection_destination/<encoded events>".
     */
    fun buildRoute(events: ArrayList<EventInfoItem>): g_2 {
        val routeBuilder = StringBuilder(h())
        routeBuilder.append("/").append(SimpleEventListNavTypes.instance.j(events))
        return un.j_2.a(routeBuilder.toString())
    }
}
