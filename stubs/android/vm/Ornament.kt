/*
 * Stand-in (Mapbox Maps SDK v11 is not served): `vm.ornament` stands for the map view's ornaments
 * (compass and scale bar) switch.
 */
package vm

import com.mapbox.maps.MapView

class Ornaments internal constructor(private val mapView: MapView) {
    var enabled: Boolean = true
        private set

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}

private val ornaments = java.util.WeakHashMap<MapView, Ornaments>()

val MapView.ornament: Ornaments
    get() = synchronized(ornaments) { ornaments.getOrPut(this) { Ornaments(this) } }
