/*
 * Defines the argument-free "qualification_destination" route that shows QualificationDestination.
 * Content fetches QualificationFormInitParams and ClickAction from the scope's dependency
 * container and takes the destinations navigator. It also opens String result recipients for the
 * exhibitor and event selection destinations, so Strings those screens send back through their
 * result-back navigators reach this screen.
 */
package app.navigation.destinations

import androidx.compose.runtime.Composable
import app.actions.ClickAction
import com.dravono.apps.feature.qualifiers.QualificationDestination
import com.dravono.apps.feature.qualifiers.QualificationFormInitParams
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object QualificationDestinationDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "qualification_destination"

    /**
     * With no path arguments, the route is just baseRoute.
     */
    override val route: String = baseRoute

    override fun toString(): String = "QualificationDestinationDestination"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Required dependencies are looked up in the scope's container by their class
        val dependencyContainer = buildDependencies()
        // A missing dependency makes these lookups throw.
        val initParams = dependencyContainer.require<QualificationFormInitParams>(false)
        val navigator = destinationsNavigator
        val clickAction = dependencyContainer.require<ClickAction>(false)
        // The destination type and String must match what ExhibitorSelectionDestinationDestination
        // sends back through its stringNavType navigator.
        val exhibitorResultRecipient = resultRecipient<ExhibitorSelectionDestinationDestination, String>(stringNavType)
        val eventResultRecipient = resultRecipient<EventSelectionDestinationDestination, String>(stringNavType)
        QualificationDestination(initParams, navigator, clickAction, exhibitorResultRecipient, eventResultRecipient)
    }
}
