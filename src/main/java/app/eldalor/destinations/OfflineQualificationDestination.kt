/*
 * Describes an argument-free destination that shows OfflineQualificationDestination. Its init
 * parameters and back handler come from the dependency container rather than the route, and it
 * listens for the String that OfflineExhibitorSelectionDestination sends back.
 */
package app.eldalor.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.dravono.apps.feature.scan.offline.qualification.OfflineFormInitParams
import com.dravono.apps.feature.scan.offline.qualification.OfflineQualificationDestination

object OfflineQualificationDestinationDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "eldalor/offline_qualification_destination"

    /**
     * The route equals baseRoute because this destination declares no navigation arguments.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer = buildDependencies()
        OfflineQualificationDestination(
            parameters = dependenciesContainer.require<OfflineFormInitParams>(),
            navigator = destinationsNavigator,
            onBackPressed = dependenciesContainer.require<() -> Unit>(),
            exhibitorResultRecipient = resultRecipient<OfflineExhibitorSelectionDestination, String>(stringNavType),
        )
    }

    override fun toString(): String = "OfflineQualificationDestinationDestination"
}
