package navgraphs

import app.eldalor.destinations.OfflineExhibitorSelectionDestination
import app.eldalor.destinations.OfflineQualificationDestinationDestination
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedRoute

/**
 * Stands for compose-destinations' generated `NavGraphs` (the code its KSP processor writes; not
 * here): the nav host graphs the activities host, written from their callers.
 * `offlineQualification`: the offline qualification form (`OfflineQualificationFormActivity`),
 * starting at the form, with the exhibitor picker it opens for a result.
 */
object NavGraphs {
    val offlineQualification = OfflineQualificationNavGraph
}

/** The generated graph object of `NavGraphs.offlineQualification`. */
object OfflineQualificationNavGraph : BaseRoute(), DirectionNavHostGraphSpec {

    override val route: String = "offline_qualification"

    override val startRoute: TypedRoute<Unit> = OfflineQualificationDestinationDestination

    override val defaultStartDirection: Direction = OfflineQualificationDestinationDestination

    override val destinations: List<TypedDestinationSpec<*>> = listOf(
        OfflineQualificationDestinationDestination,
        OfflineExhibitorSelectionDestination,
    )

    override val defaultTransitions: NavHostAnimatedDestinationStyle = DefaultFadingTransitions

    override fun toString(): String = "OfflineQualificationNavGraph"
}
