/*
 * Clears the selected location on the given MapControl.
 */
package com.quadarix.core

internal suspend fun deselectLocationAction(mapControl: MapControl) {
    mapControl.deSelectLocation()
}
