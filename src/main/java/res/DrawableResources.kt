package res

import com.dravono.apps.R

/**
 * Dimension resource ids of the booth sheet (`BoothDetail`), named as its caller reads them.
 */
object DrawableResources {
    @JvmField
    var boothIconSize: Int = R.dimen.booth_icon_size
}
