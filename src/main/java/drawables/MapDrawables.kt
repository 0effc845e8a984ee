package drawables

import com.dravono.apps.maps.R

/** Written from its caller (the maps' location and Bluetooth sheet): the map screens' drawables. */
object MapDrawables {
    val mapIllustration: Int = R.drawable.map_illustration
}
