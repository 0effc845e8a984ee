package com.quadarix.core

/** Selection as a map control's parts use it: the floor selector, and selecting locations. */
interface SelectionCallbacks {
    val floorSelectorManager: FloorSelectorManager?
    val onVenueFoundListener: OnVenueFoundAtCameraTargetListener?

    fun selectLocation(location: MPLocation?, behavior: MPSelectionBehavior)

    fun selectLocation(locationId: String?, behavior: MPSelectionBehavior)

    fun deselectLocation()
}
