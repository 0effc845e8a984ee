package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.model.SimpleExhibitorData
import app.savedstate.EventNavTypes
import app.navigation.destinations.ExhibitorSelectionDestination
import f8.u_2
import f8.v_2
import destinations.scope.b_2
import destinations.scope.f_2
import nav.destinations.a_2
import nav.destinations.g_2
import nav.destinations.o_2

object ExhibitorSelectionDestinationDestination : a_2(), o_2<ExhibitorSelectionDestinationNavArgs> {
    private val baseRoute: String = "exhibitor_selection_destination"

    /**
     * One path argument, giving "exhibitor_selection_destination/{bravano}".
     */
    private val route: String = h() + "/{bravano}"

    override fun h(): String = baseRoute

    override fun b(): String = route

    /**
     * Throws when the bundle lacks "bravano", since that argument is mandatory.
     */
    override fun g_5(bundle: Bundle): ExhibitorSelectionDestinationNavArgs {
        return ExhibitorSelectionDestinationNavArgs(EventNavTypes.instance.c(bundle, "bravano")
                ?: throw RuntimeException("'bravano' argument is mandatory, but was not present!"))
    }

    override fun invoke(navArgs: ExhibitorSelectionDestinationNavArgs): g_2 {
        return buildRoute(navArgs.bravano)
    }

    /**
     * Typed with EventNavTypes, the instance that reads the argument in g_5 and encodes it in
     * buildRoute.
     */
    override fun a(): List<u_2> = listOf(v_2.a("bravano") { d(EventNavTypes.instance) })

    override fun toString(): String = "ExhibitorSelectionDestinationDestination"

    @Composable
    override fun b_2<ExhibitorSelectionDestinationNavArgs>.j() {
        val (bravano) = f()
        ExhibitorSelectionDestination(bravano, f_2.a(this, pn.b_2.a()))
    }

    /**
     * Fills the {bravano} placeholder with the encoded list, giving
     * "exhibitor_selection_destination/<encoded bravano>".
     */
    fun buildRoute(bravano: ArrayList<SimpleExhibitorData>): g_2 {
        val routeBuilder = StringBuilder(h())
        routeBuilder.append("/").append(EventNavTypes.instance.j(bravano))
        return un.j_2.a(routeBuilder.toString())
    }
}
