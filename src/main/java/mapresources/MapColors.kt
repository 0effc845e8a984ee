package mapresources

import com.dravono.apps.R

/**
 * Dimension resource ids of the map's place sheet (`StandardPlaceInfo`), named as its caller reads them.
 */
object MapColors {
    @JvmField
    var placeIconSize: Int = R.dimen.place_icon_size
}
