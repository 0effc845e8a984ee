/*
 * Drives the route picker's two text fields. Typing into the focused field searches the venue's
 * places, and picking a result or the device position fixes that end. Each change to an end or to
 * the stairs option asks for a route once both ends are fixed. from, to, focusedField and
 * lastResults hold the picker's working state beside the observed screen state, whose texts mirror
 * the picks. Routes and failures leave as one-off events rather than as state.
 */
package directions

import androidx.lifecycle.LiveData
import app.livedata.ConfigurableLiveData
import app.livedata.ObserverMode
import com.dravono.apps.R
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.maps.SearchLocation
import com.dravono.apps.maps.logic.LocationSearchUseCase
import com.dravono.apps.maps.logic.QuadaRixRepository
import com.dravono.apps.maps.positioning.UserPositionRepository
import com.quadarix.core.MPDirectionsService
import com.quadarix.core.MPPoint
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The route picker: the destination comes filled in, the other end is searched among the venue's
 * places (or is the device's own position), and once both ends are picked the route between them
 * is asked for and handed on.
 */
class DirectionsViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val initData: DirectionsInitData,
    private val quadaRixRepository: QuadaRixRepository,
    private val searchUseCase: LocationSearchUseCase,
    private val positionRepository: UserPositionRepository,
    private val stringResourceProvider: ResourceProvider,
) : BaseViewModel<DirectionsPickerState>(baseDependencies) {

    /**
     * Which field the result list currently serves; picks land in that field.
     */
    private enum class Field { FROM, TO }

    private val eventsMutable = ConfigurableLiveData<DirectionsPickerEvent>(config = ObserverMode.PreferFirstObserver)
    val events: LiveData<DirectionsPickerEvent> = eventsMutable

    /**
     * from and to are the picked ends. Each goes back to null when its field's text is edited away
     * from the picked name, so a half-typed end never reaches requestRoute.
     */
    private var focusedField: Field? = null
    private var from: PickerLocation? = null
    private var to: PickerLocation? = null
    /**
     * The locations last shown in the list, which setLocationById matches against.
     */
    private var lastResults: List<PickerLocation> = emptyList()

    init {
        // An unknown destination leaves the To field blank, to be searched like the other.
        to = quadaRixRepository.getLocationById(initData.toPlaceId)
            ?.let { PickerLocation.SearchLocationWrapper(SearchLocation(it.locationId, it.name, null)) }
        setInitialState(DirectionsPickerState("", to?.let(::textOf).orEmpty(), false, SearchState.EmptyState))
    }

    fun selectFromField() = focus(Field.FROM)

    fun selectToField() = focus(Field.TO)

    fun setFromText(text: String) {
        // The text of the picked place (written back by render) keeps the pick.
        if (text == state.fromText) return
        // Any other text drops the pick, so no route is asked for until something is picked again.
        // For example, after picking Hall A, typing Hall A2 clears from and searches Hall A2.
        from = null
        updateState(state.copy(fromText = text))
        search(text)
    }

    fun setToText(text: String) {
        if (text == state.toText) return
        to = null
        updateState(state.copy(toText = text))
        search(text)
    }

    fun setChecked(avoidStairs: Boolean) {
        updateState(state.copy(avoidStairs = avoidStairs))
        requestRoute()
    }

    fun swapLocations() {
        // also reads the old to before its block runs, so with from = A and to = B, to becomes A
        // and from becomes B.
        from = to.also { to = from }
        updateState(state.copy(fromText = state.toText, toText = state.fromText))
        // The focused field's text has just changed, so its list is searched again.
        when (focusedField) {
            Field.FROM -> search(state.fromText)
            Field.TO -> search(state.toText)
            null -> Unit
        }
        requestRoute()
    }

    fun setLocationById(locationId: String) {
        // Only search results can be picked by id; the device position and ids not in the last
        // list are ignored.
        val picked = lastResults.firstOrNull {
            it is PickerLocation.SearchLocationWrapper && it.searchLocation.id == locationId
        } ?: return
        pick(picked)
    }

    fun useCurrentLocation() = pick(PickerLocation.MyLocation)

    private fun focus(field: Field) {
        // Refocusing the same field leaves its list as it is.
        if (focusedField == field) return
        focusedField = field
        search(if (field == Field.FROM) state.fromText else state.toText)
    }

    private fun pick(location: PickerLocation) {
        // With no field focused the pick has nowhere to go.
        when (focusedField) {
            Field.FROM -> {
                from = location
                // Writing the picked name as the field's text makes the echo through setFromText
                // or setToText return early, and the emptied list closes the results.
                updateState(state.copy(fromText = textOf(location), bottomListState = SearchState.EmptyState))
            }
            Field.TO -> {
                to = location
                updateState(state.copy(toText = textOf(location), bottomListState = SearchState.EmptyState))
            }
            null -> return
        }
        requestRoute()
    }

    private fun search(query: String) {
        // A blank field offers the device's own location, where one is known.
        if (query.isBlank()) {
            lastResults = if (positionRepository.hasPosition()) listOf(PickerLocation.MyLocation) else emptyList()
            showResults()
            return
        }
        // Null bounds are passed when the venue isn't found.
        val bounds = quadaRixRepository.getVenueById(initData.venueId)?.bounds
        // Each successful search replaces the whole list.
        subscribeOnSuccess(searchUseCase.searchLocations(query.trim(), 15, bounds)) { locations ->
            lastResults = locations.map { PickerLocation.SearchLocationWrapper(it) }
            showResults(nothingFound = lastResults.isEmpty())
        }
    }

    private fun showResults(nothingFound: Boolean = false) {
        // NothingFoundState comes only from a typed search with no hits; a blank field with no
        // known position gives EmptyState instead.
        val list = when {
            nothingFound -> SearchState.NothingFoundState
            lastResults.isEmpty() -> SearchState.EmptyState
            else -> SearchState.ResultsState(lastResults)
        }
        updateState(state.copy(bottomListState = list))
    }

    private fun textOf(location: PickerLocation): String = when (location) {
        is PickerLocation.SearchLocationWrapper -> location.searchLocation.name
        PickerLocation.MyLocation -> stringResourceProvider.getString(ResourceIds.currentLocation)
    }

    /**
     * A place's point is looked up again by id, so a place no longer known yields null, as does
     * MyLocation with no position.
     */
    private fun pointOf(location: PickerLocation): MPPoint? = when (location) {
        is PickerLocation.SearchLocationWrapper -> quadaRixRepository.getLocationById(location.searchLocation.id)?.point
        PickerLocation.MyLocation -> positionRepository.getPosition()
    }

    private fun requestRoute() {
        // A route needs both ends.
        val fromLocation = from ?: return
        val toLocation = to ?: return
        val origin = pointOf(fromLocation)
        val destination = pointOf(toLocation)
        // An end without a point stops here with a message instead of a query.
        if (origin == null || destination == null) {
            eventsMutable.setValue(DirectionsPickerEvent.ShowSnackBar(ResourceIds.locationUnavailableMessage))
            return
        }
        val fromPoint = PointWithName(origin, textOf(fromLocation))
        val toPoint = PointWithName(destination, textOf(toLocation))
        // A new service for each request carries the current stairs setting.
        MPDirectionsService().apply {
            setAvoidStairs(state.avoidStairs)
            // postValue, usable from any thread, delivers the route, or the not-found message when
            // the listener gets a null route.
            setRouteResultListener { route, _ ->
                eventsMutable.postValue(
                    if (route != null) DirectionsPickerEvent.ShowRoute(fromPoint, toPoint, route)
                    else DirectionsPickerEvent.ShowSnackBar(R.string.routeNotFound)
                )
            }
        }.query(origin, destination)
    }

    /**
     * Dagger supplies every constructor argument except initData, which callers pass to create.
     */
    @AssistedFactory
    interface Factory {
        fun create(initData: DirectionsInitData): DirectionsViewModel
    }
}
