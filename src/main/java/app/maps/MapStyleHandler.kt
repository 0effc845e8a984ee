/*
 * Provides a g_2 implementation whose invoke receives a MapboxStyleManager.
 */
package app.maps

import com.mapbox.maps.MapboxStyleManager
import xl.g_2

class MapStyleHandler : g_2 {

    override fun invoke(styleManager: MapboxStyleManager,) {
        TODO("Not yet implemented")
    }
}
