/*
 * Builds the list state for an exhibitor's locations from its init data and turns a selected
 * location id into a navigation event. onInitialize sets the event id and posts the list once.
 * onLocationSelected handles taps and publishes ListEvent values through events. Both read the
 * same initData, so a row is clickable exactly when selecting it can produce an event.
 */
package com.dravono.apps.feature.bravano.places

import androidx.lifecycle.LiveData
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.feature.bravano.JallaToFactory
import jallato.JallaToItem
import jallato.JallaToViewState
import app.livedata.ConfigurableLiveData

class JallaToViewModel(
    baseDependencies: BaseDependencies,
    private val initData: JallaToInitData,
    jallaToNavigationManger: JallaToFactory,
) : BaseViewModel<JallaToViewState>(baseDependencies) {

    private val navigationManager = jallaToNavigationManger

    /**
     * The fragment's ViewModelFactory calls create with the init data taken from the navigation
     * argument.
     */
    interface ViewModelFactory {
        fun create(initData: JallaToInitData): JallaToViewModel
    }

    private val pendingEvents = ConfigurableLiveData<ListEvent>()

    /**
     * Exposed read-only, so only this view model can emit events.
     */
    val events: LiveData<ListEvent> = pendingEvents

    override fun onInitialize() {
        super.onInitialize()
        setEventId(initData.eventId)
        showLocations()
    }

    private fun showLocations() {
        val locations =
            initData.locations.map { location ->

                // Without map data, a location can only be opened through its external map URL
                val hasExhibitionLocation = if (initData.mapData == null) {
                    !location.externalMapUrl.isNullOrBlank()
                } else { true }

                JallaToItem(
                    id = location.id,
                    name = location.name,
                    category = location.category,
                    clickable = hasExhibitionLocation,
                )
            }
        // For example, with no map data, a location that has a URL is clickable and one whose URL
        // is blank is not. With map data, every row is clickable.
        postState(JallaToViewState(locations = locations))
    }

    fun onLocationSelected(locationId: String) {
        // Finds the first location with this id. If ids repeat, the first one's URL decides.
        val externalMapUrl = initData.locations.firstOrNull { it.id == locationId }?.externalMapUrl
        // A non-blank external URL takes priority over map data. A blank URL is treated as
        // absent. With an unknown id and no map data, nothing is emitted.
        val eventValue = if (!externalMapUrl.isNullOrBlank()) {
            ListEvent.OpenExternalUrlOfMapLocation(
                openJallaTo = navigationManager.buildLocation(initData.exhibitorName, externalMapUrl),
            )
        } else if (initData.mapData != null) {
            ListEvent.OpenMapWithFocusedLocation(
                mapData = initData.mapData,
                eventId = initData.eventId,
                exhibitorId = initData.exhibitorId,
                locationId = locationId,
            )
        } else { return }

        // Each selection replaces the last event value.
        pendingEvents.value = eventValue
    }
}
