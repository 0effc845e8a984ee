package res

import com.dravono.apps.R

/**
 * Drawable resource ids of the booth sheet (`BoothDetail`): its exhibitor rows' and directions button's icons.
 */
object TextResources {
    @JvmField
    var exhibitorIcon: Int = R.drawable.ic_exhibitor
    @JvmField
    var directionIcon: Int = R.drawable.directions
}
