package app.navigation.destinations

import androidx.compose.runtime.Composable
import app.actions.ClickAction
import app.navigation.destinations.QualificationDestination
import com.dravono.apps.feature.qualifiers.QualificationFormInitParams
import rn.c_2
import app.result.l_2
import destinations.scope.b_2
import nav.destinations.a_2
import nav.destinations.h_2

object QualificationDestinationDestination : a_2(), h_2 {
    private val baseRoute: String = "qualification_destination"

    /**
     * With no path arguments, the route is just the base route.
     */
    private val route: String = h()

    override fun h(): String = baseRoute

    override fun b(): String = route

    override fun toString(): String = "QualificationDestinationDestination"

    @Composable
    override fun b_2<Unit>.j() {
        // Required dependencies are looked up in the scope's container by their class
        val dependencyContainer = e() as c_2
        // A null or wrongly typed lookup result makes these casts throw.
        val initParams = dependencyContainer.h(QualificationFormInitParams::class, false) as QualificationFormInitParams
        val navigator = d()
        val clickAction = dependencyContainer.h(ClickAction::class, false) as ClickAction
        // Recipients for results from the exhibitor and event selection screens, keyed by those
        // destination objects' classes.
        val exhibitorResultRecipient = l_2.d(a(), ExhibitorSelectionDestinationDestination::class, pn.b_2.a())
        val eventResultRecipient = l_2.d(a(), EventSelectionDestinationDestination::class, pn.b_2.a())
        QualificationDestination(initParams, navigator, clickAction, exhibitorResultRecipient, eventResultRecipient)
    }
}
