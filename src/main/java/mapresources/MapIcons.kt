package mapresources

import com.dravono.apps.R

/**
 * Drawable resource ids of the map's place sheets (the booth, category and place sheets), each field named as its callers read it.
 */
object MapIcons {
    @JvmField
    var exhibitor: Int = R.drawable.ic_exhibitor
    @JvmField
    var directions: Int = R.drawable.directions
}
