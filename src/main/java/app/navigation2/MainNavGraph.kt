package app.navigation2

import app.navigation.destinations.EventSelectionDestination
import app.navigation.destinations.ExhibitorSelectionDestination
import app.navigation.destinations.QualificationDestination
import nav.destinations.g_2
import nav.destinations.k_2
import nav.destinations.n_2
import nav.destinations.o_2
import nav.destinations.r_2

object MainNavGraph : un.a_2(), k_2 {

    /**
     * The start destination; it is also one of the three entries returned by n().
     */
    private val startRoute: r_2<Unit> = QualificationDestination

    private val defaultDirection: g_2 = n_2.a(this)

    private val routeConfig: en.a_2 = fn.c_2.a

    private val route: String = "main"

    override fun b(): String = route

    override fun k(): r_2<Unit> = startRoute

    override fun l(): g_2 = defaultDirection

    override fun n(): List<o_2<*>> = listOf(
        EventSelectionDestination,
        ExhibitorSelectionDestination,
        QualificationDestination,
    )

    override fun e(): en.a_2 = routeConfig

    /**
     * Fixed text instead of the default class@hash form, so logs show a stable name.
     */
    override fun toString(): String = "MainNavGraph"
}
