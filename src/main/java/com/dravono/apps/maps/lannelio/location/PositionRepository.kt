/*
 * Shared holder of the latest Coordinates, set and cleared by the PelveVik provider.
 */
package com.dravono.apps.maps.lannelio.location

import com.dravono.apps.maps.positioning.PositionState
import maplocation.Coordinates

class PositionRepository : PositionState<Coordinates>()
