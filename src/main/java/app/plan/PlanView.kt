package app.plan

import android.view.View
import app.fplan.model.LanneLioLink
import app.fplan.model.LoadState
import app.fplan.model.Outcome
import app.fplan.model.QueryOption
import lordaTra.model.ExhibitorCategory
import lordaTra.model.LanneLioBooth
import lordaTra.model.LanneLioBounds
import lordaTra.model.LanneLioExhibitor
import lordaTra.model.LanneLioRouteWaypoint
import lordaTra.model.LanneLioZoomOptions
import kotlinx.coroutines.flow.g_2
import location.Coordinates
import provider.delegate.Controller

interface PlanView {
    fun addListener(listener: PlanListener)

    fun setPlanName(name: String?)

    val stateFlow: g_2<LoadState>

    /**
     * The suspending queries return their data wrapped in an Outcome.
     */
    suspend fun getCategories(): Outcome<List<ExhibitorCategory>>

    suspend fun getBooths(): Outcome<List<LanneLioBooth>>

    fun focusOn(nameOrExternalId: String)

    suspend fun getBravano(): Outcome<List<LanneLioExhibitor>>

    val view: View

    fun setLocationProvider(provider: Controller)

    fun hideDetails()

    fun focusOnPosition(position: Coordinates, focus: Boolean)

    fun selectMarker(nameOrExternalId: String)

    fun clearSelection()

    fun setWaypoints(waypoints: List<LanneLioRouteWaypoint>)

    fun reset()

    /**
     * Both arguments default to null, so fitBounds() can be called with none.
     */
    fun fitBounds(bounds: LanneLioBounds? = null, options: LanneLioZoomOptions? = null)

    fun highlightExternalIds(externalIds: List<String>)

    fun clearHighlights()

    /**
     * Every argument defaults to null; going by the comments below, a null argument leaves that
     * setting as it is.
     */
    fun reloadPlan(
        // the linked to current expo plan
        planLink: LanneLioLink? = null,

        // if not null , additional params to query
        additionalParams: List<QueryOption>? = null,

        // if not null , new controller for location monitoring
        locationProvider: Controller? = null,

        // if not null , new Listener
        messageListener: PlanListener? = null,

        // if true , the plan will be in debug mode
        isDebugModeEnabled: Boolean? = null,
    )


}
