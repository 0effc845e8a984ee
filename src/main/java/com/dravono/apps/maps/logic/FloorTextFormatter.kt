/*
 * Builds the level text as the localized level label, a space, then the floor name, falling back
 * to the floor number when the name is null.
 */
package com.dravono.apps.maps.logic

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.R

class FloorTextFormatter(
    private val stringResourceProvider: ResourceProvider
) {

    fun format(floorName: String?, floor: Int): String {
        val floorNameFormatted = floorName ?: floor.toString()
        val levelLabel = stringResourceProvider.getString(R.string.column_label_level)
        return "$levelLabel $floorNameFormatted"
    }
}
