/*
 * Drives the routing view model over in-memory exhibitor and booth data. The destination booth
 * fills the "to" text, and a query typed into the focused "from" field is searched. A picked
 * result or the current position then becomes the start of the route action. Each test builds its
 * own view model over the same storage, so the expected labels and ids can be written out in full.
 */
package com.dravono.apps.maps.lannelio.routing

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.lannelio.data.LanneLioRepository
import app.lannelio.data.LanneLioStorage
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.maps.lannelio.location.PositionRepository
import location.Coordinates
import lordaTra.model.LanneLioBooth
import lordaTra.model.LanneLioExhibitor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoutingViewModelTest {
    /**
     * Holds one exhibitor, id 10, standing at booth 2 ("C7"), and booth 1 ("A12"), which both
     * tests route to; the search below reaches C7 through the exhibitor's booth list.
     */
    private val storage = LanneLioStorage().apply {
        setLoadedData(
            bravano = listOf(LanneLioExhibitor(id = 10, name = "North Stand", externalId = "ex-north", booths = listOf(2))),
            booths = listOf(
                LanneLioBooth(id = 1, name = "A12", externalId = "booth-a12"),
                LanneLioBooth(id = 2, name = "C7", externalId = "booth-c7"),
            ),
            categories = emptyList(),
        )
    }
    /**
     * Shared with the view model, so a test can set a position before building it, as the second
     * test does.
     */
    private val positions = PositionRepository()

    /**
     * Uses the real mappers and a resource provider over the Robolectric application's resources,
     * so the texts checked are those the conversion code produces.
     */
    private fun viewModel(destination: RouteTarget) = RoutingViewModel(
        initData = RoutingInitData(destination),
        repository = LanneLioRepository(storage),
        uiConverter = SearchResultMapper(),
        stringResourceProvider = ResourceProvider(ApplicationProvider.getApplicationContext<Context>().resources),
        navigateActionRoutingConverter = DirectionsRouteMapper(),
        positionRepository = positions,
    )

    @Test
    fun searchingTheStartAndPickingAnExhibitorBoothGivesABoothToBoothRoute() {
        // Looked up by external id here and by internal id 1 in the other test; both resolve to
        // booth "A12".
        val vm = viewModel(RouteTarget.BoothLocator.WithExternalId("booth-a12"))
        assertEquals("A12", vm.uiState.value.topSectionState.toText)

        // Both tests focus the from field before typing, so the query is searched as the start of
        // the route.
        vm.focusFromField()
        vm.onFromTextChanged("north")
        // The cast throws ClassCastException, failing the test, if the search gives any state
        // other than a listed one; "north" matches "North Stand" despite the different case.
        val found = vm.uiState.value.bottomListState as LocationSearchState.Found.Listed
        // The hit pairs the exhibitor with its booth: it is listed as "North Stand, C7", while
        // after selection the from text reads "North Stand - C7".
        assertEquals(
            listOf(SearchLocationState.SearchLocationWrapper(RoutingDestination.ExhibitorWithBooth(10, "North Stand, C7", 2, "C7"))),
            found.results,
        )

        vm.selectExhibitorBooth(exhibitorId = 10, boothId = 2)
        assertEquals("North Stand - C7", vm.uiState.value.topSectionState.fromText)
        // The action names the booths, start first: C7, then the destination A12.
        assertEquals(DirectionAction.FromBoothToBooth("C7", "A12"), vm.uiState.value.action)
    }

    @Test
    fun aQueryMatchingNothingShowsNothingFoundAndABlankOneOffersTheKnownPosition() {
        // Set before the view model is built, at x 3 and y 4.
        positions.setPosition(Coordinates(x = 3.0, y = 4.0))
        val vm = viewModel(RouteTarget.BoothLocator.WithInternalId(1))
        vm.focusFromField()

        // "zzz" matches no exhibitor or booth name.
        vm.onFromTextChanged("zzz")
        assertEquals(LocationSearchState.NothingFound, vm.uiState.value.bottomListState)

        // A whitespace-only query counts as blank and offers the known position instead of a list
        // of results.
        vm.onFromTextChanged("  ")
        assertEquals(LocationSearchState.Found.UserLocation, vm.uiState.value.bottomListState)

        vm.useCurrentLocation()
        // With the current location as start, the action keeps only the destination booth's name.
        assertEquals(DirectionAction.FromUserLocationToBooth("A12"), vm.uiState.value.action)
    }
}
