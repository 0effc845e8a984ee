/*
 * Parcelable parameters for a venue map keyed by an API key, where orientation, zoom levels and
 * positioning may be null.
 */
package app.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuadaRixMapParameters(
    val mapApiKey: String,
    val mapVenueId: String,
    val mapOrientationInDegrees: Int?,
    val positionProvider: AuthConfig?,
    val mapZoomLevels: MapsZoomLevels?,
    val commonParameters: CommonMapParameters,
) : Parcelable
