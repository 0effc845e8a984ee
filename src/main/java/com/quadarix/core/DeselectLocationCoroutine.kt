/*
 * Clears the selected location on the given MapControl.
 */
package com.quadarix.core

internal suspend fun deselectLocationCoroutine(mapControl: MapControl) {
    mapControl.deSelectLocation()
}
