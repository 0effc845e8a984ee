/*
 * Parcelable parameters for a map identified by a URL, with optional positioning.
 */
package app.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvisualMapParameters(
    val mapUrl: String,
    val positionProvider: AuthConfig?,
    val commonParameters: CommonMapParameters,
) : Parcelable
