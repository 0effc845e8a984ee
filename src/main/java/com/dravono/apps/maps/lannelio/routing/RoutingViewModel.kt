/*
 * Holds the state of a two-field route picker. Each of the from and to entries is a text plus an
 * optional resolved target, and a list is shown below them. Editing a field's text clears that
 * entry's target and runs a repository search that fills the list. Picking a booth, an exhibitor
 * booth or the current location writes into whichever field has focus, so nothing is stored until
 * a field is focused. Once both entries hold a target, a route action is built into the state.
 * Every change replaces the single state flow value.
 */
package com.dravono.apps.maps.lannelio.routing

import androidx.lifecycle.ViewModel
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.maps.lannelio.location.PositionRepository
import app.lannelio.data.LanneLioRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class RoutingViewModel(
    private val initData: RoutingInitData,
    private val repository: LanneLioRepository,
    private val uiConverter: SearchResultMapper,
    private val stringResourceProvider: ResourceProvider,
    private val navigateActionRoutingConverter: DirectionsRouteMapper,
    private val positionRepository: PositionRepository,
) : ViewModel() {

    /**
     * Starts with empty inputs so that uiState exists before init runs; init then publishes the
     * resolved destination text.
     */
    private val mutableUiState: MutableStateFlow<DirectionsPickerState> =
        MutableStateFlow(
            DirectionsPickerState(
                TopSectionState(
                    "",
                    ""
                ),
                resolveSelectedMode()
            )
        )
    val uiState: StateFlow<DirectionsPickerState> = mutableUiState.asStateFlow()

    /**
     * Stays null until a field is focused; while it is null, picks are stored in neither entry.
     */
    private var focusedField: RouteField? = null
    private var fromLocation = LocationAndText()
    private var toLocation = LocationAndText()

    init {
        // A destination that cannot be resolved leaves the to field empty rather than failing.
        val destination = resolveDestination(initData.destination)
        if (destination != null) {
            toLocation = LocationAndText(destination.displayName, destination)
        }

        mutableUiState.value =
            DirectionsPickerState(
                TopSectionState(fromLocation.text, toLocation.text),
                resolveSelectedMode()
            )
    }

    /**
     * An unknown exhibitor and booth pair is ignored without any state change.
     */
    fun selectExhibitorBooth(exhibitorId: Int, boothId: Int) {
        val locationAndText = findBoothLocation(exhibitorId, boothId) ?: return
        onLocationPicked(locationAndText)
    }

    /**
     * Swaps whole entries, text and target together, so a resolved target moves with its text to
     * the other field.
     */
    fun swapLocations() {
        val t = toLocation
        toLocation = fromLocation
        fromLocation = t

        updateInputs {
            it.copy(
                toText = toLocation.text,
                fromText = fromLocation.text,
            )
        }

        // The focused field now shows the other entry's text, so its result list is refreshed for
        // that text.
        when (focusedField) {
            RouteField.TO_FIELD -> {
                search(toLocation.text)
            }

            RouteField.FROM_FIELD -> {
                search(fromLocation.text)
            }

            null -> {}
        }
    }

    fun onFromTextChanged(fromText: String) {
        // Typing discards any resolved target, so no new route is built until something is picked
        // again.
        fromLocation = LocationAndText(text = fromText, location = null)
        updateInputs {
            it.copy(
                fromText = fromText
            )
        }
        search(fromText)
    }

    fun focusFromField() {
        // Searching only when the focus changes avoids re-running the query when the same field is
        // focused again.
        if (focusedField != RouteField.FROM_FIELD) {
            focusedField = RouteField.FROM_FIELD
            search(fromLocation.text)
        }
    }

    fun onToTextChanged(toText: String) {
        toLocation = LocationAndText(text = toText, location = null)
        updateInputs {
            it.copy(
                toText = toText
            )
        }
        search(toText)
    }

    fun focusToField() {
        if (focusedField != RouteField.TO_FIELD) {
            focusedField = RouteField.TO_FIELD
            search(toLocation.text)
        }
    }

    /**
     * Uses a localized label and the user-position target, stored in whichever field has focus.
     */
    fun useCurrentLocation() {
        onLocationPicked(
            LocationAndText(
                stringResourceProvider.getString(ResourceIds.currentLocation),
                RouteTarget2.UserLocation
            )
        )
    }

    private fun search(query: String) {
        // A blank or whitespace-only query skips the repository and falls back to the
        // current-location choice, or to an empty list when no position is known.
        if (query.isBlank()) {
            updateState {
                it.copy(
                    bottomListState = resolveSelectedMode()
                )
            }
            return
        }
        // Runs on the caller's thread, with no coroutine, using the query without surrounding
        // spaces.
        val searchResponse = repository.search(query.trim())
        updateState {
            // NothingFound is shown only when both the booth and the bravano results are empty;
            // otherwise the merged results go to the UI as an immutable list.
            it.copy(
                bottomListState = if (searchResponse.booths.isEmpty() && searchResponse.bravano.isEmpty()) LocationSearchState.NothingFound
                else LocationSearchState.Found.Listed(uiConverter.mergeResults(searchResponse).toImmutableList())
            )
        }
    }

    /**
     * Example: with the to field focused and from already holding the user location, picking a
     * booth fills to, and because both targets are now set, a route from the user to that booth is
     * built.
     */
    private fun onLocationPicked(newLocationWithText: LocationAndText) {
        when (focusedField) {
            RouteField.TO_FIELD -> {
                toLocation = newLocationWithText
                updateInputs { it.copy(toText = newLocationWithText.text) }
            }

            RouteField.FROM_FIELD -> {
                fromLocation = newLocationWithText
                updateInputs { it.copy(fromText = newLocationWithText.text) }
            }

            null -> {}
        }
        // Runs even when no field is focused, and it only has an effect when both entries already
        // have targets.
        updateRoute(fromLocation.location, toLocation.location)
    }

    /**
     * Applies the transform to the current snapshot and publishes the result as the new value.
     */
    private fun updateState(function: (DirectionsPickerState) -> DirectionsPickerState) {
        mutableUiState.value = function.invoke(mutableUiState.value)
    }

    /**
     * Replaces only the top section, leaving the bottom list and the route action as they were.
     */
    private fun updateInputs(function: (TopSectionState) -> TopSectionState) {
        mutableUiState.value =
            mutableUiState.value.copy(
                topSectionState = function
                    .invoke(mutableUiState.value.topSectionState)
            )
    }

    /**
     * If either target is missing, the previous action is kept.
     */
    private fun updateRoute(from: RouteTarget2?, to: RouteTarget2?) {
        if (from != null && to != null) {
            updateState {
                it.copy(
                    action = navigateActionRoutingConverter.createRoute(from, to)
                )
            }
        }
    }

    // Offers the current location as a choice only when a position is known.
    private fun resolveSelectedMode(): LocationSearchState {
        return if (positionRepository.hasPosition()) LocationSearchState.Found.UserLocation
        else LocationSearchState.Empty
    }

    /**
     * The when is used as an expression, so these branches cover every RouteTarget form; a lookup
     * that finds nothing gives no destination.
     */
    private fun resolveDestination(destination: RouteTarget): RouteTarget2.NamedTarget? {
        return when (destination) {
            is RouteTarget.BoothLocator.WithExternalId -> repository.findBoothByExternalId(destination.externalId)
            is RouteTarget.BoothLocator.WithInternalId -> repository.findBoothById(destination.internalId)
            is RouteTarget.Exhibitor -> repository.findExhibitorBooth(
                destination.exhibitorExternalId,
                destination.boothExternalId,
            )
        }
    }

    /**
     * The label joins the exhibitor and booth names; for example, exhibitor X at booth 12 gives "X
     * - 12".
     */
    private fun findBoothLocation(exhibitorId: Int, boothId: Int): LocationAndText? {
        return repository.findExhibitorBoothById(exhibitorId, boothId)
            ?.let { LocationAndText(text = "${it.exhibitorName} - ${it.displayName}", location = it) }
    }

    /**
     * An unknown booth id is ignored; otherwise the booth's display name becomes the field text.
     */
    fun selectBooth(boothId: Int) {
        val booth = repository.findBoothById(boothId)
            ?: return
        onLocationPicked(LocationAndText(booth.displayName, booth))
    }

    /**
     * Creation takes only RoutingInitData, so the other constructor dependencies must come from
     * whatever implements this.
     */
    internal interface Factory {
        fun create(initData: RoutingInitData): RoutingViewModel
    }
}
