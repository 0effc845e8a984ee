/*
 * Parcelable sealed hierarchy for a map's initial focus: JallaTo with exhibitor and location ids,
 * a Location by id, or a Place by name.
 */
package app.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class FocusPlace : Parcelable {
    @Parcelize
    data class JallaTo(
        val exhibitorId: String,
        val locationId: String,
    ) : FocusPlace()

    @Parcelize
    data class Location(
        val locationId: String,
    ) : FocusPlace()

    @Parcelize
    data class Place(
        val placeName: String,
    ) : FocusPlace()
}
