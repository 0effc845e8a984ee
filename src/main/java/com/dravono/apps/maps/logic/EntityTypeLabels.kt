/*
 * Maps a listing type to its label's string resource id; with no else branch, each added type
 * needs a case.
 */
package com.dravono.apps.maps.logic

import androidx.annotation.StringRes
import com.dravono.apps.core.ui.base.R
import app.exhibitor.model.ListingType

@StringRes
fun getLabelResource(type: ListingType): Int {
    return when (type) {
        ListingType.Exhibitor -> R.string.exhibitor
        ListingType.Location -> R.string.location
    }
}
