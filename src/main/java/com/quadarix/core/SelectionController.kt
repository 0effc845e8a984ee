/*
 * Keeps a map control's selection in its MapState (selected location, building, floor) and drives
 * the FloorSelectorManager it owns. The venue listener calls selectBuilding in automatic building
 * mode, selectBuilding may call selectFloor in automatic floor mode, and selectLocation may call
 * selectFloor before it moves the camera. Every method stops without effect once the weakly held
 * callbacks are gone.
 */
package com.quadarix.core

import java.lang.ref.WeakReference

/**
 * Selection on a map control: the selected location (with its info window and the camera move the
 * behaviour asks for), the building and floor shown, and the floor selector.
 */
class SelectionController(
    stateCallbacks: StateCallbacks,
    mapCallbacks: MapCallbacks,
    listenerCallbacks: ListenerCallbacks,
    buildingSelectionMode: MPSelectionMode?,
    floorSelectionMode: MPSelectionMode?,
    initialFloorIndex: Int?,
) {
    private val stateRef = WeakReference(stateCallbacks)
    private val mapRef = WeakReference(mapCallbacks)
    private val listenerRef = WeakReference(listenerCallbacks)
    /**
     * A null mode from the constructor becomes AUTOMATIC, which lets the venue listener choose the
     * building and selectBuilding choose a floor.
     */
    private var buildingMode: MPSelectionMode = buildingSelectionMode ?: MPSelectionMode.AUTOMATIC
    private var floorMode: MPSelectionMode = floorSelectionMode ?: MPSelectionMode.AUTOMATIC
    private val floorSelectorManager = FloorSelectorManager()

    /** Follows the venue in view: the venue becomes the map's, and its default floor is shown. */
    val onVenueFoundListener: OnVenueFoundAtCameraTargetListener = OnVenueFoundAtCameraTargetListener { venue ->
        val mapState = stateRef.get()?.mapState ?: return@OnVenueFoundAtCameraTargetListener
        if (venue != null && venue != mapState.venue) {
            mapState.setVenue(venue)
        }
        if (buildingMode == MPSelectionMode.AUTOMATIC) {
            // If the provider, camera or target is missing, the building found is null, so a shown
            // building is cleared through selectBuilding(null).
            val target = mapState.mapProviderHolder.mapProvider?.cameraOperator?.cameraPosition?.target
            val building = target?.let { QuadaRix.getBuildings()?.getBuildingContaining(it) }
            if (building != mapState.building) selectBuilding(building)
        }
    }

    init {
        // The initial floor goes straight into MapState, so neither the floor selector nor the
        // floor listener hears of it.
        initialFloorIndex?.let { stateCallbacks.mapState?.setFloorIndex(it) }
        // A floor picked in the selector is written to MapState directly, without the listener
        // call that selectFloor makes.
        floorSelectorManager.setPickHandler { floorIndex -> stateRef.get()?.mapState?.setFloorIndex(floorIndex) }
    }

    fun getFloorSelectorManager(): FloorSelectorManager = floorSelectorManager

    fun getBuildingSelectionMode(): MPSelectionMode = buildingMode

    fun setBuildingSelectionMode(mode: MPSelectionMode) {
        buildingMode = mode
    }

    fun getFloorSelectionMode(): MPSelectionMode = floorMode

    fun setFloorSelectionMode(mode: MPSelectionMode) {
        floorMode = mode
    }

    fun selectLocationById(locationId: String?, behavior: MPSelectionBehavior?) {
        selectLocation(QuadaRix.getLocationById(locationId), behavior ?: MPSelectionBehavior.DEFAULT)
    }

    /**
     * Selects the location (null clears the selection): it is drawn selected, its info window shown
     * if asked, its floor shown if allowed, and the camera moved to it if asked; the app's listener
     * hears it.
     */
    fun selectLocation(location: MPLocation?, behavior: MPSelectionBehavior) {
        if (location == null) {
            clearSelection()
            return
        }
        val mapState = stateRef.get()?.mapState ?: return
        mapState.selectedLocation?.showInfoWindow(false)
        mapState.selectedLocation = location
        val provider = mapState.mapControlLimits.mapProvider
        // A floor index of Int.MAX_VALUE skips the floor switch, and so does a location already on
        // the shown floor.
        if (behavior.allowFloorChange && location.floorIndex != Int.MAX_VALUE && location.floorIndex != mapState.floorIndex) {
            selectFloor(location.floorIndex)
        }
        // The info window opens only if asked and the location has Int.MAX_VALUE as its floor or
        // sits on MapState's floor as read after the switch above.
        location.showInfoWindow(behavior.showInfoWindow && location.floorIndex.let { it == Int.MAX_VALUE || it == mapState.floorIndex })
        MPThreadManager.runOnUiThread { provider?.selectLocation(location.locationId, behavior.showInfoWindow) }
        if (behavior.moveCamera && provider != null) {
            // Zoom-to-fit applies only to non-point locations; points centre on their point
            // instead.
            if (behavior.zoomToFit && !location.isPoint) {
                CameraAnimator.animateToBounds(provider, location.bounds, behavior.animationDuration > 0, behavior.animationDuration, behavior.maxZoom)
            } else {
                // Zoom is at least 19 and capped by maxZoom: at camera zoom 16 with no maxZoom it
                // is 19, at 21 with maxZoom 20 it is 20, at 17 with maxZoom 18 it is 18.
                val zoom = maxOf(provider.cameraOperator.cameraPosition.zoom, 19f).let { z -> behavior.maxZoom?.let { minOf(z, it.toFloat()) } ?: z }
                CameraAnimator.animateToPosition(provider, provider.cameraOperator.cameraPosition, location.point, behavior.animationDuration > 0, zoom, behavior.animationDuration, null)
            }
        }
        listenerRef.get()?.onLocationSelectedListener?.onLocationSelected(location)
        mapRef.get()?.updateMap(true)
    }

    fun clearSelection() {
        val mapState = stateRef.get()?.mapState ?: return
        // With nothing selected this returns early, so the listener hears no null selection.
        val selected = mapState.selectedLocation ?: return
        selected.showInfoWindow(false)
        mapState.selectedLocation = null
        val provider = mapState.mapControlLimits.mapProvider
        MPThreadManager.runOnUiThread { provider?.deselectLocation() }
        listenerRef.get()?.onLocationSelectedListener?.onLocationSelected(null)
        mapRef.get()?.updateMap(true)
    }

    /** Shows the building (null: none); its floors go to the floor selector. */
    fun selectBuilding(building: MPBuilding?) {
        val mapState = stateRef.get()?.mapState ?: return
        mapState.building = building
        floorSelectorManager.setFloors(building?.floors)
        // The default floor is chosen only when the new building lacks the shown floor and floor
        // mode is automatic.
        if (building != null && !building.hasFloorIndex(mapState.floorIndex) && floorMode == MPSelectionMode.AUTOMATIC) {
            selectFloor(building.defaultFloor)
        }
    }

    /** Shows the floor; the map control's listeners hear it. */
    fun selectFloor(floorIndex: Int) {
        val mapState = stateRef.get()?.mapState ?: return
        mapState.setFloorIndex(floorIndex)
        floorSelectorManager.setSelectedFloorIndex(floorIndex)
        listenerRef.get()?.onFloorSelectedListener?.onFloorSelected(floorIndex)
    }
}
